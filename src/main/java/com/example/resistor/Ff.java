/*
 * Shows the bundled asset page ff.html in a WebView, fitting it to the screen by platform level,
 * with built-in zoom and overlaid scroll bars, and plays an entry animation on each resume.
 */
package com.example.resistor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Ff extends Activity {
	@SuppressWarnings("deprecation")
	ProgressDialog progressDialog;
	WebView webView;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web1);
		// The WebView is looked up under R.id.container, the same id that onResume
		// passes to ActivitySwitcher.animationIn.
		webView = (WebView) findViewById(R.id.container);
		// On KitKat and later the initial zoom comes from the screen width so that 450 page pixels
		// span the display; a 720 px wide screen gives 720/450×100 = 160 percent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			Double val = (width / 450.0) * 100d;
			webView.setInitialScale(val.intValue());
			webView.loadUrl("file:///android_asset/ff.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		} else {
			// Below KitKat no scale is computed; overview mode with a wide viewport fits the page
			// width instead.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/ff.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		}
	}

	protected void onResume() {
		// Because the WebView carries the container id, the entry animation is applied to the page
		// view itself.
		ActivitySwitcher.animationIn(findViewById(R.id.container),
				getWindowManager());
		super.onResume();
	}

	public void onBackPressed() {
		super.onBackPressed();
	}
}
