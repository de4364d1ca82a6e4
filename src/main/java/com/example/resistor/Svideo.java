/*
 * Shows the bundled page svideo.html in a WebView, with built-in zoom and overlay scroll bars that
 * never fade. From KitKat on, the starting zoom is computed from the display width, read through
 * Display.getSize. Earlier versions rely on overview mode and a wide viewport instead. onResume
 * animates the view with id container, which here is the WebView itself.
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

public class Svideo extends Activity {

	ProgressDialog progressDialog;
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) { 

		super.onCreate(savedInstanceState);
		setContentView(R.layout.web1);        

		// In this layout the WebView carries the container id, so the onResume animation below
		// moves the WebView directly.
		webView=(WebView)findViewById(R.id.container);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			Display display=getWindowManager().getDefaultDisplay();
			
			Point size = new Point();
			// getSize fills the Point with the display size in pixels; only the x value is used.
			display.getSize(size);
			int width = size.x;
			
			// The reference width is 601 pixels. A 1202-pixel width gives 200, while a 720-pixel
			// width gives 119.8, which intValue truncates to 119.
			Double val = new Double(width/601.0)*100;
			
			webView.setInitialScale(val.intValue());

			webView.loadUrl("file:///android_asset/svideo.html");
			
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0,0,0);
		}
		else
		{

			// Older versions get no fixed scale; these settings make the page start zoomed out to
			// the viewport width.
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);

			webView.loadUrl("file:///android_asset/svideo.html");


			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0,0,0);
		}

	}

	@Override  
	protected void onResume() 
	{  
		ActivitySwitcher.animationIn(findViewById(R.id.container),getWindowManager());  
		super.onResume();  
	}  

	@Override  
	public void onBackPressed() 
	{  
		super.onBackPressed();  
	}
}
