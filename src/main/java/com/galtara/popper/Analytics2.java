package com.galtara.popper;

import com.galtara.popper.services.Analytics;

public final class Analytics2 {
	public static String newUserPrefix = "new_";
	
	public static void reportSoundPreference() {
		// Sent as the string "true" or "false".
		String value = Settings.isSoundEnabled()+"";
		Analytics.getInstance().setUserProperty(Analytics.UserProperty.SOUND_PREFERENCE, value);
	}
}
