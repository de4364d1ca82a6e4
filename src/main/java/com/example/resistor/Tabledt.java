/*
 * Sets up a two-tab host around Led1 as the first tab and Led1t as the second, each started by its
 * own intent. Both tabs have blank indicators and get their look from the selector drawables set
 * on the tab widget. onResume runs the shared entry animation on the container view before normal
 * resume handling.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Tabledt extends TabActivity
{
	
	TabHost host;
	TabHost.TabSpec spec;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		// The tags name the tabs only inside the host; with an empty indicator, nothing is shown
		// as a label.
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Led1.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec spec1 = host.newTabSpec("Web"); 
		spec1.setIndicator("");
		Intent webIntent = new Intent(this, Led1t.class); 
		spec1.setContent(webIntent); 
		host.addTab(spec);
		host.addTab(spec1);
		// This can only run after both addTab calls, because the tab widget's children are created
		// by them. Child 0 is Led1 and child 1 is Led1t.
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
