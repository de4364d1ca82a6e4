/*
 * Tab container that embeds Bistable in the first tab and Bistablett in the second through
 * explicit Intents, with blank indicators.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Bistablet extends TabActivity {
	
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
		Intent calcIntent = new Intent(Bistablet.this, Bistable.class);
		spec.setContent(calcIntent);

		// Tab for Second
		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent = new Intent(Bistablet.this, Bistablett.class);
		s.setContent(webIntent);

		host.addTab(spec);
		host.addTab(s);

		// Children 0 and 1 follow the addTab order and exist only after both calls, so the styling
		// must come last.
		host.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.selector_tab1);

	}
}
