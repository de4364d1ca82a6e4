package com.example.resistor;

import android.widget.TabHost;
import android.widget.TextView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Test host only (named in robolectric.properties). Robolectric's ShadowTabHost keeps the tab
 * specs but puts no indicator into the TabWidget, so the hosts' getTabWidget().getChildAt(i) is
 * null. This one also adds a plain indicator per tab; the tab's activity is still not started.
 */
@Implements(TabHost.class)
public class TabHostShadow extends ShadowTabHost {

	@RealObject
	TabHost host;

	@Implementation
	@Override
	protected void addTab(TabHost.TabSpec spec) {
		super.addTab(spec);
		TextView indicator = new TextView(host.getContext());
		indicator.setText(((ShadowTabSpec) Shadow.extract(spec)).getIndicatorLabel());
		getTabWidget().addView(indicator);
	}
}
