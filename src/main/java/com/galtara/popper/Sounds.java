/*
 * Plays sound effects by path, but only while Settings reports sound as enabled. Each sound is
 * fetched from Assets.assetManager, so Assets loading must have finished. The pop and bonus paths
 * are built once in the static block and queued by Assets.queueAssets.
 */
package com.galtara.popper;

import com.badlogic.gdx.b.b;
import com.galtara.util.RandomUtil;

public final class Sounds {
	public static float volume = 0.1f;

	private static boolean initialized = false;

	public static final String[] popSoundPaths = new String[17];
	public static final String[] bonusSoundPaths = new String[13];

	static {
		for (int i = 0; i < popSoundPaths.length; i++) {
			// Numbering starts at 1: index 0 is sounds/bub_pop (1).wav and index 16 is
			// sounds/bub_pop (17).wav.
			popSoundPaths[i] = "sounds/bub_pop (" + (i+1) + ").wav";
		}
		for (int i = 0; i < bonusSoundPaths.length; i++) {
			bonusSoundPaths[i] = "sounds/bonus (" + (i+1) + ").ogg";
		}
	}
	
	public static long playSound(String path) {
		// -1 is returned when sound is disabled.
		long playId = -1;
		if (Settings.isSoundEnabled()) {
			b sound = loadSound(path);
			playId = sound.a();
		}
		return playId;
	}
	public static void playButtonPress() {
		playSound("sounds/button_press.wav");
	}
	public static void playButtonBack() {
		playSound("sounds/button_back.wav");
	}
	
	public static void playRandomPop(float pitch) {
		if (Settings.isSoundEnabled()) {
			// The index must stay within 0 to 16; this depends on RandomUtil.random never
			// returning more than its argument of 16.
			int index = RandomUtil.random(popSoundPaths.length - 1);
			b sound = loadSound(popSoundPaths[index]);
			long id = sound.a();
			sound.a(id, pitch);
		}
	}
	/**
	 * The volume parameter shadows the static field, so the field is not read here.
	 */
	public static void playSoundWithVolume(String path, float volume) {
		if (Settings.isSoundEnabled()) {
			b sound = loadSound(path);
			long id = sound.a();
			sound.b(id, volume);
		}
	}
	
	private static b loadSound(String path) {
		return Assets.assetManager.a(path);
	}
}
