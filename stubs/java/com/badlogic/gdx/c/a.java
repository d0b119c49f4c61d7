/* Stand-in for the libGDX engine's file handle, over java.io. */
package com.badlogic.gdx.c;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class a {
    public final File a;

    public a(File file) {
        this.a = file;
    }

    public boolean d() {
        return a.isDirectory();
    }

    public boolean e() {
        return a.exists();
    }

    public void o() {
        a.mkdirs();
    }

    public a a(String name) {
        return new a(new File(a, name));
    }

    public File g() {
        return a;
    }

    public boolean p() {
        return a.delete();
    }

    /** Copies a file, making the target's folders. */
    public static void a(a source, a target) {
        target.a.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Files.copy(source.a.toPath(), target.a.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new GdxRuntimeException("Couldn't copy " + source + " to " + target + ": " + e);
        }
    }

    /** Copies a directory and everything in it. */
    public static void b(a source, a target) {
        target.o();
        for (File child : source.a.listFiles()) {
            a from = new a(child);
            if (from.d()) {
                b(from, target.a(child.getName()));
            } else {
                a(from, target.a(child.getName()));
            }
        }
    }

    /**
     * Gives the path with the platform's separators; libGDX's file handle gives it with forward
     * slashes.
     */
    @Override
    public String toString() {
        return a.getPath();
    }
}
