/*
 * Tab container that embeds two activities, Battery in the first tab and Battertt in the second,
 * each started by its own explicit Intent, with blank indicators styled by two selector drawables.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Batteryt extends TabActivity {
	TabHost host;
	TabHost.TabSpec spec;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);

		host = getTabHost();

		// Tab for First
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(Batteryt.this, Battery.class);
		spec.setContent(calcIntent);

		// Tab for Second
		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent = new Intent(Batteryt.this, Battertt.class);
		s.setContent(webIntent);

		host.addTab(spec);
		host.addTab(s);

		// Indicator views exist only after addTab, so these lookups must follow both addTab calls;
		// children 0 and 1 follow the order in which the tabs were added.
		host.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.selector_tab1);

	}

	@Override
	protected void onResume() {
		// Hands the container view and the window manager to ActivitySwitcher before the
		// superclass resume runs.
		ActivitySwitcher
				.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
	@Override
	   public void onBackPressed() {
		super.onBackPressed();
	   }
}
