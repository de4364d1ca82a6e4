/*
 * Hosts two tabs with empty indicators: the first shows the Resonance calculator and the second
 * shows the Resonancett page, each styled by its own tab background drawable.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Resonancet extends TabActivity {
	
	TabHost host;
	TabHost.TabSpec spec;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		spec=host.newTabSpec("Calculation");
		
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Resonance.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec s=host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent=new Intent(this,Resonancett.class);
		s.setContent(webIntent);
		
		host.addTab(spec);
		
		host.addTab(s);
		// Child indices follow the order of the addTab calls, so index 0 is the calculator tab and
		// index 1 is the web tab.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
		
	}

}
