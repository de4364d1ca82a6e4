/*
 * Hosts two tabs with blank labels, styled by separate selector drawables. The first tab runs the
 * Wseee bridge calculator activity and the second runs the Wst page viewer.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Ws extends TabActivity{
TabHost host;
TabHost.TabSpec spec;

	@Override
	protected void onCreate(Bundle savedInstanceState) {	
	super.onCreate(savedInstanceState);

		setContentView(R.layout.tabled);				
		
		host = getTabHost();
		
		
		spec = host.newTabSpec("Calculation"); 
		
		spec.setIndicator("");
		Intent calcIntent = new Intent(this, Wseee.class);	
		spec.setContent(calcIntent);
		
		TabHost.TabSpec web = host.newTabSpec("Web");
		
		web.setIndicator("");
		Intent webIntent = new Intent(this, Wst.class);
		web.setContent(webIntent);		
		
	
		host.addTab(spec);
		host.addTab(web);
			
		// The tab widgets exist only after addTab, so the backgrounds are set afterwards. Child 0
		// is the calculator tab and child 1 the web tab, in the order they were added.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);

		
	}
	
	 @Override 
	    protected void onResume() { 
	            // prepare our layout for actual animation 
		 ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		 super.onResume(); 
	        } 

    @Override 

       public void onBackPressed()
       {
            super.onBackPressed(); 
       }


}
