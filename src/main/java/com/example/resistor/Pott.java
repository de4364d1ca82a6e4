/*
 * Shows the bundled dc.html page in the WebView of layout web, fitted to the screen width. Pot
 * hosts it as its web tab. Unlike the pin pages, it has no resume animation.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Pott extends Activity {
	WebView webView;
	ProgressDialog progressDialog;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView) findViewById(R.id.webView);
		// From KitKat on, the scale is computed from the display width. Older versions fit the
		// page with wide viewport plus overview mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		// The scale is a percent that makes a 450-pixel page fill the screen: 1080 pixels give
		// 240, and 480 pixels give 106.67, truncated to 106.
		Double val = width/450.0*100.0;
		webView.setInitialScale(val.intValue());
		webView.loadUrl("file:///android_asset/dc.html");
		webView.getSettings().setBuiltInZoomControls(true);
      webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);
		webView.setPadding(0, 0, 0, 0);
	    }
		else{
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/dc.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
			
		}

	}
}
