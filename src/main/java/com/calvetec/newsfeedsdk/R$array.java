/*
 * Integer handles for two array resources, read through Android's Resources array getters.
 */
package com.calvetec.newsfeedsdk;

public final class R$array {

	public static final int com_google_android_gms_fonts_certs = 2130903043;

	public static final int family_names = 2130903050;
}
