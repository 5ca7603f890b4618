/*
 * Font resource handles, which Resources.getFont resolves to Typeface objects on API 26 and later.
 */
package com.calvetec.newsfeedsdk;

public final class R$font {

	public static final int roboto_medium = 2131296262;

	public static final int roboto_regular = 2131296264;
}
