/*
 * Shows a bundled HTML page in a WebView, fitting it to the screen in one of two ways depending on
 * platform level. From KitKat on, it sets the initial scale to the screen width over 450 as a
 * percentage. Below KitKat, it loads the page in overview mode with a wide viewport. Both paths
 * enable built-in zoom controls, set overlay scrollbars that do not fade, and remove padding.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Decibalfrequencytt extends Activity {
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
		        int width = size.x;
		        // Example: a screen 1080 pixels wide gives 1080 / 450 = 2.4, so the initial scale
		        // is 240 percent; intValue() truncates any fraction.
		        Double scale=(width/450.0);
		        scale=scale*100;
		        webView.setInitialScale(scale.intValue());
		        webView.loadUrl("file:///android_asset/dbfrequency.html");
		        WebSettings webSettings = webView.getSettings();
		        webSettings.setBuiltInZoomControls(true);
		        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		        webView.setScrollbarFadingEnabled(false);
	            webView.setPadding(0, 0, 0, 0);
	        } 
	        else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
	        	webView.getSettings().setLoadWithOverviewMode(true);
	            webView.getSettings().setUseWideViewPort(true);
	            webView.loadUrl("file:///android_asset/dbfrequency.html");
	            WebSettings webSettings = webView.getSettings();
		        webSettings.setBuiltInZoomControls(true);
		        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		        webView.setScrollbarFadingEnabled(false);
	            webView.setPadding(0, 0, 0, 0);
	        }
	}
}
