/* Stand-in for the libGDX engine's files: internal files under assets/, local ones under the folder that gdx.local names. */
package com.badlogic.gdx;

import java.io.File;

public final class Files {
    private final File internalRoot = new File("assets");
    private final File localRoot = new File(System.getProperty("gdx.local", "local"));

    public com.badlogic.gdx.c.a b(String path) {
        return new com.badlogic.gdx.c.a(new File(internalRoot, path));
    }

    public com.badlogic.gdx.c.a c(String path) {
        return new com.badlogic.gdx.c.a(new File(localRoot, path));
    }
}
