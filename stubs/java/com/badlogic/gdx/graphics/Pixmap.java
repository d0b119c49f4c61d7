/* Stand-in for the libGDX engine's pixmap: an image decoded by javax.imageio. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

public final class Pixmap {
    public final BufferedImage image;

    public Pixmap(byte[] data, int length) {
        BufferedImage decoded = null;
        try {
            // ImageIO stands in for libGDX's native decoder, so only formats that ImageIO can read
            // will load.
            decoded = ImageIO.read(new ByteArrayInputStream(data, 0, length));
        } catch (IOException e) {
            // decoded stays null
        }
        if (decoded == null) {
            throw new GdxRuntimeException("Couldn't decode an image of " + length + " bytes");
        }
        this.image = decoded;
    }

    Pixmap(BufferedImage image) {
        this.image = image;
    }
}
