/*
 * Checks small services by capturing what they print: that the sound choice is saved and reported
 * to analytics, that the logger writes breadcrumbs, and that the default ad provider answers.
 */
package com.galtara.popper;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.f;
import com.galtara.popper.services.Ads;
import com.galtara.popper.services.Analytics;
import com.galtara.popper.services.Logger;
import com.galtara.popper.services.PrefsNames;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class ServicesTest {
	/**
	 * Swaps System.out for an in-memory stream while action runs and restores it in finally, even
	 * if action throws, then returns everything that was printed.
	 */
	static String logOf(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return log.toString();
	}

	@Test
	void soundChoiceIsKeptAndMissingMeansOn() {
		Settings.setSoundEnabled(false);
		// Reads the store directly with true as the default, so false shows that the choice was
		// written.
		assertFalse(f.a.a(PrefsNames.getPreferencesName()).b("SOUND", true));
		assertTrue(logOf(Analytics::reportSoundPreference).contains("SOUND_PREFERENCE = false"));

		Settings.getPrefs().i("SOUND");
		assertTrue(Settings.isSoundEnabled());
		assertTrue(logOf(Analytics::reportSoundPreference).contains("SOUND_PREFERENCE = true"));
	}

	@Test
	void loggerWritesBreadcrumbs() {
		// trim drops the line end that println adds.
		assertEquals("Breadcrumb: level started", logOf(() -> Logger.log("level started")).trim());
	}

	@Test
	void adsAnswerThroughTheDefaultProvider() {
		assertTrue(Ads.isAdEnabled(false));
		// A one-element array, so the anonymous listener can write to it.
		String[] loaded = new String[1];
		// The test expects onAdLoaded to have run, with the placement, by the time loadAd returns
		// true.
		assertTrue(Ads.getProvider().loadAd(new Ads.AdListener() {
			@Override
			public void onAdLoaded(String placement) {
				loaded[0] = placement;
			}
		}, "menu"));
		assertEquals("menu", loaded[0]);
	}
}
