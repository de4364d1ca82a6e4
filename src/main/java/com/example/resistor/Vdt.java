/*
 * Shows the bundled vd.html page in a WebView with zoom controls and overlay scrollbars. From API
 * 19 it sets a fixed initial scale so a page 450 pixels wide fills the screen width; older
 * versions let the WebView fit the page through wide viewport and overview mode instead.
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

public class Vdt extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView)findViewById(R.id.webView);
		 if (Build.VERSION.SDK_INT >= 19) {
    		   
    			   Display display = getWindowManager().getDefaultDisplay();  
    			   Point size = new Point();
    			   display.getSize(size); 
				
				int width = size.x;
				
				// A 1080-pixel-wide screen gives 240, so the page opens at 240 percent; intValue
				// drops any fraction.
				Double val = (width/450.0)*100.0;
				webView.setInitialScale(val.intValue());
				webView.loadUrl("file:///android_asset/vd.html");
				webView.getSettings().setBuiltInZoomControls(true);
				webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
				webView.setScrollbarFadingEnabled(false);
				webView.setPadding(0, 0, 0, 0);
					
					} else{
						webView.getSettings().setLoadWithOverviewMode(true);
						webView.getSettings().setUseWideViewPort(true);
						webView.loadUrl("file:///android_asset/vd.html");
						webView.getSettings().setBuiltInZoomControls(true);
						webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
						webView.setScrollbarFadingEnabled(false);
						webView.setPadding(0, 0, 0, 0);
					}
		}
	WebView webView;
	ProgressDialog progressDialog;
	
	}
