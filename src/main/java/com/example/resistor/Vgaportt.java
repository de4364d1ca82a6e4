/*
 * Shows the bundled vgaport.html page in a WebView, sized the same way as the vd.html screen: a
 * width-based initial scale on KitKat and later, wide viewport with overview mode before that.
 * Each resume runs ActivitySwitcher's entry animation on the page view.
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

public class Vgaportt extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web1);
		// The WebView here is found by R.id.container, the same id onResume
		// animates.
		webView = (WebView)findViewById(R.id.container);
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
    		   
    			   Display display = getWindowManager().getDefaultDisplay();  
    			   Point size = new Point();
    			   display.getSize(size); 
				
				int width = size.x;
				
				// Scale is the screen width as a percentage of 450 pixels: 720 wide gives 160, and
				// 1000 wide gives 222.2, cut to 222.
				Double val = (width/450.0)*100.0;
				webView.setInitialScale(val.intValue());
				webView.loadUrl("file:///android_asset/vgaport.html");
				webView.getSettings().setBuiltInZoomControls(true);
				webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
				webView.setScrollbarFadingEnabled(false);
				webView.setPadding(0, 0, 0, 0);
					
					} else{
						webView.getSettings().setLoadWithOverviewMode(true);
						webView.getSettings().setUseWideViewPort(true);
						webView.loadUrl("file:///android_asset/vgaport.html");
						webView.getSettings().setBuiltInZoomControls(true);
						webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
						webView.setScrollbarFadingEnabled(false);
						webView.setPadding(0, 0, 0, 0);
					}
	}
	@Override
	protected void onResume() {
		// The animation is set up before super.onResume so the view enters animated as the
		// activity returns.
		ActivitySwitcher.animationIn(findViewById(R.id.container), getWindowManager());
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	WebView webView;
	ProgressDialog progressDialog;
	
	
}
