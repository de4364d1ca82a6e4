/*
 * Shows the bundled usb.html asset in a WebView with built-in zoom and always-visible scrollbars.
 * How the page is fitted to the screen depends on the platform level: from KitKat on, an initial
 * scale is computed from the display width, and on earlier levels the page's wide viewport is
 * zoomed out to fit.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Usb extends Activity {
	WebView webView;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView) findViewById(R.id.webView);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Display display = getWindowManager().getDefaultDisplay();

			@SuppressWarnings("deprecation")
			int width = display.getWidth();
			display.getHeight();

			// The initial scale is a percentage that fits 450 page pixels to the screen width. For
			// example, a 1080-pixel-wide display gives 1080 / 450.0 = 2.4, times 100 = 240.
			Double val = new Double(width / 450.0);
			val = val * 100d;
			webView.setInitialScale(val.intValue());
			webView.loadUrl("file:///android_asset/usb.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		} else {

			// Below KitKat no scale is computed; the WebView uses the page's wide viewport and
			// zooms out until the whole page fits.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/usb.html");

			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		}

	}

}
