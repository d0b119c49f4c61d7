/* Stand-in for the libGDX engine's text bundle: the values of a .properties file. */
package com.badlogic.gdx.utils;

import java.util.Properties;

public final class h {
    private final Properties values;

    public h(Properties values) {
        this.values = values;
    }

    public String a(String key) {
        return values.getProperty(key);
    }
}
