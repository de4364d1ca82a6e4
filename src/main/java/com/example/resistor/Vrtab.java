/*
 * Hosts two tabs with blank indicators, Adjvre first and Vrtabc second, each given its own
 * background selector after both are added, and runs an entry animation on every resume.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Vrtab extends TabActivity{
	TabHost host;
	TabHost.TabSpec spec;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Adjvre.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec spec2=host.newTabSpec("Web");
		spec2.setIndicator("");
		Intent webIntent=new Intent(this,Vrtabc.class);
		spec2.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(spec2);
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
	@Override
	protected void onResume() {
		// Each resume passes the container view and the window manager to
		// ActivitySwitcher.animationIn before the normal resume work runs.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
