/*
 * Shows a bundled HTML asset in a WebView with zoom controls and always-visible overlay
 * scrollbars. On API 19 and above the initial zoom is computed from the screen width, while older
 * versions rely on overview mode with a wide viewport instead.
 */
package com.example.resistor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Decibalcurrenttt extends Activity {

	WebView webView;
	ProgressDialog progressDialog;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView) findViewById(R.id.webView);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();                                                                                                       
			display.getSize(size);
			int width = size.x;
			// The zoom is a percentage that fits a 450-pixel-wide page to the screen, e.g. a
			// 1080-pixel width gives 1080 / 450 × 100 = 240.
			Double scale = width / 450.0 * 100.0;
			webView.setInitialScale(scale.intValue());
			webView.loadUrl("file:///android_asset/dbcurrent.html");
			  webView.getSettings().setBuiltInZoomControls(true);
				webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
				webView.setScrollbarFadingEnabled(false);
			    webView.setPadding(0, 0, 0, 0);
		} else {
			// Here the page is zoomed out to fit its own wide viewport instead of using a fixed
			// scale.
			webView.getSettings().setLoadWithOverviewMode(true);
	        webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/dbcurrent.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
		    webView.setPadding(0, 0, 0, 0);
		}
		}
}
