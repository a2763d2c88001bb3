package app.brisavik.detail;

import androidx.lifecycle.j1_2;

import com.fenmelor.pic.cmqaxum2.brisavik.detail.BrisaVikDetailFragment;

public final class BrisaVikDetailFragmentBinder {

    /**
     * Writes the factory straight into the fragment's field, replacing any earlier one.
     */
    public static void injectViewModelFactory(BrisaVikDetailFragment instance, j1_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
