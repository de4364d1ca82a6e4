/*
 * Hosts two tabs with empty text indicators. The first runs the Adc calculator activity and the
 * second the Adctt web page, each started through its own Intent. After the tabs are added, each
 * indicator gets its own selector background. An entry animation runs on the container every time
 * the activity resumes.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

/**
 * **********
 *
 * ADC tab
 *
 ************
 */

public class Adct extends TabActivity {
	TabHost host;
	TabHost.TabSpec spec;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);

		host = getTabHost();

		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this, Adc.class);
		spec.setContent(calcIntent);

		TabHost.TabSpec spec2 = host.newTabSpec("Web");
		spec2.setIndicator("");
		Intent webIntent = new Intent(this, Adctt.class);
		spec2.setContent(webIntent);

		host.addTab(spec);
		host.addTab(spec2);

		// Child indexes follow addTab order, so styling works only after both tabs are added: 0 is
		// the calculator and 1 the web tab.
		host.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.selector_tab1);
	}

	@Override
	protected void onResume() {
		// Runs on every resume, not only on first creation, so returning to this screen animates
		// it in again.
		ActivitySwitcher.animationIn(findViewById(R.id.container),
				getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
