/*
 * Style and theme handles, passed wherever an Android API takes a theme resource.
 */
package com.calvetec.newsfeedsdk;

public final class R$style {

	public static final int AppBottomSheetDialogTheme = 2131951639;

	public static final int ToolTipAltStyle = 2131952456;
}
