/* Stand-in for the libGDX engine: Gdx's application, files and network under the shrunk build's names. */
package com.badlogic.gdx;

public final class f {
    public static Application a = Gdx.app;
    public static Files e = Gdx.files;
    public static k f = Gdx.net;
}
