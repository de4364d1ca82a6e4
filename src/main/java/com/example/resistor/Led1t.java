/*
 * Shows the bundled asset page lsr.html in a WebView with built-in zoom controls and scrollbars
 * that do not fade. On KitKat and newer, the initial zoom is derived from the screen width, so
 * that 450 page pixels span the display. Older releases instead fit the page through overview mode
 * and a wide viewport.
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

public class Led1t extends Activity{
	ProgressDialog progressDialog;
    WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView=(WebView)findViewById(R.id.webView);
		
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
         {
				
				
			 // for devices running KitKat version or higher
           Display display = getWindowManager().getDefaultDisplay(); 
           Point size = new Point();
           display.getSize(size); 
           int width = size.x; 
           // The scale is a percentage: a 1080-pixel-wide screen gives 1080 / 450 × 100 = 240,
           // truncated by intValue.
           Double val = (width/450.0)*100d; 
           int ival = val.intValue(); 
           webView.setInitialScale(ival); 

           webView.loadUrl("file:///android_asset/lsr.html");
           // enabling the zoom icons in browser
 		  webView.getSettings().setBuiltInZoomControls(true);
 		 webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
          webView.setScrollbarFadingEnabled(false);
          webView.setPadding(0, 0, 0, 0);
           
         } else {
                //for lower devices
                webView.getSettings().setLoadWithOverviewMode(true); 
	           // Below KitKat no explicit scale is set; these settings zoom the page out to fit
	           // instead.
	           webView.getSettings().setUseWideViewPort(true); 
	           
	           webView.loadUrl("file:///android_asset/lsr.html");
	        // enabling the zoom icons in browser
	 		  webView.getSettings().setBuiltInZoomControls(true);
	           webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
	 

	        webView.setScrollbarFadingEnabled(false);
	        webView.setPadding(0, 0, 0, 0);
         }
		 
		
		
		
	}

}
