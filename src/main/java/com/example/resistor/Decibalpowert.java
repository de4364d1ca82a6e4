/*
 * Builds a two-tab screen whose first tab hosts the Decibalpower calculator and whose second tab
 * hosts Decibalpowertt, each added through an intent, with an empty label and its own background
 * drawable.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Decibalpowert extends TabActivity {
	TabHost host;
	TabHost.TabSpec spec;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		Intent calcIntent;
		
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		
		calcIntent=new Intent(this,Decibalpower.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec spec2;
		spec2=host.newTabSpec("Web");
		spec2.setIndicator("");
		
		Intent webIntent;
		webIntent=new Intent(this,Decibalpowertt.class);
		spec2.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(spec2);
		// Tab widget children follow addTab order, so child 0 is the calculation tab and child 1
		// the second; both tabs must be added before these lookups.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
}
