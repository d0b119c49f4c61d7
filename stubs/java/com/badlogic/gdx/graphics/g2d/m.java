/* Stand-in for the libGDX engine's texture atlas: its named regions. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

public final class m {
    public final Array<a> b = new Array<a>();

    public static class a extends o {
        public final String name;

        public a(String name, Texture texture) {
            super(texture);
            this.name = name;
        }
    }

    /** The region of that name, or null. */
    public a a(String name) {
        for (a region : b) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        return null;
    }
}
