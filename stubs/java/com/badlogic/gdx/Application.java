/* Stand-in for the libGDX engine's application: the log, posted runnables and preferences. */
package com.badlogic.gdx;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class Application {
    private final BlockingQueue<Runnable> posted = new LinkedBlockingQueue<>();

    public void a(String tag, String message) {
        System.out.println(tag + ": " + message);
    }

    public void a(String tag, String message, Throwable exception) {
        a(tag, message + " " + exception);
    }

    public void c(String tag, String message) {
        a(tag, message);
    }

    /** Posts to the main loop, which runs it later, in order. */
    public void a(Runnable runnable) {
        posted.add(runnable);
    }

    public l a(String name) {
        return new l(Gdx.files.c(name));
    }

    /**
     * One turn of the main loop, on the thread that drives it: runs the next posted runnable,
     * waiting up to millis for one. False when none came.
     */
    public boolean runNext(long millis) throws InterruptedException {
        Runnable runnable = posted.poll(millis, TimeUnit.MILLISECONDS);
        if (runnable != null) {
            runnable.run();
        }
        return runnable != null;
    }
}
