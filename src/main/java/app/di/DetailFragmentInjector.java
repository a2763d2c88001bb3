/*
 * Stores the given ViewModelProvider.Factory straight into the viewModelFactory field of a
 * LorreBexDetailFragment.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.cmqaxum2.avancevolumendetail.LorreBexDetailFragment;

public final class DetailFragmentInjector
{

	 public static void injectViewModelFactory(
     LorreBexDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
  }

	
}
