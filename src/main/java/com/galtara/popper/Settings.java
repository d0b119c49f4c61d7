/*
 * Wraps the preferences store for the sound and rate-request flags; getPrefs opens the store on
 * its first call and reuses it after that.
 */
package com.galtara.popper;

import com.badlogic.gdx.f;
import com.galtara.popper.services.PrefsNames;

public final class Settings {
	private static com.badlogic.gdx.l prefs = null;
	
	public static com.badlogic.gdx.l getPrefs() {
		if (prefs == null) {
			prefs = f.a.a(PrefsNames.getPreferencesName());
		}
		return prefs;
	}
	public static void setSoundEnabled(Boolean isSoundEnabled){
		// The write is flushed at once. A null Boolean throws NullPointerException when unboxed.
		getPrefs().a("SOUND",isSoundEnabled.booleanValue());
		flushPrefs();
	}
	public static void flushPrefs(){
		getPrefs().a();
	}
	public static boolean isSoundEnabled(){
		return getPrefs().b("SOUND",true);
	}
	public static boolean isNeverRateRequest(){
		return getPrefs().b("NEVER_RATE_REQUEST",false);
	}
}
