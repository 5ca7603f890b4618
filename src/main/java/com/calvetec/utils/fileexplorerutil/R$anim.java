/*
 * Holds one int constant that names an animation resource by its identifier.
 */
package com.calvetec.utils.fileexplorerutil;

public final class R$anim {
    public static final int hippo_layout_animation_from_bottom = 2130772013;
}
