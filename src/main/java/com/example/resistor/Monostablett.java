/*
 * Shows the bundled mst.html asset in a WebView with built-in zoom and overlay scrollbars that do
 * not fade. The two branches differ only in how the page is fitted to the screen width, chosen by
 * API level.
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

public class Monostablett extends Activity{
    WebView webView;

    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);

        webView = (WebView)findViewById(R.id.webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            Display display = getWindowManager().getDefaultDisplay();
        	Point point = new Point();
            display.getSize(point);
            int width = point.x;
            // From KitKat on, the initial scale is a percentage that makes a 450-pixel-wide page
            // fill the display width. With integer math, 1080 px gives 1080 × 100 / 450 = 240.
            Integer val = width * 100 / 450;
            webView.setInitialScale(val);					
            webView.loadUrl("file:///android_asset/mst.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false); 
            webView.setPadding(0, 0, 0, 0);
        }else
        {
            // Older versions instead let the wide viewport zoom the page out to its overview
            // width.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl("file:///android_asset/mst.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false); 
            webView.setPadding(0, 0, 0, 0);
      
        }


    }



}
