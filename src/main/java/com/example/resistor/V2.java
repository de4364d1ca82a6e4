/*
 * Builds the same two-tab, portrait-locked host as V and V1, with Ultaband6 in the first tab and
 * Band6tt in the second. The class-level suppression covers the deprecated TabActivity API that
 * the whole class relies on.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

@SuppressWarnings("deprecation")
public class V2 extends TabActivity {
	TabHost host;
	TabHost.TabSpec spec;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host = getTabHost();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		spec = host.newTabSpec("Value Calculator");
		// Both tabs use empty labels and are told apart only by the drawables applied once they
		// exist.
		spec.setIndicator("");
		Intent calcIntent = new Intent(this, Ultaband6.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec s = host.newTabSpec("Formulae");
		s.setIndicator("");
		Intent webIntent = new Intent(this, Band6tt.class);
		s.setContent(webIntent);
		host.addTab(spec);
		host.addTab(s);
		// These calls depend on both addTab calls having run first, because the tab widget's
		// children are created then and their indices follow insertion order.
		host.getTabWidget().getChildAt(0)
				.setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1)
				.setBackgroundResource(R.drawable.selector_tab1);
	}
}
