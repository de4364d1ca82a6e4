/*
 * Builds a two-tab screen whose first tab runs the Rr ratio calculator and whose second runs the
 * Rrtt page, each started from an intent set as the tab content.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Rrt extends TabActivity {
    TabHost host;
    TabHost.TabSpec spec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabled);
        host = getTabHost();
        spec = host.newTabSpec("Calculation");
        // Tab indicators are empty strings, so the tabs are told apart only by the backgrounds set
        // at the end of onCreate.
        spec.setIndicator("");
        Intent calcIntent = new Intent(this, Rr.class);
        spec.setContent(calcIntent);
        TabHost.TabSpec s = host.newTabSpec("Web");
        s.setIndicator("");
        Intent webIntent = new Intent(this, Rrtt.class);
        s.setContent(webIntent);
        host.addTab(spec);
        host.addTab(s);
        // The tab widget children exist only after both addTab calls, so the backgrounds must be
        // applied after them; child 0 is the calculator tab and child 1 the page.
        host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
        host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
    }

    @Override
    protected void onResume() {
        // Hands the view with id container and the window manager to ActivitySwitcher.animationIn
        // on every resume, before the superclass call.
        ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
