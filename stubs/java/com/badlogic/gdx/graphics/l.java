/* Stand-in for the libGDX engine's pixmap files: a plain file of the width, the height and the ARGB pixels. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class l {
    public static final class a {
        public static Pixmap a(com.badlogic.gdx.c.a file) {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file.a)))) {
                // Only the width and height head the file, and nothing is compressed, unlike
                // libGDX's CIM files, which also store the pixel format and use deflate.
                BufferedImage image = new BufferedImage(in.readInt(), in.readInt(), BufferedImage.TYPE_INT_ARGB);
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) {
                        image.setRGB(x, y, in.readInt());
                    }
                }
                return new Pixmap(image);
            } catch (IOException | IllegalArgumentException e) {
                throw new GdxRuntimeException("Couldn't read pixmap file " + file + ": " + e);
            }
        }

        public static void a(com.badlogic.gdx.c.a file, Pixmap pixmap) {
            file.a.getAbsoluteFile().getParentFile().mkdirs();
            BufferedImage image = pixmap.image;
            try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file.a)))) {
                out.writeInt(image.getWidth());
                out.writeInt(image.getHeight());
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) {
                        out.writeInt(image.getRGB(x, y));
                    }
                }
            } catch (IOException e) {
                throw new GdxRuntimeException("Couldn't write pixmap file " + file + ": " + e);
            }
        }
    }
}
