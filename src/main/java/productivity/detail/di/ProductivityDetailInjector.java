/*
 * Writes the given factory straight into the fragment's viewModelFactory field, which must be
 * public since the fragment lives in another package.
 */
package productivity.detail.di;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.masuno.productivity.detail.ProductivityDetailFragment;

public final class ProductivityDetailInjector {

  public static void injectViewModel(ProductivityDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
