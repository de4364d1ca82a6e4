/*
 * Hosts two tabs with blank indicators: the first runs the Current activity and the second runs
 * Currenttt. The tab backgrounds come from two drawable selectors applied by child index, so they
 * follow the order of the addTab calls.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Currentt extends TabActivity {

	TabHost host;
	TabHost.TabSpec spec;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tabled);

		host = getTabHost();
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");

		Intent calcIntent = new Intent(this, Current.class);
		spec.setContent(calcIntent);

		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");

		Intent webIntent = new Intent(this, Currenttt.class);
		s.setContent(webIntent);

		// Adding all TabSpec to TabHost
		host.addTab(spec);
		host.addTab(s);

		host.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.selector_tab);

		host.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.selector_tab1);

	}

}
