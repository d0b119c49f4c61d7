package com.galtara.popper;

public final class Bubble {
	public enum Type {
		RED, GREEN, BLUE, CYAN, MAGENTA, YELLOW, BROWN, ORANGE, STONE, BOMB
	}

	// The colour types, one group each.
	public enum Group {
		RED, GREEN, BLUE, CYAN, MAGENTA, YELLOW, BROWN, ORANGE
	}
}
