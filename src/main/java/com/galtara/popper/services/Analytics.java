/*
 * Logs analytics user properties instead of sending them anywhere. reportSoundPreference reads the
 * sound setting, turns it into text and passes it through the single shared instance to
 * setUserProperty, which writes it to the log under the Analytics tag.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.galtara.popper.Settings;

/**
 * No analytics backend runs here: user properties go to the app's log.
 */
public final class Analytics
{
    public enum UserProperty
    {
        SOUND_PREFERENCE
    }

    public static String newUserPrefix = "new_";

    private static final Analytics instance = new Analytics();

    public static Analytics getInstance()
    {
        return instance;
    }

    public void setUserProperty(UserProperty property, String value)
    {
        Gdx.app.a("Analytics", property + " = " + value);
    }

    public static void reportSoundPreference()
    {
        // Concatenating with an empty string turns the boolean into "true" or "false".
        String value = Settings.isSoundEnabled()+"";
        Analytics.getInstance().setUserProperty(Analytics.UserProperty.SOUND_PREFERENCE, value);
    }
}
