/*
 * Shows the bundled page isolo.html in a WebView with built-in zoom and scrollbars that do not
 * fade. The version check only changes how the page is fitted to the screen.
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

public class B2 extends Activity {

	WebView webView; 
	ProgressDialog progressDialog; 
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
	super.onCreate(savedInstanceState); 
	setContentView(R.layout.web); 

	webView = (WebView)findViewById(R.id.webView);
	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
	Display display = getWindowManager().getDefaultDisplay(); 
	Point size = new Point();
	display.getSize(size);
	int width = size.x; 
	// The scale is in percent and fits a 450-pixel-wide page to the display width, so a 720-pixel
	// screen gives 160; intValue drops any fraction.
	Double val = (((width/450.0)*100.0));
	webView.setInitialScale(val.intValue());
	webView.loadUrl("file:///android_asset/isolo.html"); 
    webView.getSettings().setBuiltInZoomControls(true);
	webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
	   webView.setScrollbarFadingEnabled(false);
	   webView.setPadding(0, 0, 0, 0);
	}
	else		
	{
		// Below KitKat the page is instead fitted by zooming out to its wide viewport.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.loadUrl("file:///android_asset/isolo.html"); 
	    webView.getSettings().setBuiltInZoomControls(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		   webView.setScrollbarFadingEnabled(false);
		   webView.setPadding(0, 0, 0, 0);
	}
	
	
	}
	}
