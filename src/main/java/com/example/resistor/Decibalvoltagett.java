/*
 * Shows a bundled HTML page on decibel voltage in a WebView, with built-in zoom controls and
 * overlaid, non-fading scrollbars.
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

public class Decibalvoltagett extends Activity {

	WebView webView;
	ProgressDialog progressDialog;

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

			// The initial scale is a percentage that fits a 450-pixel-wide page to the screen
			// width. For example, a 900-pixel-wide display gives (900 / 450) × 100 = 200.
			Double scaleSize = (width / 450.0) * 100.0;
			webView.setInitialScale(scaleSize.intValue());
			webView.loadUrl("file:///android_asset/dbvoltage.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);

		} else {
			// Below KitKat, the page is fitted by overview mode and a wide viewport instead of an
			// explicit scale.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/dbvoltage.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);

		}
	}

}
