/*
 * Builds a two-tab host whose first tab runs the Led activity and whose second runs Ledt, each
 * through an intent. The tab indicators are left empty, so the tabs are told apart only by the two
 * selector drawables set on the tab widget. On resume, the shared entry animation plays on the
 * container view.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Tabled extends TabActivity
{
	
	TabHost host;
	TabHost.TabSpec spec;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		host=getTabHost();
		// These tags only identify the tabs inside the host; the empty indicator hides any label.
		spec=host.newTabSpec("Calculation");
		spec.setIndicator("");
		Intent calcIntent=new Intent(this,Led.class);
		spec.setContent(calcIntent);
		TabHost.TabSpec spec1 = host.newTabSpec("Web"); 
		spec1.setIndicator("");
		Intent webIntent = new Intent(this, Ledt.class); 
		spec1.setContent(webIntent); 
		host.addTab(spec);
		host.addTab(spec1);
		// The tab widget's children are indexed in addTab order and exist only after both tabs are
		// added. Index 0 is the Led tab and index 1 the Ledt tab.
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
