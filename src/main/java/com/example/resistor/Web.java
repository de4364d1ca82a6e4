/*
 * Displays the bundled page a.html in a full-screen WebView with built-in zoom and overlay
 * scrollbars that stay visible. From KitKat on, the starting zoom is set from the display width so
 * that 601 CSS pixels of the page span the screen. Older versions rely on overview mode plus a
 * wide viewport to fit the page.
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

public class Web extends Activity {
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
	        // For a 720-pixel-wide screen this is 720/601*100 ≈ 119.8, which intValue cuts to an
	        // initial scale of 119 percent.
	        Double initScale = screenWidth/601.0*100.0;
	        webView.setInitialScale(initScale.intValue());
	        webView.loadUrl("file:///android_asset/a.html");	        	
	        webView.getSettings().setBuiltInZoomControls(true);
	        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	        webView.setScrollbarFadingEnabled(false);
	        webView.setPadding(0,0,0,0);
	    } 
	    else {
		
	        webView.getSettings().setLoadWithOverviewMode(true);
	        webView.getSettings().setUseWideViewPort(true);
		
		 webView.loadUrl("file:///android_asset/a.html");
	        webView.getSettings().setBuiltInZoomControls(true);
	        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	        webView.setScrollbarFadingEnabled(false);
	        webView.setPadding(0,0,0,0);
	    }
	}
}
