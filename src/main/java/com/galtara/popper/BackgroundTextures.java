/*
 * Gives the background image paths for queueing and, once loading has finished, fills the shared
 * textures array with one loaded texture per path, in the same order.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.Texture;

public final class BackgroundTextures {
	public static Texture[] textures;

	public static String[] getTexturePaths() {
		return new String[] {"backgrounds/background_1.png", "backgrounds/background_2.png"};
	}

	/**
	 * Needs finishLoading, after queueAssets has queued getTexturePaths.
	 */
	public static void init() {
		String[] paths = getTexturePaths();
		textures = new Texture[paths.length];
		for (int i = 0; i < paths.length; i++) {
			textures[i] = Assets.assetManager.a(paths[i], Texture.class);
		}
	}
}
