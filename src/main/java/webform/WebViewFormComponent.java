/*
 * Lets Dagger inject WebViewFormFragment, with its nested Builder acting as the injector factory.
 */
package webform;

import dagger.android.AndroidInjector;

public interface WebViewFormComponent extends AndroidInjector<WebViewFormFragment> {

    interface Builder extends AndroidInjector.Factory<WebViewFormFragment> {
    }
}
