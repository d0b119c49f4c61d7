/* Stand-in for the libGDX engine's texture region. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class o {
    public final Texture texture;
    public boolean flipX, flipY;

    public o(Texture texture) {
        this.texture = texture;
    }

    /** Flips the region along the axes given. */
    public void a(boolean x, boolean y) {
        flipX ^= x;
        flipY ^= y;
    }
}
