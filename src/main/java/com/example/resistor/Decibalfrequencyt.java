/*
 * Hosts two tabs with blank indicator text: the first runs the Decibalfrequency calculator
 * activity, and the second runs the Decibalfrequencytt web page activity. The tab widget's
 * children follow addTab order, so the background drawables are set at indexes 0 and 1 only after
 * both tabs have been added.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Decibalfrequencyt extends TabActivity {
	TabHost host;
	TabHost.TabSpec spec;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			this.setContentView(R.layout.tabled);
			
			host = getTabHost();
			
			//Calculation Tab
			spec = host.newTabSpec("Calculation");
			
			spec.setIndicator("");
			Intent calcIntent = new Intent(this,Decibalfrequency.class);
			spec.setContent(calcIntent);
			
			TabHost.TabSpec spec1;
			//Web Tab
			spec1 = host.newTabSpec("Web");			
			spec1.setIndicator("");
			Intent webIntent = new Intent(this,Decibalfrequencytt.class);
			spec1.setContent(webIntent);
			
			host.addTab(spec);
			host.addTab(spec1);
			
			
			host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);			
			host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	}

}
