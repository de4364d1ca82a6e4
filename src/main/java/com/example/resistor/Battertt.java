/*
 * Shows the bundled battery.html asset in a WebView with built-in zoom, non-fading overlay
 * scrollbars, and no padding, and sets no orientation. On KitKat and later the initial scale comes
 * from the display width. Older versions rely on overview mode with a wide viewport to fit the
 * page.
 */
package com.example.resistor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Battertt extends Activity {
    WebView webView;
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);
        webView = (WebView) findViewById(R.id.webView);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            // The percent scale is width / 450 times 100, truncated by intValue. A 900 px display
            // gives 2.0, then 200; a 600 px display gives 133.3, cut to 133.
            Double val = Double.valueOf(width / 450.0);
            val = val * 100d;
            webView.setInitialScale(val.intValue());
            webView.loadUrl("file:///android_asset/battery.html");
            WebSettings webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.setPadding(0, 0, 0, 0);
           }
        else{
            // This path sets no explicit scale, so overview mode and the wide viewport decide how
            // the page fits.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl("file:///android_asset/battery.html");
            WebSettings webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.setPadding(0, 0, 0, 0);
         }
        
        }
       
    }
