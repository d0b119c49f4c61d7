package com.galtara.popper.popper;

// BoardState uses this type; nothing in these files calls a member of it.
public class Cell
{
}
