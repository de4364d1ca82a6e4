/*
 * Hosts two tabs in one screen: the first runs the Volt activity, the second the Vdt web page.
 * Both indicators are blank, so each tab's look comes only from its selector drawable. On resume
 * the container view gets the entry animation before the normal resume runs.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Vd extends TabActivity {
TabHost host;
TabHost.TabSpec spec;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		
		host = this.getTabHost();
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this,Volt.class);
		spec.setContent(calcIntent);
		 TabHost.TabSpec s = host.newTabSpec("Web");
		 s.setIndicator("");
		 Intent webIntent = new Intent(this,Vdt.class);
		 s.setContent(webIntent);
		 
		host.addTab(spec);
		host.addTab(s);
		
		// Child indices follow addTab order, so 0 is the Calculation tab and 1 is the Web tab.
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
