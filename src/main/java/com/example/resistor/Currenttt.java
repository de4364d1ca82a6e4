/*
 * Shows the bundled page dc.html in a WebView with built-in zoom and scroll bars that stay
 * visible. On KitKat and later the starting zoom is derived from the screen width; older versions
 * fit the page with overview mode and a wide viewport.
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

public class Currenttt extends Activity {

	WebView webView;
	ProgressDialog pd;

	@SuppressWarnings("deprecation")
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
			// Scale in percent so that 450 page pixels span the screen width, e.g. a width of 1080
			// gives 1080 / 450 × 100 = 240.
			Double val = (width / 450.0);
			val = val * 100d;
			int x = val.intValue();
			webView.setInitialScale(x);
			webView.loadUrl("file:///android_asset/dc.html");

			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);

			webView.setPadding(0, 0, 0, 0);
		} else {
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
