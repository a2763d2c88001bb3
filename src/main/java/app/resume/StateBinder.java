package app.resume;

import androidx.lifecycle.j1_2;

public final class StateBinder {
    /**
     * Sets the fragment's viewModelFactory field directly; the fragment must be initialised by the
     * caller.
     */
    public static void setDelegate(GroupProductCoberturaFragment fragment, j1_2.c_2 value) {
        fragment.viewModelFactory = value;
    }
}
