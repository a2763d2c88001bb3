package app.di;

import com.fenmelor.pic.cmqaxum2.avancevolumendetail.LorreBexDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for LorreBexDetailFragment; Factory builds one per fragment instance.
 */
public interface DetailFragmentSubcomponent extends AndroidInjector<LorreBexDetailFragment>
{

	@SuppressWarnings("unused")
	interface Factory extends AndroidInjector.Factory<LorreBexDetailFragment> {
	}
}
