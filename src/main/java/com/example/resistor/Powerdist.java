/*
 * Hosts two tabs with empty indicator text: the first runs the Powerdis calculator, the second the
 * Powerdistt page.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Powerdist extends TabActivity {

	TabHost host;
	TabHost.TabSpec spec;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host = getTabHost();
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this, Powerdis.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent = new Intent(this, Powerdistt.class);
		s.setContent(webIntent);
		// Tabs are added calculation first, so child 0 of the tab widget gets selector_tab and
		// child 1 gets selector_tab1; reordering the addTab calls swaps the backgrounds.
		host.addTab(spec);
		host.addTab(s);
		host.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.selector_tab1);
	}

	@Override
	protected void onResume() {
		ActivitySwitcher.animationIn(findViewById(R.id.container),
				getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
