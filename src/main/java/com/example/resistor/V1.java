/*
 * Builds the same two-tab, portrait-locked host as V, except that the first tab embeds Ulta5b
 * instead of Ultav; the second tab still embeds Band6tt.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class V1 extends TabActivity
{
	TabHost host;
	TabHost.TabSpec spec;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		spec=host.newTabSpec("Value Calculator");
		// With an empty label, the tab can only be told apart by the selector drawable applied
		// below.
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Ulta5b.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec s=host.newTabSpec("Formulae");
		s.setIndicator("");
		Intent webIntent=new Intent(this,Band6tt.class);
		s.setContent(webIntent);
		host.addTab(spec);
		host.addTab(s);
		// The tab widget's children exist only once addTab has run, and index 0 and index 1 follow
		// the order in which spec and s were added.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
}
