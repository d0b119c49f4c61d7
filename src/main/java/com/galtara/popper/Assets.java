/*
 * Loads and holds the game's shared resources as static fields. queueAssets must run first: it
 * creates assetManager and queues the keys, atlas, skin, textures and sounds by path.
 * finishLoading then reads them back by those same paths, builds every font from settings read
 * from keys, copies the wad files under a local name and opens them, and fills the region table
 * that getBubbleRegion indexes. Sounds reads from these fields, and dispose releases the fonts and
 * assetManager and clears several references.
 */
package com.galtara.popper;

import com.badlogic.gdx.a.e;
import com.badlogic.gdx.c.a;
import com.badlogic.gdx.f;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.h;
import com.galtara.popper.services.CrossPromotionService;
import com.galtara.popper.services.Logger;

import java.util.HashMap;

public final class Assets {
	
	/**
	 * Created anew by each queueAssets call; Sounds.loadSound reads assets from it by path.
	 */
	public static e assetManager;
	/**
	 * Set in finishLoading before loadFonts, which reads fontName, chars and three size factors
	 * from it.
	 */
	public static h keys;
	public static com.badlogic.gdx.graphics.g2d.m atlas;
	public static com.badlogic.gdx.scenes.scene2d.ui.i skin;
	public static WadFile levelsWad, floatingCamWad;
	public static b wordFont;
	public static b hintFont;
	public static b scoreFont;
	public static b largeFont;
	/**
	 * Six entries, one for each fill and border pair built in loadFonts.
	 */
	public static b[] bubbleNumberFonts;
	public static b mapFont;
	public static b messageFont;
	public static b[] rateRequestFonts;
	/**
	 * Eight entries indexed by Bubble.Group ordinal, filled in finishLoading.
	 */
	public static com.badlogic.gdx.graphics.g2d.o[] bubbleRegions;
	public static com.badlogic.gdx.graphics.g2d.o stoneRegion, bombRegion;
	public static Texture backgroundTexture;

	/**
	 * Filled by loadFonts under the UPPER_LAYER_ keys; dispose calls c() on every value but leaves
	 * the entries in the map.
	 */
	public static HashMap<String, b> fontsByName = new HashMap<String, b>();
	public static String levelsWadFileName = "levels_local.wad";
	
	/**
	 * STONE and BOMB use their own fields; each colour type maps to the Bubble.Group of the same
	 * name and is looked up by that group's ordinal, so BLUE reads
	 * bubbleRegions[Bubble.Group.BLUE.ordinal()]. finishLoading must have run first.
	 */
	public static com.badlogic.gdx.graphics.g2d.o getBubbleRegion(Bubble.Type type) {
		com.badlogic.gdx.graphics.g2d.o region = null;
		switch (type) {
			case STONE:
				region = Assets.stoneRegion;
				break;
			case BOMB:
				region = Assets.bombRegion;
				break;
			default:
				Bubble.Group group = null;
				switch (type) {
					case RED:
						group = Bubble.Group.RED;
						break;
					case GREEN:
						group = Bubble.Group.GREEN;
						break;
					case BLUE:
						group = Bubble.Group.BLUE;
						break;
					case CYAN:
						group = Bubble.Group.CYAN;
						break;
					case MAGENTA:
						group = Bubble.Group.MAGENTA;
						break;
					case YELLOW:
						group = Bubble.Group.YELLOW;
						break;
					case BROWN:
						group = Bubble.Group.BROWN;
						break;
					case ORANGE:
						group = Bubble.Group.ORANGE;
						break;
				}
				// A type missing from both switches leaves group null, so group.ordinal() throws
				// NullPointerException.
				region = Assets.bubbleRegions[group.ordinal()];
				break;
		}
		return region;
	}

