/*
 * Integer handles for color resources, which Context.getColor turns into packed ARGB values for
 * views and drawables. The handles are not colors themselves.
 */
package com.calvetec.newsfeedsdk;

public final class R$color {

	/**
	 * Pass these through getColor before any API that takes a color. For example,
	 * setTextColor(R$color.white) would paint with 2131100729 read as ARGB, not with the white
	 * resource.
	 */
	public static final int black = 2131099747;

	public static final int cricket_commentary_color = 2131099935;

	public static final int cricket_feed_grey = 2131099936;

	public static final int cricket_feed_title = 2131099937;

	public static final int feedBackground = 2131100024;

	public static final int feedPrimaryTextColor = 2131100032;

	public static final int feedSecondaryBackground = 2131100036;

	public static final int greyTextColor = 2131100072;

	/**
	 * The interest_color_ values follow the alphabetical order of their suffixes, not the
	 * ordinals. Eight is 2131100084 and two is 2131100092, so no index can be added to one of them
	 * to reach another.
	 */
	public static final int interest_color_eight = 2131100084;

	public static final int interest_color_five = 2131100085;

	public static final int interest_color_four = 2131100086;

	public static final int interest_color_nine = 2131100087;

	public static final int interest_color_one = 2131100088;

	public static final int interest_color_seven = 2131100089;

	public static final int interest_color_six = 2131100090;

	public static final int interest_color_three = 2131100091;

	public static final int interest_color_two = 2131100092;

	/**
	 * There are eight language_color_ entries against nine interest_color_ ones.
	 */
	public static final int language_color_eight = 2131100096;

	public static final int language_color_five = 2131100097;

	public static final int language_color_four = 2131100098;

	public static final int language_color_one = 2131100099;

	public static final int language_color_seven = 2131100100;

	public static final int language_color_six = 2131100101;

	public static final int language_color_three = 2131100102;

	public static final int language_color_two = 2131100103;

	public static final int purple_500 = 2131100632;

	public static final int selected_tab_color = 2131100655;

	public static final int un_selected_tab_color = 2131100716;

	public static final int white = 2131100729;
}
