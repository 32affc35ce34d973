/*
 * Shows a ranking screen: it binds the list and back button, reads rank rows for the intent's mode
 * from the database, and lists at most fifteen of them numbered from one. Binding runs first
 * because filling the list and setting the listener both use those fields.
 */
package com.ixmelix.memorycats.rank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ixmelix.memorycats.DataBase;
import com.ixmelix.memorycats.Menu;
import com.ixmelix.memorycats.R;

import java.util.ArrayList;
import java.util.List;

public class Rank extends Activity {
	//DECLARES
	ListView lv;
	Button back;
	class ListViewItem{
		public String Row;
		public String Moves;
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rank8);
		importxml(); // IMPORT OF XML
		getlists(); // INPUT LIST VIEW
		onclick();
	}
	private void onclick(){
		back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Rank.this, Menu.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));		
			}
		
		});	
	}
	
	private void getlists(){
		// An intent without the extra falls back to mode 0.
		int mode=(getIntent().getIntExtra("mode", 0));

		DataBase justdoit = new DataBase(this);
		justdoit.open();
		final String[][] value = justdoit.getrank(mode);
		justdoit.close();
		
		List<ListViewItem> items=new ArrayList<ListViewItem>();		
		for(int i=0;i<value.length;i++){
			final int number=i+1;
			items.add(new ListViewItem(){{
				Row=number+". "; 
				// Column 2 of each row becomes the moves text; for i=0 the item shows "1. " and
				// value[0][2] followed by " Moves".
				Moves=value[number-1][2]+" Moves";
				}});
			// Breaking after index 14 caps the list at fifteen rows even when the query returns
			// more.
			if(i==14)
				break;
		}
		ListAdapter adapter=new ListAdapter(this, items);	
		lv.setAdapter(adapter);
	}
	//IMPORT XML
	private void importxml(){
		back=(Button)findViewById(R.id.bback);
		lv=(ListView)findViewById(R.id.lvrank);
	}

}
