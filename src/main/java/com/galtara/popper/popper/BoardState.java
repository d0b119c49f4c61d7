/*
 * Holds the mutable state of one board: its rules, the cell grid, an overlay grid, the sprite
 * lists, a ten-slot selection array and a dirty flag. It also keeps the world event queue supplied
 * at construction.
 */
package com.galtara.popper.popper;

import com.badlogic.gdx.utils.Array;
import com.galtara.util.events.EventQueue;
import com.galtara.util.events.WorldEvent;

public final class BoardState
{
	public GameRules rules;
	public Cell[][] cells; //board

	public Cell[][] overlay;
	public Array<Cell>[] spriteLists;
	public boolean[] selected = new boolean[10];
	
	public boolean dirty;

	EventQueue<WorldEvent> events;
	
	
	public BoardState(EventQueue<WorldEvent> worldEvents,
						GameRules rules, Cell[][] board, Array<Cell>[] spriteLists)
	{
		this.events = worldEvents;
		this.dirty = false;
		this.rules = rules;
		this.cells = board;
		this.spriteLists = spriteLists;
	}
}
