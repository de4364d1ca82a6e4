/*
 * Hosts two tabs with blank indicators, the first running Dcpower and the second Voltagett.
 * Backgrounds are set after both addTab calls because the tab widget has those child views only
 * once the tabs exist.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Voltaget extends TabActivity{
	TabHost host;
	TabHost.TabSpec spec;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Dcpower.class);
		spec.setContent(calcIntent);
		
		
		TabHost.TabSpec s=host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent=new Intent(this,Voltagett.class);
		s.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(s);
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}

}
