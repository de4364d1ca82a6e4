/*
 * Builds a two-tab screen: the first tab embeds the Monostable calculator and the second the
 * Monostablett page viewer, each started from an Intent. Both indicators are empty. Their look
 * comes from background drawables set by tab child index, so those calls must follow addTab.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Monostablet extends  TabActivity {
	TabHost host;
	TabHost.TabSpec spec;
	   @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.tabled);
	        host = getTabHost();
	        spec = host.newTabSpec("Calculation");
	       spec.setIndicator("");
	       
	        Intent calcIntent = new Intent(this,Monostable.class);
	       spec.setContent(calcIntent);
	       
	       TabHost.TabSpec s = host.newTabSpec("Web");
	       s.setIndicator("");
	       
	        Intent webIntent = new Intent(this,Monostablett.class);
	       s.setContent(webIntent);
	       
	       host.addTab(spec);
	       host.addTab(s);
	       host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
	       
	       host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
	       
	       
	    }

}
