/*
 * Shows the bundled dc.html asset in a WebView with zoom controls and overlay scrollbars that stay
 * visible, fitting the page to the screen in a different way depending on the platform version.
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

public class Voltagett extends Activity{
	
	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView) findViewById(R.id.webView);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// scale the page to the screen width
			Display display = getWindowManager().getDefaultDisplay();
		    Point size = new Point();
		    display.getSize(size);
		    int width = size.x;
		    // The initial scale is a percentage equal to the screen width over 450; a
		    // 1080-pixel-wide display gives 240, a 450-pixel one gives 100.
		    double val = width/450.0*100;
		    webView.setInitialScale((int)val);
			 webView.loadUrl("file:///android_asset/dc.html");
		    webView.getSettings().setBuiltInZoomControls(true);
		    webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		    webView.setScrollbarFadingEnabled(false);
		    webView.setPadding(0,0,0,0);
		} else {
			// Older versions instead fit the page through wide viewport and overview mode, with no
			// fixed scale.
			webView.getSettings().setLoadWithOverviewMode(true);
			 webView.getSettings().setUseWideViewPort(true);
				 webView.loadUrl("file:///android_asset/dc.html");
			    webView.getSettings().setBuiltInZoomControls(true);
			    webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			    webView.setScrollbarFadingEnabled(false);
			    webView.setPadding(0,0,0,0);
			}
	}
}
