/*
 * Assigns the given ViewModelProvider.Factory directly to the fragment's viewModelFactory field,
 * which is the fragment's single member-injection step.
 */
package app.drarotia.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.AvanceDraroTiaFragment;

public final class AvanceDraroTiaFragmentInjector {

    public static void injectViewModelFactory(AvanceDraroTiaFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
