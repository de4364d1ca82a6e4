/*
 * Shows the bundled asset page ee.html in a WebView with built-in zoom and non-fading scrollbars.
 * On KitKat and later, the page is scaled to the display width. Older versions use overview mode
 * with a wide viewport. On every resume, the container view is handed to
 * ActivitySwitcher.animationIn before the normal resume.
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

public class Ee extends Activity{
WebView webView;
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web1);

        webView = (WebView) findViewById(R.id.container);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            // The percentage maps a 450-pixel-wide page onto the screen width. For example, 720
            // pixels gives 160.
            Double val = 100.0 * (width / 450.0);
            webView.setInitialScale(val.intValue());

            webView.loadUrl("file:///android_asset/ee.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.setPadding(0, 0, 0, 0);
        }
        else {
            // Without an explicit scale, overview mode and a wide viewport zoom the page out to
            // fit.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl("file:///android_asset/ee.html");
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.setPadding(0, 0, 0, 0);
        }
            }

    @Override
    protected void onResume() {
        // Called before super.onResume() with the same container view the page was loaded into.
        ActivitySwitcher.animationIn( findViewById(R.id.container), getWindowManager() );
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }}
