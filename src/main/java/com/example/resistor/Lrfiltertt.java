/*
 * Shows the bundled page lrfilter.html full screen in a WebView, with built-in zoom controls,
 * overlay scrollbars that do not fade, and no padding. How the page is fitted to the screen
 * depends on the Android version: from KitKat on, an initial zoom is computed from the display
 * width, and on older versions overview mode and a wide viewport do the fitting.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Lrfiltertt extends Activity {

	WebView webView;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		webView = (WebView)findViewById(R.id.webView);


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// The scale is a percentage that makes a 450-pixel-wide page fill the display width.
			// For a 1080-pixel display, 1080 / 450.0 = 2.4, times 100 gives 240, and intValue
			// truncates any fraction.
			Double val = new Double(width / 450.0);
			val=val*100d;
			int scale=val.intValue();
			webView.setInitialScale(scale); 
			webView.loadUrl("file:///android_asset/lrfilter.html");
			WebSettings settings = webView.getSettings();
			settings.setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0,0,0);
		}
		else {
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);


			webView.loadUrl("file:///android_asset/lrfilter.html");
			WebSettings settings = webView.getSettings();
			settings.setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0,0,0);
		}

	}

}
