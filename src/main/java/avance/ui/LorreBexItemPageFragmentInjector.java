package avance.ui;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injects the view model factory into {@link LorreBexItemPageFragment}.
 */
public final class LorreBexItemPageFragmentInjector {

  /**
   * Writes the factory straight into the fragment's public field, with no null check.
   */
  public static void injectViewModelFactory(LorreBexItemPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
