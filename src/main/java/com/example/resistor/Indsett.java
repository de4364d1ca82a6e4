/*
 * Shows the bundled isp.html asset in a WebView, sized to the screen in one of two ways depending
 * on the platform level. Both paths then turn on built-in zoom, overlay scrollbars that do not
 * fade, and zero padding.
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

public class  Indsett extends Activity {
	
	
	WebView webView;
	ProgressDialog progressDialog;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.web);
		
		webView= (WebView)findViewById(R.id.webView);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			
		    Display display = getWindowManager().getDefaultDisplay();
		    Point size = new Point();
		    display.getSize(size);
		    int width = size.x;
		    
		    // scale the page, laid out for a 450 px width, to the screen width in percent
		    Double val = new Double(width)/new Double(450);
		    val = val * 100d;
		    
		    
		    // intValue truncates the percent: a 1080 px wide screen gives 1080/450 × 100 = 240,
		    // and a 1000 px screen gives 222.22, which is set as 222.
		    webView.setInitialScale(val.intValue());
		    
		    webView.loadUrl("file:///android_asset/isp.html");
			
			
			webView.getSettings().setBuiltInZoomControls(true); 
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); 
	        webView.setScrollbarFadingEnabled(false);
	        webView.setPadding(0, 0, 0, 0);
		}
		
		else{
			
			// Below KitKat no explicit scale is set; the page is fitted by overview mode with a
			// wide viewport instead.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			
			webView.loadUrl("file:///android_asset/isp.html");
			
			webView.getSettings().setBuiltInZoomControls(true); 
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); 
	        webView.setScrollbarFadingEnabled(false);
	        webView.setPadding(0, 0, 0, 0);
			
		}
		
	}
	
	
	

}
