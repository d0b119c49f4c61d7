/* Stand-in for the libGDX engine's sound: logs what it plays, no audio. */
package com.badlogic.gdx.b;

import com.badlogic.gdx.Gdx;

public final class b {
    private final String name;
    private long lastId;

    public b(String name) {
        this.name = name;
    }

    public synchronized long a() {
        Gdx.app.a("Sound", "play " + name);
        return ++lastId;
    }

    public void a(long id, float pitch) {
        Gdx.app.a("Sound", name + " #" + id + " pitch " + pitch);
    }

    public void b(long id, float volume) {
        Gdx.app.a("Sound", name + " #" + id + " volume " + volume);
    }
}