	// Copies the bundled wad to local storage and opens the local copy
	private static WadFile copyLevelsWad(String wadName) {
		// The copy's name is the source name with local_ in front, so levels.wad becomes
		// local_levels.wad; the returned WadFile reads this destination, not the source.
		a dstFile = f.e.c("local_" + wadName);
		Logger.log("Copying levels wad.");
		a srcFile = f.e.b(wadName);
		boolean isDir = false;
		// When the source passes d(), the destination must either already pass d() or be created
		// by o(); if either check fails, GdxRuntimeException is thrown before anything is copied.
		if (srcFile.d()) {
			isDir = true;
			if (dstFile.e()) {
               	if (!dstFile.d()) {
                   	throw new GdxRuntimeException("Destination exists but is not a directory: " + dstFile);
               	}
           	} else {
               	dstFile.o();
               	if (!dstFile.d()) {
                   	throw new GdxRuntimeException("Destination directory cannot be created: " + dstFile);
               	}
           	}
		}
		if (isDir) {
			a.b(srcFile, dstFile);
		} else {
			// If the destination passes d(), the file lands in a child named after the source
			// file; otherwise the destination handle itself receives the copy.
			a.a(srcFile, dstFile.d() ? dstFile.a(srcFile.a.getName()) : dstFile);
		}
		f.a.a("Resources", "copying levels wad.");
		return new WadFile(dstFile);
	}
	/**
	 * Every font is built from one shared parameter object that is changed between generate calls,
	 * so each font gets whatever fields are set at that moment, including values left over from
	 * earlier fonts. Reordering these blocks changes the fonts. keys must already be set.
	 */
	public static void loadFonts(){
		//load fonts
		FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(f.e.b("font.ttf"));
		FreeTypeFontGenerator mapFontGenerator = new FreeTypeFontGenerator(f.e.b("map-font.ttf"));
		FreeTypeFontGenerator ingameFontGenerator = new FreeTypeFontGenerator(f.e.b("Ingame-font.ttf"));
		// The file path for this generator comes from keys rather than a fixed name.
		FreeTypeFontGenerator fontGeneratorRateRequest = new FreeTypeFontGenerator(f.e.b(keys.a("fontName")));
		FreeTypeFontGenerator.b fontParameters = new FreeTypeFontGenerator.b();
		fontParameters.v = Texture.TextureFilter.Linear;
		fontParameters.u = Texture.TextureFilter.Linear;

		rateRequestFonts = new b[3];
		fontParameters.s = true;
		fontParameters.p = keys.a("chars");
		// Size is the config size times a factor parsed from keys, truncated to int: 40 * 1.25
		// gives 50, and 30 * 1.15 gives 34 because the .5 of 34.5 is cut. Text that is not a
		// number makes Float.parseFloat throw NumberFormatException.
		fontParameters.a = (int)(GameConfig.wellDoneFontSize*Float.parseFloat(keys.a("wellDoneSizeFactor")));
		fontParameters.d = GameConfig.wellDoneColor;
		fontParameters.h = GameConfig.wellDoneBorderColor;
		fontParameters.g = GameConfig.wellDoneBorderWidth;
		rateRequestFonts[0] = fontGeneratorRateRequest.a(fontParameters);

		fontParameters.a = (int)(GameConfig.rateRequestLine1FontSize*Float.parseFloat(keys.a("rateRequestLine1SizeFactor")));
		fontParameters.d = GameConfig.rateRequestLine1Color;
		fontParameters.h = GameConfig.rateRequestLine1BorderColor;
		fontParameters.g = GameConfig.rateRequestLine1BorderWidth;
		rateRequestFonts[1] = fontGeneratorRateRequest.a(fontParameters);

		fontParameters.a = (int)(GameConfig.rateRequestLine2FontSize*Float.parseFloat(keys.a("rateRequestLine2SizeFactor")));
		fontParameters.d = GameConfig.rateRequestLine2Color;
		fontParameters.h = GameConfig.rateRequestLine2BorderColor;
		fontParameters.g = GameConfig.rateRequestLine2BorderWidth;
		rateRequestFonts[2] = fontGeneratorRateRequest.a(fontParameters);
		

		fontParameters.v = Texture.TextureFilter.Linear;
		fontParameters.u = Texture.TextureFilter.Linear;
		fontParameters.p = "0123456789";
		fontParameters.g = 0;
		fontParameters.s=true;
		fontParameters.a = 18;
		wordFont = fontGenerator.a(fontParameters);
		wordFont.a();
		fontParameters.s=true;
		fontParameters.a = 20;
		fontParameters.d=com.badlogic.gdx.graphics.b.c;
		fontParameters.h = new com.badlogic.gdx.graphics.b(19f/255, 94f/255, 127f/255, 1);
		fontParameters.g = 0f;
		fontParameters.p = "0123456789";
		mapFont = mapFontGenerator.a(fontParameters);
		
		fontParameters.s=true;
		fontParameters.a = 18;
		// Only s and a change here, so hintFont inherits p, d, h and g from the mapFont setup
		// above.
		hintFont = fontGenerator.a(fontParameters);
		hintFont.a();
		
		fontParameters.s=true;
		fontParameters.a = GameConfig.largeFontSize;
		fontParameters.d=GameConfig.largeFontColor;
		// largeFont keeps the digit-only p and the h set for mapFont.
		largeFont = fontGenerator.a(fontParameters);

		fontParameters.d = com.badlogic.gdx.graphics.b.c;
		bubbleNumberFonts = new b[6];

		com.badlogic.gdx.graphics.b[] fontColors = new com.badlogic.gdx.graphics.b[] {
				new com.badlogic.gdx.graphics.b(1f, .85f, .85f, 1f),
				new com.badlogic.gdx.graphics.b(.85f, 1f, .85f, 1f),
				new com.badlogic.gdx.graphics.b(.85f, .85f, 1f, 1f),
				new com.badlogic.gdx.graphics.b(.85f, 1f, 1f, 1f),
				new com.badlogic.gdx.graphics.b(1f, .85f, 1f, 1f),
				new com.badlogic.gdx.graphics.b(1f, 1f, .85f, 1f)	
		};
		com.badlogic.gdx.graphics.b[] fontBorderColors = new com.badlogic.gdx.graphics.b[] {
				new com.badlogic.gdx.graphics.b(.65f, 0f, 0f, 1f),
				new com.badlogic.gdx.graphics.b(0f, .65f, 0f, 1f),
				new com.badlogic.gdx.graphics.b(0f, 0f, .65f, 1f),
				new com.badlogic.gdx.graphics.b(0f, .65f, .65f, 1f),
				new com.badlogic.gdx.graphics.b(.65f, 0f, .65f, 1f),
				new com.badlogic.gdx.graphics.b(.65f, .65f, 0f, 1f)	
		};
		
		// Index i pairs fontColors[i] with fontBorderColors[i]; both arrays hold six entries,
		// matching bubbleNumberFonts.
		for (int i = 0; i < bubbleNumberFonts.length; i++) {
			fontParameters.s = true;
			fontParameters.a = 21;
			fontParameters.d = fontColors[i];
			fontParameters.h = fontBorderColors[i];
			fontParameters.g = 3.2f;
			fontParameters.p = "+0123456789";
			bubbleNumberFonts[i] = fontGenerator.a(fontParameters);
		}

		fontParameters.s = true;
		fontParameters.a = 22;
		fontParameters.d = new com.badlogic.gdx.graphics.b(.95f, .95f, 1f, 1f);
		fontParameters.h = new com.badlogic.gdx.graphics.b(.6f, .5f, .8f, 1f);
		fontParameters.g = 3.5f;
		fontParameters.p = "0123456789/points";
		scoreFont = ingameFontGenerator.a(fontParameters);

		fontParameters.d = com.badlogic.gdx.graphics.b.c;
		fontParameters.h = com.badlogic.gdx.graphics.b.c;
		fontParameters.g = 0.6f;
		fontParameters.i= true;
		fontParameters.p = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz&!1234567890+-%():";
		fontParameters.a = 22;
		messageFont = ingameFontGenerator.a(fontParameters);

		fontParameters.d = new com.badlogic.gdx.graphics.b(56f / 255,62f / 255,94f / 255,1f);
		fontParameters.h = new com.badlogic.gdx.graphics.b(56f / 255,62f / 255,94f / 255,1f);
		fontParameters.g = 1;
		fontParameters.i= true;
		fontParameters.p = "1234567890";
		fontParameters.a = 28;
		// The four fontsByName fonts differ only in d, g and a; CURRENT_LEVEL and CURRENT_SCORE
		// use identical settings but are built as separate fonts.
		fontsByName.put("UPPER_LAYER_CURRENT_LEVEL",ingameFontGenerator.a(fontParameters));
		
		fontParameters.d = new com.badlogic.gdx.graphics.b(249f / 255, 199f / 255, 1f / 255, 1f);
		fontParameters.h = new com.badlogic.gdx.graphics.b(56f / 255,62f / 255,94f / 255,1f);
		fontParameters.g = 2;
		fontParameters.i= true;
		fontParameters.p = "1234567890";
		fontParameters.a = 36;
		fontsByName.put("UPPER_LAYER_TARGET_SCORE",ingameFontGenerator.a(fontParameters));
		
		fontParameters.d = new com.badlogic.gdx.graphics.b(56f / 255,62f / 255,94f / 255,1f);
		fontParameters.h = new com.badlogic.gdx.graphics.b(56f / 255,62f / 255,94f / 255,1f);
		fontParameters.g = 1;
		fontParameters.i= true;
		fontParameters.p = "1234567890";
		fontParameters.a = 28;
		
		fontsByName.put("UPPER_LAYER_CURRENT_SCORE",ingameFontGenerator.a(fontParameters));

		fontParameters.d = new com.badlogic.gdx.graphics.b(249f/255, 199f / 255, 1f/255, 1f);
		fontParameters.h = new com.badlogic.gdx.graphics.b(56f / 255,62f / 255,94f / 255,1f);
		fontParameters.g = 2;
		fontParameters.i= true;
		fontParameters.p = "1234567890";
		fontParameters.a = 28;
		fontsByName.put("UPPER_LAYER_CURRENT_SCORE_WON",ingameFontGenerator.a(fontParameters));
		// Each generator gets c() only after its last font has been built from it.
		fontGenerator.c();
		mapFontGenerator.c();
		ingameFontGenerator.c();
		fontGeneratorRateRequest.c();

	}
	/**
	 * Queues each name as a Texture with the same loader parameter; the assets are read back later
	 * under the same names.
	 */
	private static void loadTextures(e am, com.badlogic.gdx.a.a.p.b textureLoaderParameter, String... textureNames) {
		for (String textureName : textureNames) {
			am.a(textureName, Texture.class, textureLoaderParameter);
		}
	}

