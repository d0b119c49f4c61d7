/*
 * Holds mutable static settings read elsewhere: font size, fill and border colour and border width
 * for the well-done text, both rate-request lines and the large font, plus a floating-camera
 * switch and the parts of bubble region names.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.b;

public final class GameConfig {
	/**
	 * AssetsTest expects this size times the wellDoneSizeFactor key, truncated to an int, on the
	 * first rate-request font; for example, 40 × 1.5 gives 60.
	 */
	public static int wellDoneFontSize = 40;
	public static b wellDoneColor = new b(1f, .85f, .2f, 1f);
	public static b wellDoneBorderColor = new b(.6f, .3f, 0f, 1f);
	public static float wellDoneBorderWidth = 3f;

	public static int rateRequestLine1FontSize = 28;
	public static b rateRequestLine1Color = b.c;
	public static b rateRequestLine1BorderColor = new b(.3f, .2f, .5f, 1f);
	public static float rateRequestLine1BorderWidth = 2f;

	public static int rateRequestLine2FontSize = 22;
	public static b rateRequestLine2Color = b.c;
	public static b rateRequestLine2BorderColor = new b(.3f, .2f, .5f, 1f);
	public static float rateRequestLine2BorderWidth = 1.5f;

	public static int largeFontSize = 48;
	public static b largeFontColor = b.c;

	public static boolean floatingCamEnabled = true;

	// Bubble regions in the atlas are named prefix + colour + suffix, for example "bubble_red_0".
	public static String bubbleRegionPrefix = "bubble_";
	public static String bubbleRegionSuffix = "_0";
}
