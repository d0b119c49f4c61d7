package com.galtara.popper.levels;

import com.badlogic.gdx.utils.Array;
import com.galtara.popper.Assets;
import com.galtara.popper.WadFile;

public final class LevelStore
{
	public static LevelStore instance;

	public Array<Pack> packs = new Array<Pack>();

	/**
	 * One pack for each entry of the levels wad, so Assets.finishLoading must have opened it.
	 */
	public LevelStore()
	{
		for (WadFile.Entry entry : Assets.levelsWad.entries)
		{
			packs.add(new Pack(entry.values));
		}
	}

	public static final class Pack
	{
		// The pack's boards one after another, each 10 × 10 values row by row.
		private final int[] values;

		Pack(int[] values)
		{
			this.values = values;
		}

		public void fill(int n, int[][] board)
		{
			for (int i = 0; i < 10; i++)
			{
				System.arraycopy(values, (n * 10 + i) * 10, board[i], 0, 10);
			}
		}
	}
}
