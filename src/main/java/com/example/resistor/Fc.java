/*
 * Hosts two tabs with blank indicators: the first runs the Frequency activity, the second the Fct
 * activity that shows a bundled web page.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Fc extends TabActivity{
	TabHost host;
	TabHost.TabSpec spec;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Frequency.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec spec1=host.newTabSpec("Web");
		spec1.setIndicator("");
		Intent webIntent=new Intent(this,Fct.class);
		spec1.setContent(webIntent);
		host.addTab(spec);
		host.addTab(spec1);
		// Tab widget children are indexed in addTab order, so both tabs must be added first; child
		// 0 gets selector_tab and child 1 selector_tab1.
		host.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.selector_tab1);
	}
	protected void onResume() {
		// ActivitySwitcher.animationIn is given the container view and the window manager before
		// the superclass resumes.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
	public void onBackPressed() {
		super.onBackPressed();
	}
}
