/*
 * Builds the same two-tab layout as Band6t, but the first tab runs Resistor and the second runs
 * Web. Both tabs have empty indicators and the same selector backgrounds.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Bandf extends TabActivity  {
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
	Intent calcIntent = new Intent(this, Resistor.class);
	spec.setContent(calcIntent);				      
	TabHost.TabSpec s = host.newTabSpec("Web");					      
	s.setIndicator("");
	Intent webIntent = new Intent(this, Web.class);
	s.setContent(webIntent);
	host.addTab(spec);
	host.addTab(s);
	// The child indices follow the addTab order above, so these calls must come after both tabs
	// are added.
	host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
	host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
}
