/*
 * Hosts two tabs, each with an empty indicator label and its own drawable background. The first
 * tab shows the Indse activity and the second shows Indsett. Each time the screen resumes, an
 * ActivitySwitcher entry animation runs on the container view.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Indset extends TabActivity{

	TabHost	host;
	TabHost.TabSpec	spec;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tabled);
		
		host =getTabHost();
		
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent= new Intent( this,  Indse.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec spec1 = host.newTabSpec("Web");
		spec1.setIndicator("");
		Intent webIntent = new Intent( this, Indsett.class);
		spec1.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(spec1);
		
		// Tab views exist only after addTab, so these indexes follow the add order: 0 is the Indse
		// tab and 1 is the Indsett tab.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);	
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
		
	}
	
protected void onResume() {
		
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
