/*
 * Hosts a two-tab screen: the first tab runs the Lrfilter calculator and the second runs
 * Lrfiltertt. Both tabs have empty indicator text, so only their background drawables mark them.
 * The tabs are added in that order, which is why children 0 and 1 of the tab widget receive the
 * two backgrounds.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Lrfiltert extends TabActivity{
	TabHost host;
	TabHost.TabSpec spec;
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.tabled);
	    host=getTabHost();
		spec = host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent = new Intent(this,Lrfilter.class);
		spec.setContent(calcIntent);
		
		TabHost.TabSpec spec2 = host.newTabSpec("Web");
		spec2.setIndicator("");
		Intent webIntent = new Intent(this,Lrfiltertt.class);
		spec2.setContent(webIntent);
		host.addTab(spec);
		host.addTab(spec2);
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	  }
	  @Override
	    protected void onResume(){
	    	// Plays the entry animation on the container view each time the screen resumes, before
	    	// the superclass resume runs.
	    	ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
	    	super.onResume();
	    }
	  @Override
	  public void onBackPressed(){
	    	super.onBackPressed();
	    }
}
