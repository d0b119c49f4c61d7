/*
 * Reads a binary table in the constructor: first an int count and that many readUTF strings, then
 * an int count of entries, each one an int count followed by that many ints. RandomAccessFile
 * reads each int as four big-endian bytes.
 */
package com.galtara.popper;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class WadFile {
	private com.badlogic.gdx.c.a file;
	public String[] names;
	public Entry[] entries;
	
	public WadFile(com.badlogic.gdx.c.a file) {
		this.file = file;
		
		try (RandomAccessFile in = new RandomAccessFile(file.g(), "r")) {
			
			int count = in.readInt();
			names = new String[count];
			for (int i = 0; i < names.length; i++) {
				names[i] = in.readUTF();
			}
	
			// For example, the bytes 00 00 00 02 give two entries, and an entry that starts with
			// 00 00 00 03 then holds three ints.
			count = in.readInt();
			entries = new Entry[count];
			for (int i = 0; i < entries.length; i++) {
				entries[i] = new Entry();
				entries[i].count = in.readInt();
				entries[i].values = new int[entries[i].count];
				for (int j = 0; j < entries[i].count; j++) {
					entries[i].values[j] = in.readInt();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	public static final class Entry {
		public int count;
		public int[] values;
	}
}
