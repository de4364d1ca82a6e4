/*
 * Loads the bundled ws.html into a full-screen WebView with zoom controls and overlay scrollbars
 * that never fade. API level 19 (KitKat) and newer get an initial zoom derived from the screen
 * width, so 450 CSS pixels of the page fill it. Earlier levels fit the page through overview mode
 * and a wide viewport.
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

public class Wst extends Activity{

	WebView webView;
	ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		
	
		webView = (WebView)findViewById(R.id.webView);
		
		
			if (Build.VERSION.SDK_INT >= 19) {
			       Display display = getWindowManager().getDefaultDisplay();
			       Point size = new Point();
			       display.getSize(size);
			       int screenWidth = size.x;
			       // A 1440-pixel-wide display yields 1440/450*100 = 320, which is passed to
			       // setInitialScale as 320 percent.
			       Double initScale = screenWidth/450.0*100.0;
			       webView.setInitialScale(initScale.intValue());
			       webView.loadUrl("file:///android_asset/ws.html");	        	
			       webView.getSettings().setBuiltInZoomControls(true);
			       webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			       webView.setScrollbarFadingEnabled(false);
			       webView.setPadding(0,0,0,0);
			   } 
			   else {
			       // With no explicit scale set, these two settings make the WebView zoom out
			       // until the page width fits the view.
			       webView.getSettings().setLoadWithOverviewMode(true);
			       webView.getSettings().setUseWideViewPort(true);
			       webView.loadUrl("file:///android_asset/ws.html");
			       
			       webView.getSettings().setBuiltInZoomControls(true);
			       webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			       webView.setScrollbarFadingEnabled(false);
			       webView.setPadding(0,0,0,0);
			   }
	
	}
}
