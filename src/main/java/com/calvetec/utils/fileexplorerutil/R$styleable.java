/*
 * PDFViewPager holds one attribute id, and PDFViewPager_swipe_orientation is 0, that entry's index
 * in the array.
 */
package com.calvetec.utils.fileexplorerutil;

public final class R$styleable {
    public static final int[] PDFViewPager = {2130969777};
    public static final int PDFViewPager_swipe_orientation = 0;
}
