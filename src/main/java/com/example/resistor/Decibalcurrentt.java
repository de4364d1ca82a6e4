/*
 * Hosts two tabs with blank indicators: the first runs the decibel current calculator activity and
 * the second runs an activity that displays a bundled web page. The tabs are told apart only by
 * their background drawables.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Decibalcurrentt extends TabActivity {

	
	TabHost host;
	 TabHost.TabSpec spec;
	
	 
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabled);
		
		
        host=getTabHost();
        spec=host.newTabSpec("Calculation");
        
        spec.setIndicator("");
        
        Intent calcIntent=new Intent(Decibalcurrentt.this,Decibalcurrent.class);
        spec.setContent(calcIntent);
        
        TabHost.TabSpec spec2=host.newTabSpec("Web");
         spec2.setIndicator("");
    
        
        Intent webIntent=new Intent(Decibalcurrentt.this,Decibalcurrenttt.class);
        spec2.setContent(webIntent);
        
       host.addTab(spec);
        host.addTab(spec2);
        // Child indexes follow the order of the addTab calls, so index 0 is the calculator and
        // index 1 is the web tab.
        host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
        host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}
}
