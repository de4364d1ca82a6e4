/*
 * Shows a bundled HTML page from the app's assets in a WebView, with zoom controls and overlay
 * scrollbars that stay visible.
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

public class OhmTriangle extends Activity {

	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView=(WebView)findViewById(R.id.webView);
        // From KitKat on, the initial scale is a percentage chosen so a page 450 pixels wide fills
        // the display width, e.g. a 1080-pixel screen gives 1080/450*100 = 240.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            Double val=width/450.0*100.0;
            webView.setInitialScale(val.intValue());
            webView.loadUrl("file:///android_asset/ohm2.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.setPadding(0, 0, 0, 0);
        } else {
            // Older versions instead fit the page to the screen through wide-viewport and overview
            // mode.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl("file:///android_asset/ohm2.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.setPadding(0, 0, 0, 0);
        }



	}

}
