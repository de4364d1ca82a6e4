package com.example.resistor;

import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Test host only (robolectric.properties): Robolectric's ShadowTabHost keeps the tabs in a list
 * and leaves the TabWidget empty, so the hosts' getTabWidget().getChildAt(i) would be null. This
 * shadow also gives the widget one indicator per tab, as the platform does.
 */
@Implements(TabHost.class)
public class ShadowTabs extends ShadowTabHost {

	@Implementation
	@Override
	protected void addTab(TabHost.TabSpec spec) {
		super.addTab(spec);
		TabWidget widget = getTabWidget();
		widget.addView(new TextView(widget.getContext()));
	}
}
