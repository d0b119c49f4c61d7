/* Stand-in for the libGDX engine's colour. */
package com.badlogic.gdx.graphics;

public final class b {
    public static final b c = new b(1f, 1f, 1f, 1f);

    /**
     * These are final here; libGDX's colour fields can be changed.
     */
    public final float r, g, b, a;

    public b(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
