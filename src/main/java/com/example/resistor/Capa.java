/*
 * Builds a two-tab screen whose first tab runs Charge and whose second runs Web, each started by
 * an intent inside the tab host. The text indicators are empty, so only the background drawables
 * tell the tabs apart.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Capa extends TabActivity{

	TabHost host;
	TabHost.TabSpec spec;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tabled);

		host = getTabHost();

		spec = host.newTabSpec("Charge");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this,Charge.class);
		spec.setContent(calcIntent);

		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent = new Intent(this,Web.class);
		s.setContent(webIntent);

		host.addTab(spec);
		host.addTab(s);
		
		// The tab widget has these children only after both addTab calls, so these lines must stay
		// after them. Index 0 is Charge and index 1 is Web.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
		
			}
}
