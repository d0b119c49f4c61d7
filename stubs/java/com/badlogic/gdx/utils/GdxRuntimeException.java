/* Stand-in for the libGDX engine's unchecked exception. */
package com.badlogic.gdx.utils;

public class GdxRuntimeException extends RuntimeException {
    public GdxRuntimeException(String message) {
        super(message);
    }
}
