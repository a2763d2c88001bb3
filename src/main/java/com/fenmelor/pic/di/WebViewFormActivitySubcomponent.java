/*
 * Declares the dagger.android injector for WebViewFormActivity, with a Builder that creates one
 * from the activity.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.webviewform.WebViewFormActivity;
import dagger.android.AndroidInjector;

public interface WebViewFormActivitySubcomponent extends AndroidInjector<WebViewFormActivity> {
  interface Builder extends AndroidInjector.Factory<WebViewFormActivity> {}
}
