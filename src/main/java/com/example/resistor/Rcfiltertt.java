/*
 * Shows a bundled HTML page about RC filters in a full-screen WebView. The zoom setup depends on
 * the Android version, and both branches load the same asset with built-in zoom controls and
 * overlaid, non-fading scrollbars.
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

public class Rcfiltertt extends Activity{
	 WebView webView;
	 ProgressDialog progressDialog;
	 @SuppressWarnings("deprecation")
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.web);
			webView = (WebView) findViewById(R.id.webView);
		// From KitKat onwards the initial zoom is set explicitly from the screen width; older
		// versions let the WebView fit the page through overview mode and a wide viewport.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
		{
			Display display = getWindowManager().getDefaultDisplay(); 
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// The page is scaled as if it were 450 pixels wide. For example, a 1080-pixel-wide
			// display gives 1080/450 = 2.4, which becomes an initial scale of 240 percent.
			Double val=(width/450.0);
			Double scale=val*100.0;
			webView.setInitialScale(scale.intValue());
			webView.loadUrl("file:///android_asset/rcfilter.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);	
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0,0,0);
		}
		else
		{
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/rcfilter.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);	
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0,0,0);
		}
		}
}
