/*
 * Hosts two tabs in a portrait-locked TabActivity. The first tab embeds Ultav, the resistor value
 * calculator, and the second embeds Band6tt. Both tabs get empty labels and drawable backgrounds.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class V extends TabActivity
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
		// The label is empty, so the tab's look comes only from the background drawable set after
		// the tabs are added.
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Ultav.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec s=host.newTabSpec("Formulae");
		s.setIndicator("");
		Intent webIntent=new Intent(this,Band6tt.class);
		s.setContent(webIntent);
		host.addTab(spec);
		host.addTab(s);
		// getChildAt indices follow the order of the addTab calls, so these lines must come after
		// both tabs are added: index 0 is the calculator and index 1 is the second tab.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
}
