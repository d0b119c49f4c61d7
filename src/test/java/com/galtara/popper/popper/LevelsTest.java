/*
 * Tests level loading: LevelLoader must build level 1 from the first pack's first board,
 * transposed, with a goal of 100, and all six levels must load with 10 rows. WadFile must read a
 * hand-written file and throw on one that is cut short.
 */
package com.galtara.popper.popper;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.c.a;
import com.badlogic.gdx.f;
import com.galtara.popper.Assets;
import com.galtara.popper.WadFile;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class LevelsTest
{
	@Test
	void levelsLoadTransposedWithTheirGoal()
	{
		Assets.queueAssets();
		Assets.finishLoading();
		LevelData level = LevelLoader.loadLevel(1);
		assertEquals(20 * 5, level.goal);
		// Level 1 is expected to come from the first 100 values of the first pack.
		int[] pack = Assets.levelsWad.entries[0].values;
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				// Transposed: the pack value at row i and column j lands at board[j][i]; for
				// example, pack[12] (row 1, column 2) is board[2][1].
				assertEquals(pack[i * 10 + j], level.board[j][i]);
			}
		}

		assertEquals(6, LevelLoader.getLevelCount());
		for (int n = 1; n <= LevelLoader.getLevelCount(); n++)
		{
			assertEquals(10, LevelLoader.loadLevel(n).board.length);
		}
	}

	@Test
	void wadFileReadsNamesAndEntriesAndFailsWhenCutShort() throws IOException
	{
		a file = f.e.c("test.wad");
		file.a.getParentFile().mkdirs();
		// Writes the name count, the names as modified UTF-8, and then the ints 1 and 3 ahead of
		// the values 7, -1 and 9 that entries[0] must hold.
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file.g())))
		{
			out.writeInt(2);
			out.writeUTF("easy");
			out.writeUTF("hard");
			out.writeInt(1);
			out.writeInt(3);
			out.writeInt(7);
			out.writeInt(-1);
			out.writeInt(9);
		}
		WadFile wad = new WadFile(file);
		assertArrayEquals(new String[] {"easy", "hard"}, wad.names);
		assertArrayEquals(new int[] {7, -1, 9}, wad.entries[0].values);

		// Announces two names but writes only one, so reading runs out of data and a
		// RuntimeException is expected.
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file.g())))
		{
			out.writeInt(2);
			out.writeUTF("easy");
		}
		assertThrows(RuntimeException.class, () -> new WadFile(file));
	}
}
