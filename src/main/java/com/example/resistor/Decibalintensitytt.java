/*
 * Shows a bundled HTML page from the app's assets in a WebView with built-in zoom, scrollbars that
 * overlay the content and don't fade, and no padding. On API 19 and above the initial zoom is set
 * from the screen width; below that, the WebView uses a wide viewport with overview mode instead.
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

public class Decibalintensitytt extends Activity {
	
	WebView webView;
	ProgressDialog progressDialog;
	/** Called when the activity is first created. */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView) findViewById(R.id.webView);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Display display = getWindowManager().getDefaultDisplay();
	        Point size = new Point();
	        display.getSize(size);
	        int width = size.x;
			// The scale is a percentage that fits a page 450 wide to the screen width; a
			// 1080-pixel-wide display gives 1080 / 450 · 100 = 240.
			Double scale = width / 450.0 * 100d;
			webView.setInitialScale(scale.intValue()); 
			webView.loadUrl("file:///android_asset/dbintensity.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
			} else {
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.loadUrl("file:///android_asset/dbintensity.html");
				webView.getSettings().setBuiltInZoomControls(true);
				webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
				webView.setScrollbarFadingEnabled(false);
				webView.setPadding(0, 0, 0, 0);
				}

}}
