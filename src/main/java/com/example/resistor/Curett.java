/*
 * Loads the bundled cure.html asset into a WebView with built-in zoom, scroll bars that stay
 * visible outside the content, and no padding. On KitKat and newer the starting zoom comes from
 * the display width; on older releases the page is fitted through its wide viewport in overview
 * mode.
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

public class Curett extends Activity{
	
	WebView webView;
    ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.web);

		webView = (WebView) findViewById(R.id.webView);
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
			
			Display display = getWindowManager().getDefaultDisplay();
			Point size =new Point();
			display.getSize(size);
			int width = size.x;
			// The value is the screen width in units of a 450-pixel page; for example, 1440 pixels
			// gives 3.2, so the page starts at 320% once multiplied by 100.
			Double scale = (width / 450.0);
			scale = scale * 100d;
    		webView.setInitialScale(scale.intValue());
			
			
			webView.loadUrl("file:///android_asset/cure.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
            webView.setScrollbarFadingEnabled(false);
		    webView.setPadding(0, 0, 0, 0);
		}
		else {
		
		// This branch sets no initial scale; overview mode with the wide viewport shrinks the page
		// to fit the screen instead.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.loadUrl("file:///android_asset/cure.html");
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
        webView.setScrollbarFadingEnabled(false);
	    webView.setPadding(0, 0, 0, 0);
	   
		}
	}
	
}
