/* Stand-in for the libGDX engine's bitmap font: keeps the parameters it was made with, draws nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public final class b {
    public final FreeTypeFontGenerator.b parameters;

    public b(FreeTypeFontGenerator.b parameters) {
        this.parameters = parameters;
    }

    /** What this does in the engine is not known from its callers. */
    public void a() {
    }

    public void c() {
    }
}
