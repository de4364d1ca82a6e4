/*
 * Shows the bundled page avr.html full screen in a WebView with built-in zoom controls and overlay
 * scrollbars that never fade. On KitKat and later the starting zoom is computed from the screen
 * width so that 450 CSS pixels of the page span the display. Older releases rely on the WebView's
 * overview mode and wide viewport to fit the page instead.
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

public class Vrtabc extends Activity{
	
	WebView webView;
	ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		
	
		webView = (WebView)findViewById(R.id.webView);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	        Display display = getWindowManager().getDefaultDisplay();
	        Point size = new Point();
	        display.getSize(size);
	        int screenWidth = size.x;
	        // setInitialScale takes a percentage. A 1080-pixel-wide screen gives 1080/450*100 =
	        // 240, and intValue truncates any fraction.
	        Double initScale = screenWidth/450.0*100.0;
	        webView.setInitialScale(initScale.intValue());
	        webView.loadUrl("file:///android_asset/avr.html");	        	
	        webView.getSettings().setBuiltInZoomControls(true);
	        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	        webView.setScrollbarFadingEnabled(false);
	        webView.setPadding(0,0,0,0);
	    } 
	    else {
	        webView.getSettings().setLoadWithOverviewMode(true);
	        webView.getSettings().setUseWideViewPort(true);
	        webView.loadUrl("file:///android_asset/avr.html");
	    
	        webView.getSettings().setBuiltInZoomControls(true);
	        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	        webView.setScrollbarFadingEnabled(false);
	        webView.setPadding(0,0,0,0);
	    }
	}
}
