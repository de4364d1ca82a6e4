/*
 * Shows the bundled asset page fcc.html in a WebView with built-in zoom and overlaid, non-fading
 * scroll bars, fitting it to the screen in a way chosen by platform level.
 */
package com.example.resistor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Fct extends Activity{
	@SuppressWarnings("deprecation")
	ProgressDialog pd;
	WebView w;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		w=(WebView)findViewById(R.id.webView);
				// On KitKat and later the initial zoom is set from the screen width so that 450
				// page pixels span the display: a 1080 px wide screen gives 1080/450×100 = 240
				// percent.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
				{
						Display display = getWindowManager().getDefaultDisplay(); 
						Point size = new Point();
						display.getSize(size);
						int width = size.x;
						Double val = (width/450.0)*100d;
						w.setInitialScale(val.intValue());
						w.loadUrl("file:///android_asset/fcc.html");
						w.getSettings().setBuiltInZoomControls(true);
						w.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
						w.setScrollbarFadingEnabled(false);
						w.setPadding(0, 0, 0, 0);
				}
				else
				{
						// Older levels instead let the WebView fit the page width through overview
						// mode and a wide viewport.
						w.getSettings().setLoadWithOverviewMode(true);
						w.getSettings().setUseWideViewPort(true);
						w.loadUrl("file:///android_asset/fcc.html");
						w.getSettings().setBuiltInZoomControls(true);
						w.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
						w.setScrollbarFadingEnabled(false);
						w.setPadding(0, 0, 0, 0);
				}
	}
}
