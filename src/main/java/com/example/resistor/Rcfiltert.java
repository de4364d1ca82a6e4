/*
 * Shows a two-tab screen: the first tab runs the Rcfilter calculator as an embedded activity, and
 * the second runs Rcfiltertt. Both tab indicators have empty text and get their look from selector
 * drawables. On each resume, the container view plays ActivitySwitcher's entry animation before
 * the normal resume.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

@SuppressWarnings("deprecation")
public class Rcfiltert extends TabActivity{
	TabHost host;
	TabHost.TabSpec spec;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		
		host = getTabHost();
		
		//Tab for calculation
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this, Rcfilter.class);
		spec.setContent(calcIntent);
		
		//Web tab
		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent = new Intent(this, Rcfiltertt.class);
		s.setContent(webIntent);
		
		
		host.addTab(spec);
		host.addTab(s);
		
		
		// Child indexes 0 and 1 follow the order of the addTab calls, so reordering those calls
		// would swap which tab gets which background.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
		
		
	}
	@Override
 	protected void onResume() {
 		 ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
 		super.onResume();
 	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
