/*
 * Shows the bundled pinled.html page in the WebView of layout web1, fitted to the screen width.
 * onCreate picks a scaling approach by Android version, then in both cases turns on zoom controls,
 * keeps scrollbars drawn over the content and clears padding. onResume passes the same container
 * view to ActivitySwitcher.animationIn before the base resume.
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

public class Pinled extends Activity {
	WebView webView;
	ProgressDialog progressDialog;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web1);
		webView = (WebView) findViewById(R.id.container);
		// KitKat and later get an explicit scale from the pixel width. Older versions fit the page
		// with wide viewport plus overview mode instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		// The scale is in percent so that a 450-pixel-wide page fills the screen: 1080 pixels give
		// 240, and 480 give 106.67, which intValue truncates to 106.
		Double val = width/450.0*100.0;
		webView.setInitialScale(val.intValue());
		webView.loadUrl("file:///android_asset/pinled.html");
		webView.getSettings().setBuiltInZoomControls(true);
      webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);
		webView.setPadding(0, 0, 0, 0);
	    }
		else{
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/pinled.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
			
		}

	}
	  @Override
	  protected void onResume() {
		  ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		  super.onResume();
	  }

	    @Override
	    public void onBackPressed() {
	        super.onBackPressed();
	    }
	        
}
