/*
 * Puts a ViewModelProvider.Factory into a BrisaVikDetailFragment's public viewModelFactory field.
 */
package app.brisavik.detail;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.cmqaxum2.brisavik.detail.BrisaVikDetailFragment;

public final class BrisaVikDetailFragmentBinder {

    /**
     * Only assigns the field, so it must run before the fragment reads viewModelFactory.
     */
    public static void injectViewModelFactory(BrisaVikDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
