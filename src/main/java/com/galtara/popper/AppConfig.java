package com.galtara.popper;

public final class AppConfig {
	// The promo server: the system property popper.serverUrl, by default the stand-in in stubs/ on this machine.
	public static String serverUrl = System.getProperty("popper.serverUrl", "http://localhost:8090");
	public static boolean crossPromotionEnabled = true;
	public static String adsKey = "ads_enabled";
}
