/*
 * Shows a two-tab screen in one tab host, where the first tab runs the Stardelta activity and the
 * second runs Stardeltatt, each started from its own intent. Both tab indicators are empty
 * strings, so the tabs' look comes only from the selector drawables applied to the tab widget
 * after the tabs are added. onResume plays the shared entry animation on the layout's container
 * view before normal resume handling.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class StarDeltat extends TabActivity
{

	TabHost host;
	TabHost.TabSpec spec;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		// The "Calculation" and "Web" strings are only tab tags for the host; the empty indicator
		// text means they never appear on screen.
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Stardelta.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec spec1 = host.newTabSpec("Web"); 
		spec1.setIndicator("");
		Intent webIntent = new Intent(this, Stardeltatt.class); 
		spec1.setContent(webIntent); 
		host.addTab(spec);
		host.addTab(spec1);
		// Tab widget children exist only after addTab, so these two lines must follow both addTab
		// calls; child 0 is the Stardelta tab and child 1 the Stardeltatt tab.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab); 
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
	
	
	
	@Override  
    protected void onResume() 
	{  
       ActivitySwitcher.animationIn(findViewById(R.id.container),getWindowManager());  
       super.onResume();  
    }  

    @Override  
    public void onBackPressed() 
    {  
       super.onBackPressed();  
    }
}
