/*
 * Shows the bundled ADC HTML page in the layout's WebView. On KitKat and later it sets an initial
 * zoom that fits a 450-pixel-wide page to the display width. Older versions rely on wide-viewport
 * overview mode instead. Both paths enable zoom controls, use overlay scrollbars that never fade,
 * and clear the padding.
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

/**
 * **********
 *
 * ADC web tab
 *
 ************
 */

public class Adctt extends Activity {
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
			// Percent zoom is the display width over 450; a 720-pixel-wide screen gives 720 / 450
			// * 100 = 160, and intValue() drops any fraction.
			Double scale = (width / 450.0) * 100;
			webView.setInitialScale(scale.intValue());
			webView.loadUrl("file:///android_asset/adc.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		} else {

			// Without a computed scale, overview mode with a wide viewport zooms out until the
			// page width fits the screen.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/adc.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		}

	}

}
