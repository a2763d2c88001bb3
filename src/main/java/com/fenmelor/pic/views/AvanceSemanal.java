package com.fenmelor.pic.views;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;
import com.fenmelor.masuno.R;

/**
 * The seller's progress report as the company's server builds it from the seller's objectives and
 * the day's sales: the page at the "url" extra (the progress command with the seller, without the
 * end-of-day notice). Opened from the sales-management menu.
 */
public class AvanceSemanal extends BaseActivity {

    /**
     * The page shown is whatever the "url" extra names.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.avances);
        WebView web = new WebView(this);
        // Without a WebViewClient, links the page follows open in an outside browser. With it they
        // load inside this view.
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
