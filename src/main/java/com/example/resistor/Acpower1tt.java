/*
 * Shows the bundled asset page acpower3.html in a WebView with built-in zoom controls, overlaid
 * scrollbars that do not fade, and no padding.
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

public class Acpower1tt extends Activity {
	WebView webView;
	ProgressDialog progressDialog;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView) findViewById(R.id.webView);
		// On API 19 and above, the initial scale is set from the screen width.
		// Older versions use the overview and wide viewport settings instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// The scale is a percentage, width/450×100, truncated by intValue; for example, 1080
			// px gives 240 and 1000 px gives 222.
			Double x = width / 450.0 * 100.;
			webView.setInitialScale(x.intValue());
			webView.loadUrl("file:///android_asset/acpower3.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		} else {
			// With no initial scale set, the page uses a wide viewport and opens zoomed out to
			// show its full width.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/acpower3.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		}
	}
}
