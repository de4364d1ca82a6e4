/*
 * Builds a two-tab screen: the first tab runs Currentregulator and the second runs Curett, which
 * shows a bundled HTML page. The tab labels are empty, so each tab is told apart only by its
 * background drawable.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Curet extends TabActivity {
	
	TabHost host;
	TabHost.TabSpec spec;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tabled);
		
		host = getTabHost();
			spec = host.newTabSpec("Calculation");
			spec.setIndicator("");
			
		Intent calcIntent = new Intent(this,Currentregulator.class);
		
			spec.setContent(calcIntent);
			
		TabHost.TabSpec spec2 = host.newTabSpec("Web");
		spec2.setIndicator("");
			Intent webIntent = new Intent(this, Curett.class);
			
		spec2.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(spec2);
		
		// Index 0 is the calculation tab and index 1 is the web tab, because that is the order in
		// which they were added.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
    }
}
