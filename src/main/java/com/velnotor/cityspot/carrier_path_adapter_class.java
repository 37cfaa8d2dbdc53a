/*
 * Supplies list rows that show two parallel string arrays, with row n showing s1[n] and s2[n].
 * Rows are reused when the list passes one back and are rebound every time. getItem and getItemId
 * return null and 0 for every position.
 */
package com.velnotor.cityspot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class carrier_path_adapter_class extends BaseAdapter {
	private final Context context;
	String[] s1,s2;
	TextView t1,t2;
	
	
	public carrier_path_adapter_class(Context c,String[] arr , String[] arr1) {
		context = c;
		s1=arr;
		s2=arr1;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater =
				(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View listView;
		if (convertView == null) {
			// inflate the row layout
			listView = inflater.inflate(R.layout.carrier_list_item_adapter, null);
	}
	else
	 {
		listView = convertView;
	  }

		// bind the texts on both new and recycled rows
		t1 = (TextView) listView.findViewById(R.id.rowTextView);
		t2 = (TextView) listView.findViewById(R.id.rowTextView1);
		t1.setText(s1[position]);
		t2.setText(s2[position]);

		return listView;
	
	}
	
	@Override
	public int getCount() {
		// The count comes from s1 alone, so s2 must be at least as long. Example: with 5 entries
		// in s1 and 4 in s2, getView at position 4 throws ArrayIndexOutOfBoundsException.
		return s1.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	
}
