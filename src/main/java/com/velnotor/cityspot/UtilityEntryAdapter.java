/*
 * Shows each Item in the given list as one line of text via the platform's simple_list_item_1 row,
 * whose text ArrayAdapter takes from the item's toString.
 */
package com.velnotor.cityspot;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Drawer list adapter: one plain text row per entry.
 */
public class UtilityEntryAdapter extends ArrayAdapter<Item> {

	public UtilityEntryAdapter(Context context, ArrayList<Item> items) {
		super(context, android.R.layout.simple_list_item_1, items);
	}
}
