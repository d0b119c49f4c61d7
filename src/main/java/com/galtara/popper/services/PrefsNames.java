/*
 * Supplies fixed names: getPreferencesName names the store where the SOUND choice is kept, and the
 * other getters return constant path strings.
 */
package com.galtara.popper.services;

public final class PrefsNames
{
    private static final PrefsNames instance = new PrefsNames();

    public static PrefsNames get()
    {
        return instance;
    }

    public static String getPreferencesName()
    {
        return "popper";
    }

    public static String getPath()
    {
        return "popper/";
    }

    public String getPrimaryPath()
    {
        return "desktop/";
    }

    public String getSecondaryPath()
    {
        return "config.json";
    }
}
