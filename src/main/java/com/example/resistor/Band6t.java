/*
 * Hosts the six-band calculator in a two-tab TabHost, with the first tab running Band6 and the
 * second running Band6tt. Both tabs get empty text indicators and are told apart only by their
 * selector backgrounds.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Band6t extends TabActivity  {
	TabHost.TabSpec spec;
	TabHost host;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.tabled);
	host = getTabHost();
	setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	spec = host.newTabSpec("Calculation");
	spec.setIndicator("");
	Intent calcIntent = new Intent(this, Band6.class);
	spec.setContent(calcIntent);				      
	TabHost.TabSpec s = host.newTabSpec("Web");					      
	s.setIndicator("");
	Intent webIntent = new Intent(this, Band6tt.class);
	s.setContent(webIntent);
	host.addTab(spec);
	host.addTab(s);
	// The tab-widget children follow addTab order, so index 0 is the calculation tab and index 1
	// is the web tab; these calls need both tabs added first.
	host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
	host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
	@Override
	protected void onResume() {
	// Starts the entry animation on the container view before calling super.onResume.
	ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
	super.onResume();
	}
	@Override
	public void onBackPressed() {
	super.onBackPressed();
	}
}
