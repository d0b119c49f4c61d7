package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;

/**
 * No analytics backend runs here: user properties go to the app's log.
 */
public final class Analytics
{
    public enum UserProperty
    {
        SOUND_PREFERENCE
    }

    private static final Analytics instance = new Analytics();

    public static Analytics getInstance()
    {
        return instance;
    }

    public void setUserProperty(UserProperty property, String value)
    {
        Gdx.app.a("Analytics", property + " = " + value);
    }
}