	private static void loadSounds(e am, String... soundNames) {
		for (String soundName : soundNames) {
			am.b(soundName, com.badlogic.gdx.b.b.class);
		}
	}

	/**
	 * Replaces assetManager with a new instance, so anything queued on an earlier instance can no
	 * longer be reached through this field.
	 */
	public static void queueAssets() {
		assetManager = new e();
		assetManager.b("localized/keys", h.class);
		assetManager.b("sprites.atlas", com.badlogic.gdx.graphics.g2d.m.class);
		assetManager.b("skin.json", com.badlogic.gdx.scenes.scene2d.ui.i.class);

		com.badlogic.gdx.a.a.p.b linearTextureParameter = new com.badlogic.gdx.a.a.p.b();
		linearTextureParameter.f = Texture.TextureFilter.Linear;
		linearTextureParameter.g = Texture.TextureFilter.Linear;

		com.badlogic.gdx.a.a.p.b nearestTextureParameter = new com.badlogic.gdx.a.a.p.b();
		nearestTextureParameter.f = Texture.TextureFilter.Nearest;
		nearestTextureParameter.g = Texture.TextureFilter.Nearest;

		// layer_background.png uses the Nearest parameter while the BackgroundTextures paths use
		// Linear; finishLoading reads it back under this exact path.
		loadTextures(assetManager, nearestTextureParameter, "layer_background.png");
		loadSounds(assetManager, Sounds.popSoundPaths);
		loadSounds(assetManager, Sounds.bonusSoundPaths);
		// This list includes button_press and button_back, which Sounds plays by these same paths.
		loadSounds(assetManager, 	"sounds/bub_park.wav", "sounds/bub_impact_1.wav",
				"sounds/bub_impact_2.wav",
				"sounds/bub_impact_3.wav",
				"sounds/button_press.wav",
				"sounds/button_back.wav",
				"sounds/cannon_pop.wav",
				"sounds/down.wav",
				"sounds/lose.wav",
				"sounds/win.wav",
				"sounds/looping.wav",
				"sounds/winner_screen.wav",
				"sounds/target_reached.wav",
				"sounds/suspense.mp3");
		loadTextures(assetManager, linearTextureParameter, BackgroundTextures.getTexturePaths());
	}

