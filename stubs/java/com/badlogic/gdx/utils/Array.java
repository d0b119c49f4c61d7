/* Stand-in for the libGDX engine's Array: a list, which Gson maps as one. */
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Objects;

public class Array<T> extends ArrayList<T> {
    public void d() {
        clear();
    }

    /** Contains: by == when identity, else by equals. */
    public boolean a(T value, boolean identity) {
        return find(value, identity) >= 0;
    }

    /** Removes the first such value; false when there is none. */
    public boolean c(T value, boolean identity) {
        int index = find(value, identity);
        if (index >= 0) {
            remove(index);
        }
        return index >= 0;
    }

    private int find(T value, boolean identity) {
        for (int i = 0; i < size(); i++) {
            if (identity ? get(i) == value : Objects.equals(get(i), value)) {
                return i;
            }
        }
        return -1;
    }
}
