/*
 * Builds a two-tab screen: the calculator tab runs Vc and the second tab runs Cct1. The indicators
 * are blank, so the background drawables alone mark each tab.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Cc1 extends TabActivity{
	
	TabHost host;
	TabHost.TabSpec spec;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		
		host = getTabHost();
		
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this,Vc.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent = new Intent(this,Cct1.class);
		s.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(s);
		
		// The tab children are read only after both tabs have been added; child 1 is the Cct1 tab.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
		

		
	}

}
