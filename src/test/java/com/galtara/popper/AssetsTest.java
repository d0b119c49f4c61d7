/*
 * Tests the shared asset loading: before each test the local levels wad is deleted and everything
 * is queued and loaded again, then the tests check fonts, bubble regions, sounds and disposal. The
 * tests share the static state in Assets and Settings, so a test that changes the sound setting
 * puts it back.
 */
package com.galtara.popper;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.f;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.utils.GdxRuntimeException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AssetsTest {
	@BeforeEach
	void load() {
		// Deleting the local copy first lets the test check that finishLoading writes
		// local_levels.wad again.
		f.e.c("local_levels.wad").p();
		Assets.queueAssets();
		Assets.finishLoading();
	}

	@Test
	void finishLoadingFillsFontsRegionsAndLevelsWad() {
		// The well-done size scaled by the factor read from Assets.keys and truncated to an int;
		// for example, 40 × 1.5 gives 60.
		int size = (int) (GameConfig.wellDoneFontSize * Float.parseFloat(Assets.keys.a("wellDoneSizeFactor")));
		assertEquals(size, Assets.rateRequestFonts[0].parameters.a);
		assertEquals(6, Assets.bubbleNumberFonts.length);
		assertTrue(f.e.c("local_levels.wad").e());
		assertEquals(2, Assets.levelsWad.entries.length);
		assertEquals(2, BackgroundTextures.textures.length);
	}

	@Test
	void eachBubbleTypeGetsItsRegion() {
		for (Bubble.Type type : Bubble.Type.values()) {
			String name = GameConfig.bubbleRegionPrefix + type.name().toLowerCase() + GameConfig.bubbleRegionSuffix;
			// STONE and BOMB are not colours, so their regions go by the bare lower-case type,
			// "stone" or "bomb", while RED expects "bubble_red_0".
			if (type == Bubble.Type.STONE || type == Bubble.Type.BOMB) {
				name = type.name().toLowerCase();
			}
			assertEquals(name, ((m.a) Assets.getBubbleRegion(type)).name);
		}
	}

	@Test
	void soundsPlayOnlyWhenSoundIsOn() {
		Settings.setSoundEnabled(true);
		// With sound on, a played sound gives back a positive id.
		assertTrue(Sounds.playSound("sounds/win.wav") > 0);
		assertTrue(ServicesTest.logOf(() -> Sounds.playSoundWithVolume("sounds/win.wav", 0.5f)).contains("volume 0.5"));
		GdxRuntimeException missing = assertThrows(GdxRuntimeException.class, () -> Sounds.playSound("sounds/missing.wav"));
		assertTrue(missing.getMessage().contains("sounds/missing.wav"));

		Settings.setSoundEnabled(false);
		// With sound off, -1 comes back before the file is looked up, so the missing file raises
		// nothing.
		assertEquals(-1, Sounds.playSound("sounds/missing.wav"));
		// Turns sound back on because later tests read the same Settings.
		Settings.setSoundEnabled(true);
	}

	@Test
	void disposeLeavesNoAssetManager() {
		Assets.dispose();
		// The setup of the next test loads everything again.
		assertNull(Assets.assetManager);
	}
}
