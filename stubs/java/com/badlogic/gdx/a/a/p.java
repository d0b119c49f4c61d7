/* Stand-in for the libGDX engine's texture loader; only its parameters are used. */
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.graphics.Texture;

public final class p {
    public static class b {
        public Texture.TextureFilter f;
        public Texture.TextureFilter g;
    }
}
