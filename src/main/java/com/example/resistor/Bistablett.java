/*
 * Shows a bundled HTML page from the app's assets in a WebView that fills the web layout. On
 * KitKat and later, the starting zoom is worked out from the screen width. On older versions,
 * overview mode and a wide viewport fit the page instead. Both paths enable pinch zoom, keep the
 * scrollbars visible over the content and remove the view's padding.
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

public class Bistablett extends Activity {
	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		
		webView = (WebView) findViewById(R.id.webView);
		
		// Only one of the two sizing methods is used, chosen by API level; the remaining settings
		// are repeated in both branches.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		    Display display = getWindowManager().getDefaultDisplay();
		    Point size = new Point();
		    display.getSize(size);
		    int width = size.x;
		    // The initial scale is a percentage: width / 450 × 100, cut to an int by intValue. A
		    // 1080-pixel-wide screen gives 2.4, so 240 percent; a 1000-pixel screen gives 222.2,
		    // so 222.
		    Double val = (width / 450.0);
		    val = val * 100d;
		    webView.setInitialScale(val.intValue());
		    webView.loadUrl("file:///android_asset/ast.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		    } 
		else {
		    // Below KitKat, no explicit scale is set; the page is zoomed out to fit its wide
		    // viewport.
		    webView.getSettings().setLoadWithOverviewMode(true);
		    webView.getSettings().setUseWideViewPort(true);
		    webView.loadUrl("file:///android_asset/ast.html");
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webView.setScrollbarFadingEnabled(false);
			webView.setPadding(0, 0, 0, 0);
		}
		
		 
	}
	
}
