/* Stand-in for the libGDX engine's texture: keeps the image's size, no GPU. */
package com.badlogic.gdx.graphics;

public final class Texture {
    public enum TextureFilter {
        Linear, Nearest
    }

    public final int width;
    public final int height;

    public Texture(Pixmap pixmap) {
        this.width = pixmap.image.getWidth();
        this.height = pixmap.image.getHeight();
    }
}
