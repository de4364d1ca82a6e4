/*
 * Hosts the decibel voltage screen as two tabs: the first runs Decibalvoltage for the calculation,
 * and the second runs Decibalvoltagett, which shows a local explanation page. Both tab indicators
 * are blank, so each tab is told apart only by its background drawable.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.electrobuddy.R;

public class Decibalvoltaget extends TabActivity {
    TabHost tabHost;
    TabHost.TabSpec calc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tabled);
        tabHost = getTabHost();

        // Calculation tab
        calc = tabHost.newTabSpec("Calculation");
        calc.setIndicator("");
        Intent calcIntent = new Intent(this, Decibalvoltage.class);
        calc.setContent(calcIntent);

        // Web explanation tab
        TabHost.TabSpec web = tabHost.newTabSpec("Web");
        web.setIndicator("");
        Intent webIntent = new Intent(this, Decibalvoltagett.class);
        web.setContent(webIntent);

        // Adding all TabSpec to TabHost
        tabHost.addTab(calc);
        tabHost.addTab(web);
        // The tab widget's children exist only after addTab, so the backgrounds are set last.
        // Index 0 is the calculation tab and index 1 the web tab.
        tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
        tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
    }
}
