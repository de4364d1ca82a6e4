/*
 * Shows a bundled asset page in a WebView, choosing the file name from the launching intent's
 * "key" extra. On KitKat and later, the initial scale is set from the display width. Older
 * versions rely on overview mode with a wide viewport. Both paths turn on built-in zoom and
 * non-fading scrollbars.
 */
package com.example.resistor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.webkit.WebView;

import com.electrobuddy.R;

public class Ect extends Activity {
    WebView webView;
    ProgressDialog progressDialog;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);
        // Asset page to show, passed by the caller
        String fileName = getIntent().getStringExtra("key");
        // The empty-string prefix turns a missing extra into the text "null" for the log call.
        Log.e("tyu", "" + fileName);
        webView = (WebView) findViewById(R.id.webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            // The percentage fits a 450-pixel-wide page to the screen. For example, a
            // 900-pixel-wide display gives 200.
            Double scale = 100.0 * (width / 450.0);
            webView.setInitialScale(scale.intValue());

            // A missing extra leaves fileName null, and concatenation then turns the path into
            // ".../android_asset/null".
            webView.loadUrl("file:///android_asset/" + fileName);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.setPadding(0,0,0,0);
        }
        else {
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.loadUrl("file:///android_asset/"+fileName);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(false);
            webView.setPadding(0, 0, 0, 0);
        }

    }
}
