/*
 * Shows a bundled AC power HTML page in the layout's WebView. On KitKat and later it zooms the
 * page so that a 450-pixel-wide page fills the display width; on older versions it lets the
 * WebView fit the page itself. Both paths turn on zoom controls, overlay scrollbars that never
 * fade, and zero padding.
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
 * AC power web tab
 *
 *************
 */

public class Acpowertt extends Activity {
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
			// Scale is a percent of the display width over 450, so a 1080-pixel-wide screen gives
			// 1080 / 450 * 100 = 240, i.e. 240% initial zoom.
			Double scale = (width / 450.0) * 100;
			webView.setInitialScale(scale.intValue());
			webView.loadUrl("file:///android_asset/acpower1.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		} else {

			// Wide viewport plus overview mode makes the WebView zoom out until the whole page
			// width is visible, instead of using a computed scale.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/acpower1.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		}

	}

}
