/*
 * A single-screen activity that inflates activity_details, finds its MyWebView and loads the
 * address it was started with. The view is public so that tests can inspect what it loaded.
 */
package com.braretro.gagalun.cussview;

import android.app.Activity;
import android.os.Bundle;

import com.braretro.gagalun.R;

/**
 * Shows the page whose address comes in the "url" extra.
 */
public class WebMessage extends Activity {
    public MyWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
