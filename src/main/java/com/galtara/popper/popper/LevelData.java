/*
 * One loaded level from LevelLoader: its goal and its board grid.
 */
package com.galtara.popper.popper;

public final class LevelData
{
	public int goal;
	public int[][] board;
}
