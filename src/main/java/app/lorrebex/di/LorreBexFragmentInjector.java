package app.lorrebex.di;

import androidx.lifecycle.j1_2;

import com.fenmelor.pic.cmqaxum2.lorrebex.LorreBexFragment;

public final class LorreBexFragmentInjector {
    /**
     * Sets the fragment's factory field directly; must run before the fragment asks for its view
     * model.
     */
    public static void injectViewModelFactory(LorreBexFragment instance, j1_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
