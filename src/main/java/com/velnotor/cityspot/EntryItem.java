/*
 * Immutable drawer entry holding one title string set at construction; as an Item it can share a
 * drawer list with other row kinds.
 */
package com.velnotor.cityspot;

/**
 * A drawer entry; menus compare its title with their string resources.
 */
public class EntryItem implements Item {
	public final String title;

	public EntryItem(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// The drawer adapter shows this text in its row.
		return title;
	}
}
