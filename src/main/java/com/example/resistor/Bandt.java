/*
 * Shows two portrait-locked tabs: the first hosts the Band activity, and the second hosts Bandtt,
 * a WebView page. onCreate builds both tabs with empty labels and selector backgrounds, and
 * onResume passes the container view to ActivitySwitcher.animationIn before resuming.
 */
package com.example.resistor;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.electrobuddy.R;

public class Bandt extends TabActivity {
    TabSpec spec;
    TabHost host;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabled);
        host=getTabHost();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        spec=host.newTabSpec("Calculation");
        spec.setIndicator("");
        Intent calcIntent=new Intent(this,Band.class);
        spec.setContent(calcIntent);
        TabSpec s=host.newTabSpec("Web");
        s.setIndicator("");
        Intent webIntent=new Intent(this,Bandtt.class);
        s.setContent(webIntent);
        // This order sets the indexes used below: 0 is the Band tab and 1 is the Bandtt tab.
        host.addTab(spec);
        host.addTab(s);
        // This runs after addTab because the tab widget's children exist only once their tabs are
        // added.
        host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.selector_tab);
        host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.selector_tab1);
    }

    protected void onResume() {
        ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
        super.onResume();
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

}
