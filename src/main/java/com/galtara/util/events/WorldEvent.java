package com.galtara.util.events;

// BoardState uses this type; nothing in these files calls a member of it.
public class WorldEvent {
}
