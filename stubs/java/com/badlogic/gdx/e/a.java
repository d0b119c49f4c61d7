/* Stand-in for the libGDX engine: the object ImageFetcher keeps; nothing of it is called. */
package com.badlogic.gdx.e;

public final class a {
}
