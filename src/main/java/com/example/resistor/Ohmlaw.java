/*
 * Shows the local page ohm1.html from the app's assets in a WebView with built-in zoom controls
 * and non-fading overlay scrollbars. On KitKat and later it sets an initial zoom from the screen
 * width. On earlier releases it relies on overview mode and a wide viewport instead.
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

public class Ohmlaw extends Activity 
{

	ProgressDialog progressDialog;
	WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView=(WebView) findViewById(R.id.webView);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// The initial scale is a percentage, width/450·100: a 1080-pixel width gives 240 and a
			// 450-pixel width gives 100.
			Double val=((width/450.0))*100.0;
			// intValue truncates the fraction, so a 1000-pixel width gives 222 rather than 222.2.
			int scale=val.intValue();
			webView.setInitialScale(scale);
			webView.loadUrl("file:///android_asset/ohm1.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);	
		}
		else
		{
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.loadUrl("file:///android_asset/ohm1.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);	
		}	
		
	}
	
	
	
}
