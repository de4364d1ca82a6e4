package com.example.resistor;

import android.widget.TabHost;
import android.widget.TextView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Test host only (named in src/test/resources/robolectric.properties): Robolectric's TabHost
 * shadow keeps the tab specs but puts no indicator in the TabWidget, where the 47 tab hosts set
 * their tab backgrounds (getTabWidget().getChildAt(i)). This one adds each tab's indicator there,
 * as the real TabHost.addTab does. (Robolectric's TabActivity hands out a TabHost of its own; the
 * shadow's getTabWidget() is the activity's @android:id/tabs.)
 */
@Implements(TabHost.class)
public class TabIndicatorShadow extends ShadowTabHost {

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
