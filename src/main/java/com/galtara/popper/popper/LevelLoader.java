/*
 * Builds a level's data from three parallel tables indexed by the one-based level number: which
 * pack, which board inside that pack, and a move limit that sets the goal. The layout comes from a
 * shared level store created on first use and is copied transposed into a 10 by 10 grid.
 */
package com.galtara.popper.popper;

import com.galtara.popper.levels.LevelStore;

public final class LevelLoader
{
	private static int[] boardIndices = new int[] {0, 1, 2, 0, 1, 2};
	
	private static int[] moveLimits = new int[] {20, 22, 25, 24, 27, 30};
	
	private static int[] packIndices = new int[] {0, 0, 0, 1, 1, 1};
	
	public static int getLevelCount()
	{
		return boardIndices.length;
	}
	
	/**
	 * Level must run from 1 to getLevelCount(); 0 or 7 throws ArrayIndexOutOfBoundsException on
	 * the table lookups.
	 */
	public static LevelData loadLevel(int level)
	{
		LevelData state = new LevelData();
		// Goal is five times the move limit, so level 3 gives 25 * 5 = 125.
		state.goal = moveLimits[level - 1] * 5;
		state.board = new int[10][10];
		int[][] board = new int[10][10];
		int packIndex = packIndices[level - 1];
		if (LevelStore.instance == null)
		{
			LevelStore.instance = new LevelStore();
		}
		LevelStore.instance.packs.get(packIndex).fill(boardIndices[level - 1], board);
		// the loaded layout is stored transposed in the level's board
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				state.board[j][i] = board[i][j];
			}
		}
		return state;
	}
}
