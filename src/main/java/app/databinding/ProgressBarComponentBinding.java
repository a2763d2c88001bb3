package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the loading overlay that activity_main_masuno includes (slot 3 of
 * DrawerLayoutBindingImpl): a FrameLayout with a centred ProgressBar and no ids of its own.
 */
public final class ProgressBarComponentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so bind is the only way to build one.
     */
    private ProgressBarComponentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarComponentBinding bind(@NonNull View rootView) {
        // A null would pass the cast below unnoticed, so it is rejected here with the argument's
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException unless the root is a FrameLayout.
        return new ProgressBarComponentBinding((FrameLayout) rootView);
    }
}
