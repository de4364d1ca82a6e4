/*
 * Shows the bundled pinrf.html page in the WebView of layout web1, fitted to the screen width.
 * onCreate chooses a scaling approach by Android version, then in both branches enables zoom
 * controls, overlays non-fading scrollbars and zeroes the padding. onResume gives the container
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

public class Pinrf extends Activity {
	WebView webView;
	ProgressDialog progressDialog;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web1);
		webView = (WebView) findViewById(R.id.container);
		// KitKat and newer compute the scale from the pixel width. Earlier versions rely on wide
		// viewport and overview mode to fit the page.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		// The percent scale makes a 450-pixel page span the screen: 1440 pixels give 320, and
		// intValue drops fractions, so 480 pixels give 106.
		Double val = width/450.0*100.0;
		webView.setInitialScale(val.intValue());
		webView.loadUrl("file:///android_asset/pinrf.html");
		webView.getSettings().setBuiltInZoomControls(true);
      webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);
		webView.setPadding(0, 0, 0, 0);
	    }
		else{
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/pinrf.html");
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
