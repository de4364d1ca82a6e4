package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

/**
 * Same two tab layout, with Adjvre as the first tab and Vrtabc as the second.
 */
public class Vrtab extends TabActivity{
	TabHost host;
	TabHost.TabSpec spec;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent led=new Intent(this,Adjvre.class);
		spec.setContent(led);
		
		TabHost.TabSpec s=host.newTabSpec("Web");
		s.setIndicator("");
		Intent leds=new Intent(this,Vrtabc.class);
		s.setContent(leds);
		
		host.addTab(spec);
		host.addTab(s);
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
	@Override
	protected void onResume() {
		// Plays the entry animation on the container every time the activity resumes.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
