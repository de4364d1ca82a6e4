/*
 * Shows the bundled rcc.html asset in a WebView with built-in zoom controls, overlay scrollbars
 * that do not fade and no padding.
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

public class Band6tt extends Activity{
	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView) findViewById(R.id.webView);
		// On KitKat and later, the initial scale is set in percent from the display width divided
		// by 450. For example, a width of 1080 gives 2.4, which becomes scale 240.
		if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
			Display display = getWindowManager().getDefaultDisplay(); 
		    Point size = new Point();
		    display.getSize(size);  
		    int width = size.x;
		    Double val= (double)width/450;  
		    val=val * 100d; 
		    webView.setInitialScale(val.intValue());
		    webView.loadUrl("file:///android_asset/rcc.html");   
		    webView.getSettings().setBuiltInZoomControls(true);
		    webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		    webView.setScrollbarFadingEnabled(false);
		    webView.setPadding(0, 0, 0, 0);
		}
		else {
			// On earlier versions, overview mode and a wide viewport set the page zoom instead of
			// a computed scale.
			webView.getSettings().setLoadWithOverviewMode(true);  
		    webView.getSettings().setUseWideViewPort(true);
		    webView.loadUrl("file:///android_asset/rcc.html");   
		    webView.getSettings().setBuiltInZoomControls(true);
		    webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		    webView.setScrollbarFadingEnabled(false);
		    webView.setPadding(0, 0, 0, 0);
		}
	
	}
}
