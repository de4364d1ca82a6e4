package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

/**
 * Tab host with two tabs: one runs Currentregulator, the other runs Curett.
 */
public class Curet extends TabActivity {
	
	TabHost host;
	TabHost.TabSpec spec;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tabled);
		
		host = getTabHost();
			spec = host.newTabSpec("Calculation");
			spec.setIndicator("");
			
		Intent led = new Intent(this,Currentregulator.class);
		
			spec.setContent(led);
			
		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");
			Intent leds = new Intent(this, Curett.class);
			
		s.setContent(leds);
		
		// The order of addTab fixes the tab indices used by getChildAt below.
		host.addTab(spec);
		host.addTab(s);
		
		// This must come after addTab, because the tab widget has no children until the tabs are
		// added.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
    }
}
