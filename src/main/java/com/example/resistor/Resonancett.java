/*
 * Shows the bundled page reso.html in a WebView with built-in zoom and non-fading scrollbars. On
 * API 19 and above, the initial zoom is set from the screen width; older versions use overview
 * mode with a wide viewport instead.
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

public class Resonancett extends Activity {
	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		
		webView=(WebView)findViewById(R.id.webView);
		
			if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT){
		    Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// setInitialScale takes a percentage, so this fits a 450-pixel-wide page to the screen
			// width; for example, a 1080-pixel screen gives 240.
			Double val =  (width/450.0)*100.0;
			int newval = val.intValue();
				
				webView.setInitialScale(newval);
				webView.loadUrl("file:///android_asset/reso.html");
				webView.getSettings().setBuiltInZoomControls(true);
				
				webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
				webView.setScrollbarFadingEnabled(false);
				webView.setPadding(0, 0, 0, 0);
			}
			else
			{
				////////////////////////////////////////////  below  Android SDK 19
				webView.getSettings().setLoadWithOverviewMode(true);
				// Overview mode combined with a wide viewport makes the page zoom out to fit the
				// screen width on these older versions.
				webView.getSettings().setUseWideViewPort(true);
				webView.loadUrl("file:///android_asset/reso.html");
				webView.getSettings().setBuiltInZoomControls(true);
				webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
				webView.setScrollbarFadingEnabled(false);
				webView.setPadding(0, 0, 0, 0);
				
			}
		
	}
	
}
