/*
 * Supplies WebFormViewModel instances for Dagger: each get call builds a new model with no
 * dependencies, while create hands back one shared factory that InstanceHolder creates on first
 * access.
 */
package webform;

import dagger.internal.Factory;

public final class WebViewFormViewModelFactory implements Factory<WebFormViewModel> {
  @Override
  public WebFormViewModel get() {
    return newWebViewFormViewModel();
  }

  public static WebViewFormViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebFormViewModel newWebViewFormViewModel() {
    return new WebFormViewModel();
  }

  public static final class InstanceHolder {
    public static final WebViewFormViewModelFactory INSTANCE = new WebViewFormViewModelFactory();
  }
}
