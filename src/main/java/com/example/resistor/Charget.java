/*
 * Builds a two-tab screen: the first tab runs Charge and the second runs Chargett. Both have empty
 * indicators and use background drawables as labels. On each resume, the root container is passed
 * to ActivitySwitcher.animationIn before the base onResume.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Charget extends TabActivity {
	
	TabHost host;
	TabHost.TabSpec spec;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		
		host = getTabHost();
		
		spec = host.newTabSpec("Value Calculator");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this,Charge.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec s = host.newTabSpec("Formulae");
		s.setIndicator("");
		Intent webIntent = new Intent(this,Chargett.class);
		s.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(s);
		
		// These calls need both tabs already added; child 0 is Charge and child 1 is Chargett.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
		

		
	}

	@Override
	protected void onResume() {
		 // Runs every time the screen comes back to the foreground, after onCreate has set the
		 // layout.
		 ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
