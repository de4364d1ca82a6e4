/*
 * Hosts two tabs with blank labels: the first runs the Air activity and the second runs Air1t,
 * each styled with its own selector drawable.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Air1 extends TabActivity {
	TabHost host;
	TabHost.TabSpec spec;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host = getTabHost();
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent intent = new Intent(Air1.this, Air.class);
		spec.setContent(intent);

		TabHost.TabSpec spec1 = host.newTabSpec("Web");
		spec1.setIndicator("");
		intent = new Intent(Air1.this, Air1t.class);
		spec1.setContent(intent);

		host.addTab(spec);
		host.addTab(spec1);

		// Styling comes after both addTab calls, because getChildAt(0) and getChildAt(1) return
		// tab views only once both tabs are in the widget.
		host.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.selector_tab1);

	}

}
