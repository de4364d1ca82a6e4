/*
 * Loads the bundled page sdelta.html into a WebView that has built-in zoom and scroll bars that
 * overlay the content and never fade. On API 19 and later, the starting zoom is derived from the
 * display width. On older versions, the WebView is left to fit the page itself through overview
 * mode and a wide viewport.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Stardeltatt extends Activity
{

	ProgressDialog progressDialog;
	 WebView webView;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) 
	    {

	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.web);


	        webView=(WebView)findViewById(R.id.webView);
	        
	        if(Build.VERSION.SDK_INT >= 19)
	        {
	        	Display display=getWindowManager().getDefaultDisplay();

	    		int width=display.getWidth();
	    		int height=display.getHeight();
	    		// The zoom is the width as a percentage of 450 pixels; the 450.0 literal keeps the
	    		// division in floating point. For example, 900/450.0*100 = 200, so a
	    		// 900-pixel-wide display starts at 200%.
	    		Double val = new Double(width/450.0)*100;
	    		
	    		// intValue truncates, so a 1000-pixel width gives 222.2 and becomes 222.
	    		webView.setInitialScale(val.intValue());

			 webView.loadUrl("file:///android_asset/sdelta.html");
			
			 webView.getSettings().setBuiltInZoomControls(true);
			 webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			 webView.setScrollbarFadingEnabled(false);
			 webView.setPadding(0,0,0,0);
		}
	        else
		{
		
		// With no initial scale set, these two settings together make the page open zoomed out to
		// fit the viewport width.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

	       webView.loadUrl("file:///android_asset/sdelta.html");

		
		 webView.getSettings().setBuiltInZoomControls(true);
		 webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		 webView.setScrollbarFadingEnabled(false);
		 webView.setPadding(0,0,0,0);
	        }
	        
	    }
}
