/*
 * Hosts two tabs that embed other activities: the first runs Ohm and the second Ohmweb. Each tab
 * has an empty indicator and its own selector background. On each resume it passes the container
 * view to ActivitySwitcher.animationIn before the normal resume.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Ohmtab extends TabActivity 
{
	TabHost host;
	 TabHost.TabSpec spec;  

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		
		host=getTabHost();
			
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Ohm.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec s=host.newTabSpec("Web");
		s.setIndicator("");
		Intent webIntent=new Intent(this, Ohmweb.class);
		s.setContent(webIntent);
			
		host.addTab(spec);
		host.addTab(s);
		// The getChildAt indexes follow the order of the addTab calls, so these lines must come
		// after both tabs are added; before that the tab widget would have no such children.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);

	}
	
	@Override
	protected void onResume() {
		View container = this.findViewById(R.id.container);
		ActivitySwitcher.animationIn(container, getWindowManager());
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
}
