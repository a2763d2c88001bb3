package com.fenmelor.pic.webviewform;

import android.os.Bundle;

import app.base.FocosHost;
import com.fenmelor.masuno.R;
import webform.WebViewFormFragment;

/**
 * Hosts WebViewFormFragment, which reads this activity's intent extras (the report name and the
 * HTML to show) and sets the result the caller receives.
 */
public class WebViewFormActivity extends FocosHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // On recreation the fragment manager restores the fragment itself. Replacing it here would
        // swap in a fresh one and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, WebViewFormFragment.newInstance(), "webviewform")
                    .commit();
        }
    }
}
