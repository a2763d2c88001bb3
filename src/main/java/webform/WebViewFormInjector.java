package webform;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injects the view model factory into {@link WebViewFormFragment}.
 */
public final class WebViewFormInjector {

  /**
   * Sets the fragment's factory field directly, with no null check.
   */
  public static void injectViewModelFactory(WebViewFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
