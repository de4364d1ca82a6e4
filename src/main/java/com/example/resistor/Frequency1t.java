/*
 * Hosts two tabs inside one screen: the first runs the Frequency1 activity and the second runs
 * Frequency1tt. Both tabs have empty indicator text, so their look comes from selector drawables
 * set on each tab's view. An entrance animation plays on every resume.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Frequency1t extends TabActivity{

	TabHost host;
	TabHost.TabSpec spec;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Frequency1.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec spec1=host.newTabSpec("Web");
		spec1.setIndicator("");
		Intent webIntent=new Intent(this,Frequency1tt.class);
		spec1.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(spec1);
		// Child indexes follow the order of the addTab calls, so both tabs must be added before
		// these lookups.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
		
	}

	@Override
	protected void onResume() {
		// The animation runs on the container view before the superclass resume.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	

}
