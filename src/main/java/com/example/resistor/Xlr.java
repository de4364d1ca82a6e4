/*
 * Shows the bundled xlr.html in a WebView from the web1 layout, with built-in zoom and overlay
 * scrollbars that stay visible. On KitKat and newer the initial zoom is set from the display
 * width, while older versions fit the page through overview mode and a wide viewport. The view
 * with id container is both the WebView and the view passed to ActivitySwitcher.animationIn on
 * each resume, before the superclass onResume runs.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Xlr extends Activity{
	
	WebView webView;
	ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web1);
		
	
		webView = (WebView)findViewById(R.id.container);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		       Display display = getWindowManager().getDefaultDisplay();
		       
		       // The pixel width feeds the scale, so 900 pixels gives 900/450*100 = 200 and 450
		       // CSS pixels of the page span the screen.
		       int screenWidth = display.getWidth();
		       display.getHeight();
		       Double initScale = screenWidth/450.0*100.0;
		       webView.setInitialScale(initScale.intValue());
		       webView.loadUrl("file:///android_asset/xlr.html");	        	
		       webView.getSettings().setBuiltInZoomControls(true);
		       webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		       webView.setScrollbarFadingEnabled(false);
		       webView.setPadding(0,0,0,0);
		   } 
		   else {
		       webView.getSettings().setLoadWithOverviewMode(true);
		       webView.getSettings().setUseWideViewPort(true);
		       webView.loadUrl("file:///android_asset/xlr.html");
		       
		       webView.getSettings().setBuiltInZoomControls(true);
		       webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		       webView.setScrollbarFadingEnabled(false);
		       webView.setPadding(0,0,0,0);
		   }
	}
	
	@Override 
	protected void onResume() { 
	             // prepare our layout for actual animation 
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume(); 
	       } 

    @Override 

   public void onBackPressed()
   {
       super.onBackPressed(); 
   }
}
