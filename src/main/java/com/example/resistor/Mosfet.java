/*
 * Displays the bundled mos.html asset in the WebView with id container. It fits the page to the
 * screen the same way Monostablett does: a width-based initial scale from KitKat on, and overview
 * mode with a wide viewport before that. Each resume also passes the same container view to
 * ActivitySwitcher.animationIn.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Mosfet extends Activity{
	WebView webView;

	ProgressDialog progressDialog;
	
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web1);
       webView = (WebView) findViewById(R.id.container);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            Display display = getWindowManager().getDefaultDisplay();
        	Point point = new Point();
            display.getSize(point);
            int width = point.x;
            // A 720-pixel-wide display gives 720 × 100 / 450 = 160 percent, so a 450-pixel page
            // spans the width.
            Integer val = width * 100 / 450;
            webView.setInitialScale(val);					
            webView.loadUrl("file:///android_asset/mos.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false); 
            webView.setPadding(0, 0, 0, 0);
        }else
        {
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl("file:///android_asset/mos.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false); 
            webView.setPadding(0, 0, 0, 0);
      
        }

    }
    @Override
	protected void onResume() {
    	// Called before super.onResume with the container view and window manager. The layout must
    	// keep the id container for both this call and the WebView lookup.
    	ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
    	super.onResume();
	}
    @Override
    public void onBackPressed() {
    	// Only delegates to the default back handling.
    	super.onBackPressed();
    }
    
    
}
