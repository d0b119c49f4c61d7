package com.galtara.util;

import java.util.Random;

public final class RandomUtil {
	private static final Random random = new Random();

	/**
	 * A whole number from 0 to max, both included.
	 */
	public static int random(int max) {
		return random.nextInt(max + 1);
	}
}
