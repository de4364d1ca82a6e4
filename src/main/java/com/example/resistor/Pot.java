/*
 * Tab screen that hosts two activities: Po as the calculation tab and Pott as the web tab. Both
 * indicators are blank, and each tab's look comes from the background set on its tab widget child.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Pot extends TabActivity{
	TabHost host;
	TabHost.TabSpec spec;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this,Po.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec s=host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent = new Intent(this,Pott.class);
		s.setContent(webIntent);
		host.addTab(spec);
		host.addTab(s);
		// Child indices follow addTab order, so 0 is the calculation tab and 1 the web tab. Both
		// tabs must be added first, or getChildAt returns null.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
}
