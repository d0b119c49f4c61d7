/* Stand-in for the libGDX engine's asset manager: loads each asset from the game's assets/ as it is queued. */
package com.badlogic.gdx.a;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.f;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.scenes.scene2d.ui.i;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.h;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class e {
    private final Map<String, Object> assets = new HashMap<>();

    /**
     * Loads at once and throws here when the file is missing, while libGDX's asset manager only
     * queues the asset and loads it in update or finishLoading.
     */
    public void b(String name, Class<?> type) {
        try {
            assets.put(name, load(name, type));
        } catch (IOException | RuntimeException ex) {
            throw new GdxRuntimeException("Couldn't load asset: " + name + " (" + ex + ")");
        }
    }

    /**
     * Ignores the parameters, so no texture filters are set; libGDX's asset manager passes them on
     * to its loader.
     */
    public void a(String name, Class<?> type, com.badlogic.gdx.a.a.p.b parameters) {
        b(name, type);
    }

    public <T> T a(String name, Class<T> type) {
        return a(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T a(String name) {
        Object asset = assets.get(name);
        if (asset == null) {
            throw new GdxRuntimeException("Asset not loaded: " + name);
        }
        return (T) asset;
    }

    public void c() {
        assets.clear();
    }

    private static Object load(String name, Class<?> type) throws IOException {
        File file = f.e.b(type == h.class ? name + ".properties" : name).g();
        if (!file.isFile()) {
            throw new IOException("no such file " + file);
        }
        if (type == h.class) {
            Properties values = new Properties();
            try (Reader in = new FileReader(file)) {
                values.load(in);
            }
            return new h(values);
        }
        if (type == m.class) {
            return atlas(file);
        }
        if (type == i.class) {
            return new i(atlas(new File(file.getParentFile(), name.replaceFirst("\\.[^.]*$", ".atlas"))));
        }
        if (type == Texture.class) {
            return texture(file);
        }
        if (type == b.class) {
            return new b(name);
        }
        throw new IOException("no loader for " + type.getName());
    }

    private static Texture texture(File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        return new Texture(new Pixmap(data, data.length));
    }

    /** The atlas format: a page's image file after a blank line, then its regions' names; indented or "key: value" lines are properties. */
    private static m atlas(File file) throws IOException {
        m atlas = new m();
        Texture page = null;
        boolean pageNext = true;
        for (String line : Files.readAllLines(file.toPath())) {
            if (line.isBlank()) {
                pageNext = true;
            } else if (pageNext) {
                page = texture(new File(file.getParentFile(), line.trim()));
                pageNext = false;
            } else if (!line.contains(":") && !Character.isWhitespace(line.charAt(0))) {
                // Regions keep only their name and page, without the bounds and other properties
                // that libGDX's atlas reads.
                atlas.b.add(new m.a(line, page));
            }
        }
        return atlas;
    }
}