	/**
	 * Must follow queueAssets once the queued assets can be read. keys is fetched first because
	 * loadFonts reads from it.
	 */
	public static void finishLoading() {
		keys = assetManager.a("localized/keys", h.class);
		loadFonts();
		atlas = assetManager.a("sprites.atlas");
		// Every atlas region, and below every region in skin.b.b, gets the same a(false, true)
		// call, so both sets are handled alike.
		for (com.badlogic.gdx.graphics.g2d.m.a textureRegion : atlas.b) {
			textureRegion.a(false, true);
		}
		
		skin = assetManager.a("skin.json");

		levelsWad = copyLevelsWad("levels.wad");
		// When GameConfig.floatingCamEnabled is off, floatingCamWad keeps its previous value,
		// which is null on the first run.
		if (GameConfig.floatingCamEnabled) {
			floatingCamWad = copyLevelsWad("floating_cam.wad");
		}
		backgroundTexture = assetManager.a("layer_background.png");
		for (com.badlogic.gdx.graphics.g2d.m.a region : skin.b.b) {
			region.a(false, true);
		}

		String bubblePrefix = GameConfig.bubbleRegionPrefix;
		String bubbleSuffix = GameConfig.bubbleRegionSuffix;
		// Region names are prefix + colour + suffix; with a prefix of bubble_ and an empty suffix,
		// RED would look up bubble_red. All eight Bubble.Group slots are filled, matching the
		// array length.
		bubbleRegions = new com.badlogic.gdx.graphics.g2d.o[8];
		bubbleRegions[Bubble.Group.RED.ordinal()] = atlas.a(bubblePrefix+"red"+bubbleSuffix);
		bubbleRegions[Bubble.Group.GREEN.ordinal()] = atlas.a(bubblePrefix+"green"+bubbleSuffix);
		bubbleRegions[Bubble.Group.BLUE.ordinal()] = atlas.a(bubblePrefix+"blue"+bubbleSuffix);
		bubbleRegions[Bubble.Group.CYAN.ordinal()] = atlas.a(bubblePrefix+"cyan"+bubbleSuffix);
		bubbleRegions[Bubble.Group.MAGENTA.ordinal()] = atlas.a(bubblePrefix+"magenta"+bubbleSuffix);
		bubbleRegions[Bubble.Group.YELLOW.ordinal()] = atlas.a(bubblePrefix+"yellow"+bubbleSuffix);
		bubbleRegions[Bubble.Group.ORANGE.ordinal()] = atlas.a(bubblePrefix+"orange"+bubbleSuffix);
		bubbleRegions[Bubble.Group.BROWN.ordinal()] = atlas.a(bubblePrefix+"brown"+bubbleSuffix);
		stoneRegion = atlas.a("stone");
		bombRegion = atlas.a("bomb");

		// These calls run last, after every Assets field above has been set.
		BackgroundTextures.init();
		CrossPromotionService.cacheImages();
	}

	/**
	 * Calls c() on each font, each array element and each fontsByName value, then on assetManager.
	 * Only assetManager, atlas, skin, four of the fonts and bubbleNumberFonts are set to null. A
	 * second dispose without reloading throws NullPointerException at wordFont.
	 */
	public static void dispose() {
		wordFont.c();
		largeFont.c();
		hintFont.c();

		messageFont.c();
		mapFont.c();
		scoreFont.c();
		
		for (int i = 0; i < bubbleNumberFonts.length; i++) {
			bubbleNumberFonts[i].c();
		}
		for (int i = 0; i < rateRequestFonts.length; i++) {
			rateRequestFonts[i].c();
		}
		for (b font : fontsByName.values()) {
			font.c();
		}

		assetManager.c();
		assetManager = null;
		atlas = null;
		skin = null;
		wordFont = hintFont = largeFont = messageFont = null;
		bubbleNumberFonts = null;
	}
}
