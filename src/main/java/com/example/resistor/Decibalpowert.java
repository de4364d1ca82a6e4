package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

/**
 * This is a two-tab host: the calculator activity and a web page for the same topic.
 */
public class Decibalpowert extends TabActivity {
	TabHost host;
	TabHost.TabSpec spec;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		Intent lee;
		
		spec=host.newTabSpec("Calculation");
		// Both indicators are empty. The tabs are shown only by the background drawables set
		// below.
		spec.setIndicator("");
		
		lee=new Intent(this,Decibalpower.class);
		spec.setContent(lee);
		
		TabHost.TabSpec s;
		s=host.newTabSpec("Web");
		s.setIndicator("");
		
		Intent leds;
		leds=new Intent(this,Decibalpowertt.class);
		s.setContent(leds);
		
		host.addTab(spec);
		host.addTab(s);
		// The child index follows addTab order: 0 is the calculator and 1 is the web tab.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
}
