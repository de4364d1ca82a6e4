/*
 * Shows the bundled asset page fcon.html in a WebView with zoom controls and overlaid, non-fading
 * scrollbars. On KitKat and later it sets an initial zoom scaled to the screen width. On older
 * versions it relies on overview mode and a wide viewport to fit the page.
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

public class Frequency1tt extends Activity {
	
	WebView webView;
	ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		
		
		
		webView=(WebView)findViewById(R.id.webView);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			Display display=getWindowManager().getDefaultDisplay();

			Point size=new Point();
			display.getSize(size);

			int width=size.x;
			
			// setInitialScale takes a percentage, so this makes 450 px of page fill the screen
			// width. For example, 1080 px gives 240, and 720 px gives 160; intValue truncates any
			// fraction.
			Double x=width/450.0*100.0;
			webView.setInitialScale(x.intValue());
			webView.loadUrl("file:///android_asset/fcon.html");
			
			
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0,0, 0, 0);
		}
		
		else
		{

		webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl("file:///android_asset/fcon.html");
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);
		webView.setPadding(0,0, 0, 0);
		}
		
		

	}

}
