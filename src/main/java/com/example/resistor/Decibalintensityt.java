/*
 * Hosts the calculator and its reference page as two tabs: the first runs Decibalintensity and the
 * second runs Decibalintensitytt. Both tabs get empty indicator labels, and their look comes only
 * from drawable backgrounds.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Decibalintensityt extends TabActivity {
	
	TabHost host;
	TabHost.TabSpec spec;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Decibalintensity.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec spec2=host.newTabSpec("Web");
		spec2.setIndicator("");
		Intent webIntent=new Intent(this,Decibalintensitytt.class);
		spec2.setContent(webIntent);
		host.addTab(spec);
		host.addTab(spec2);
		// Tab widget children follow addTab order, so this must run after both tabs are added;
		// index 0 is the calculator tab.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}

}
