package com.velnotor.cityspot;

/**
 * One row of a side drawer list.
 */
public interface Item {
}
