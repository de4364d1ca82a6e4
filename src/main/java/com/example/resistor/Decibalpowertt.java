/*
 * Shows the bundled dbpower.html asset in a WebView with built-in zoom and overlaid, non-fading
 * scrollbars. On KitKat and later it sets an initial scale from the screen width, and on older
 * versions it uses a wide viewport with overview mode instead.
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

public class Decibalpowertt extends Activity {
	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView=(WebView)findViewById(R.id.webView);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			
			// The scale is a percentage that fits a 450-pixel-wide page to the screen: a
			// 1080-pixel-wide display gives 1080 / 450 × 100 = 240.
			Double scale = width / 450.0 * 100d;
			int scaleInPercentage = scale.intValue();
			webView.setInitialScale(scaleInPercentage);
			
			webView.loadUrl("file:///android_asset/dbpower.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
			
		}else{
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			
			webView.loadUrl("file:///android_asset/dbpower.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		}
		
	}
}
