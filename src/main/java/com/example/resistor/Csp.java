/*
 * Builds a two-tab screen whose first tab hosts the Ce activity and whose second hosts Cspt, which
 * shows a bundled HTML page. Both tab labels are empty, so each tab is told apart only by the
 * background drawable set on its indicator view. An entry animation runs on the container view
 * each time the screen resumes.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Csp extends TabActivity {
	
	TabHost host;
	TabHost.TabSpec spec;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tabled);
		
		host = getTabHost();
			spec = host.newTabSpec("Calculation");
			spec.setIndicator("");
			
		Intent calcIntent = new Intent(this,Ce.class);
		
			spec.setContent(calcIntent);
			
		TabHost.TabSpec s = host.newTabSpec("Web");
		s.setIndicator("");
			Intent webIntent = new Intent(this, Cspt.class);
			
		s.setContent(webIntent);
		
		host.addTab(spec);
		host.addTab(s);
		
		// Child indexes 0 and 1 follow the addTab order above, so reordering the tabs swaps their
		// backgrounds.
		host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
		host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
    }
	
	@Override
    protected void onResume() {
         
		// The container id must exist in R.layout.tabled, which onCreate set, for findViewById to
		// find a view here.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
        super.onResume();
    }
	
	@Override
    public void onBackPressed() {
    	super.onBackPressed();
    }
	
}
