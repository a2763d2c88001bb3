package app.di;

import androidx.lifecycle.j1_2;

import com.fenmelor.pic.cmqaxum2.avancevolumendetail.LorreBexDetailFragment;

public final class DetailFragmentInjector
{

	 /**
	  * Writes the fragment's viewModelFactory field directly, so that field must not be private.
	  */
	 public static void injectViewModelFactory(
     LorreBexDetailFragment instance, j1_2.c_2 viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
  }

	
}
