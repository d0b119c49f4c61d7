/* Stand-in for the libGDX engine's HTTP status. */
package com.badlogic.gdx;

public final class HttpStatus {
    public final int a;

    HttpStatus(int code) {
        this.a = code;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
