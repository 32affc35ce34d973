/*
 * Supplies a ListView with rank rows, showing each item's Row and Moves strings in two text fields
 * of an inflated row layout.
 */
package com.ixmelix.memorycats.rank;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixmelix.memorycats.R;

import java.util.List;

public class ListAdapter extends BaseAdapter{
	/**
	 * Shared with the caller, not copied; getCount and getView index into it directly.
	 */
	List<Rank.ListViewItem> items;
	LayoutInflater inflater;
	
	public ListAdapter(Activity context, List<Rank.ListViewItem> items) {
		this.items=items;
		inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
	}
	
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
		final Rank.ListViewItem item=items.get(position);
		// Inflates only when the list passes no recycled row; both texts are reset below either
		// way, so a reused row never keeps old values.
		if(convertView==null)
			vi=inflater.inflate(R.layout.rankrow8, null);
		
		TextView txtnumber=(TextView)vi.findViewById(R.id.tvrow);
		TextView txtmoves=(TextView)vi.findViewById(R.id.tvmoves);
		
		txtnumber.setText(item.Row);
		txtmoves.setText(item.Moves);
		
		return vi;
	}


}
