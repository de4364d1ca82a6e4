package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Decibalpowertt extends Activity {
	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView=(WebView)findViewById(R.id.webView);
		
		// From KitKat on, the page is scaled by screen width. Earlier versions rely on
		// wide-viewport overview mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			
			// integer division: scale steps in whole multiples of 100%
			Double val = width / 450 * 100d;
			// With a 1080 px wide screen, 1080 / 450 = 2 in integer division, giving a scale of
			// 200%. Screens narrower than 450 px give 0, and setInitialScale treats 0 as the
			// WebView default.
			int scaleInPercentage = val.intValue();
			webView.setInitialScale(scaleInPercentage);
			
			webView.loadUrl("file:///android_asset/dbpower.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
			
		}else{
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			
			webView.loadUrl("file:///android_asset/dbpower.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		}
		
	}
}
