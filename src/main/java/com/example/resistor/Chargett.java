/*
 * Loads the ec.html asset into a WebView in the web layout. The API level chooses how the page is
 * sized. From KitKat on, the initial zoom is a percentage computed from the display width. Before
 * that, overview mode and a wide viewport fit the page. Pinch zoom, overlay scrollbars that do not
 * fade and zero padding are set in both cases.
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

public class Chargett extends Activity {
	
	WebView web;
	ProgressDialog p1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		
		web = (WebView) findViewById(R.id.webView);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		    Display display = getWindowManager().getDefaultDisplay();
		    Point size = new Point();
		    display.getSize(size);
		    int width = size.x;
		    // width / 450 gives the zoom factor: a 900-pixel screen gives 2.0, so an initial scale
		    // of 200 percent after the × 100 and the int cut.
		    Double val = (width / 450.0);
		    val = val * 100d;
		    web.setInitialScale(val.intValue());
		    web.loadUrl("file:///android_asset/ec.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			web.setScrollbarFadingEnabled(false);
			web.setPadding(0, 0, 0, 0);
		    } 
		else {
		    // No computed scale on older versions; the page is zoomed out to fit the wide
		    // viewport.
		    web.getSettings().setLoadWithOverviewMode(true);
		    web.getSettings().setUseWideViewPort(true);
		    web.loadUrl("file:///android_asset/ec.html");
			web.getSettings().setBuiltInZoomControls(true);
			web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			web.setScrollbarFadingEnabled(false);
			web.setPadding(0, 0, 0, 0);
		}
		
	}

}
