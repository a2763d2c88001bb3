/*
 * Assigns the given view model factory straight to the fragment's viewModelFactory field.
 */
package app.resume;

import androidx.lifecycle.ViewModelProvider;

public final class StateBinder {
    public static void setDelegate(GroupProductCoberturaFragment fragment, ViewModelProvider.Factory value) {
        fragment.viewModelFactory = value;
    }
}
