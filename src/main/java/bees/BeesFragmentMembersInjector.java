package bees;

import androidx.lifecycle.j1_2;

import com.fenmelor.pic.bees.BeesFragment;

public final class BeesFragmentMembersInjector {
    /**
     * Assigns the field directly, so the field must stay non-private for this injector.
     */
    public static void injectViewModelFactory(BeesFragment instance, j1_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
