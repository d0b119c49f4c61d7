/* Stand-in for the libGDX engine's skin: only its atlas is used. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.m;

public final class i {
    public final m b;

    public i(m atlas) {
        this.b = atlas;
    }
}
