/*
 * Shows one web page below a close button, built in code without a layout resource. The URL comes
 * from the launching intent; with no url extra, the WebView stays blank.
 */
package com.lannetra.telnumbercheck.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import app.callerid2.BackButtonListener;

/**
 * The in-app browser for a search result or search page: the URL of the intent's "url" extra
 * (NumberUtils.buildBaiduIntent) in a WebView, under a bar whose button closes it.
 */
public final class BaiduBrowserActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        ImageButton backButton = new ImageButton(this);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        backButton.setContentDescription("返回");
        backButton.setOnClickListener(new BackButtonListener(this));
        WebView webView = new WebView(this);
        // Without these settings, pages that rely on scripts or DOM storage would not work in the
        // WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open in this WebView rather than in another browser.
        webView.setWebViewClient(new WebViewClient());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(backButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the WebView all the vertical space left after the button.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // getStringExtra returns null when the extra is absent. Skipping loadUrl then leaves an
        // empty page.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
