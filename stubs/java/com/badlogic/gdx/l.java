/* Stand-in for the libGDX engine's preferences: a properties file in local storage. */
package com.badlogic.gdx;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public final class l {
    private final com.badlogic.gdx.c.a file;
    private final Properties values = new Properties();

    public l(com.badlogic.gdx.c.a file) {
        this.file = file;
        if (file.e()) {
            try (Reader in = new FileReader(file.a)) {
                values.load(in);
            } catch (IOException e) {
                throw new GdxRuntimeException("Couldn't read preferences " + file + ": " + e);
            }
        }
    }

    public void a(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
    }

    public void a(String key, long value) {
        values.setProperty(key, String.valueOf(value));
    }

    public void a(String key, float value) {
        values.setProperty(key, String.valueOf(value));
    }

    public void a(String key, String value) {
        values.setProperty(key, value);
    }

    /** Flush: writes the preferences to their file. */
    public void a() {
        file.a.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file.a)) {
            // Saved in the plain properties format, where libGDX's desktop preferences use the XML
            // form.
            values.store(out, null);
        } catch (IOException e) {
            throw new GdxRuntimeException("Couldn't write preferences " + file + ": " + e);
        }
    }

    public boolean b(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public long b(String key) {
        return Long.parseLong(values.getProperty(key, "0"));
    }

    public long f(String key) {
        return b(key);
    }

    public float c(String key) {
        return Float.parseFloat(values.getProperty(key, "0"));
    }

    /**
     * A missing key gives null here, while libGDX's one-argument string getter returns an empty
     * string.
     */
    public String g(String key) {
        return values.getProperty(key);
    }

    public void i(String key) {
        values.remove(key);
    }
}
