/* Stand-in for the libGDX engine's FreeType font generator: no rasterising. */
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

public final class FreeTypeFontGenerator {
    public static class b implements Cloneable {
        public int a;
        public com.badlogic.gdx.graphics.b d;
        public float g;
        public com.badlogic.gdx.graphics.b h;
        public boolean i;
        public String p;
        public boolean s;
        public Texture.TextureFilter u;
        public Texture.TextureFilter v;

        @Override
        public b clone() {
            try {
                return (b) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public FreeTypeFontGenerator(com.badlogic.gdx.c.a fontFile) {
        if (!fontFile.e()) {
            throw new GdxRuntimeException("Font file not found: " + fontFile);
        }
    }

    /** A font that keeps a copy of the parameters as they are now. */
    public com.badlogic.gdx.graphics.g2d.b a(b parameters) {
        return new com.badlogic.gdx.graphics.g2d.b(parameters.clone());
    }

    public void c() {
    }
}
