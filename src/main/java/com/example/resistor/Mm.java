/*
 * Displays the bundled page mm.html in a WebView with zoom controls, fitted to the screen by a
 * computed initial zoom from KitKat on, or by overview mode and a wide viewport before it. On
 * every resume, the WebView is passed to ActivitySwitcher.animationIn.
 */
package com.example.resistor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.electrobuddy.R;

/**
 * Turns off lint's NewApi check for the whole class, including code outside the KitKat branch.
 */
@SuppressLint("NewApi")
public class Mm extends Activity {

	WebView webView;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web1);

		// This WebView has the id container, which is also the view that onResume
		// passes to ActivitySwitcher.
		webView = (WebView)findViewById(R.id.container);


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// Percent zoom that fits a 450-pixel-wide page to the display. A 720-pixel display
			// gives 720 / 450.0 = 1.6, so the scale is 160.
			Double val = new Double(width / 450.0);
			val=val*100d;
			int scale=val.intValue();
			webView.setInitialScale(scale); 
			webView.loadUrl("file:///android_asset/mm.html");
			WebSettings settings = webView.getSettings();
			settings.setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0,0,0); 
		}
		else {
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);


			webView.loadUrl("file:///android_asset/mm.html");
			WebSettings settings = webView.getSettings();
			settings.setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0,0,0);
		}

	}
	@Override
	protected void onResume() {
	    // onResume runs after onCreate and again on each return to the foreground, so this call
	    // repeats every time, before super.onResume.
	    ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
	    super.onResume();
	}

	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	}

}
