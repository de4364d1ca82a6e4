/*
 * Hosts the single-phase calculator with the same tab layout as Acpower1t: Acpower as the first
 * tab and Acpowertt as the second. Both indicators have empty labels, so background drawables tell
 * them apart.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Acpowert extends TabActivity {
	
	TabHost host;
	TabHost.TabSpec spec;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		
		host = getTabHost();
		
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this, Acpower.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec spec1 = host.newTabSpec("Web");
		spec1.setIndicator("");
		Intent webIntent = new Intent(this, Acpowertt.class);
		spec1.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(spec1);
		// Tab views exist only after addTab, so backgrounds are set afterwards; indices 0 and 1
		// follow the add order.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
	
	@Override
	protected void onResume() {
		// The entry animation runs on every resume.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
