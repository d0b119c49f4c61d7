/* Stand-in for the libGDX engine: the running game's application, files and network. */
package com.badlogic.gdx;

public final class Gdx {
    public static Application app = new Application();
    public static Files files = new Files();
    public static Net net = new Net();
}
