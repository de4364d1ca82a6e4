/*
 * Shows ohm.html from the app's assets in a WebView, set up with zoom controls and overlay
 * scrollbars that don't fade. On KitKat and later it computes an initial scale from the screen
 * width. Before that it sizes the page through overview mode and a wide viewport.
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

public class Ohmweb extends Activity {

	ProgressDialog progressDialog;
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView=(WebView) findViewById(R.id.webView);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// Scale percent = width/450·100, truncated by intValue: a 720-pixel width gives 160,
			// and a 1000-pixel width gives 222.
			Double val=((width/450.0))*100.0;
			int i=val.intValue();
			webView.setInitialScale(i);
			webView.loadUrl("file:///android_asset/ohm.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);	
		}
		else
		{
			// With no fixed initial scale on these releases, overview mode and a wide viewport let
			// the page zoom out to fit its content width.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/ohm.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);	
		}	
		
		
	}

}
