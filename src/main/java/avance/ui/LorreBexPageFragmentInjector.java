package avance.ui;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injects the view model factory into {@link LorreBexPageFragment}.
 */
public final class LorreBexPageFragmentInjector {

  /**
   * Assigns the factory directly to the fragment's field; nothing checks it for null.
   */
  public static void injectViewModelFactory(LorreBexPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
