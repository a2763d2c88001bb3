/*
 * Holds the six view references of the activity_camera_fixed layout. The static inflateLayout
 * takes only an inflater and supplies the default binding component. inflateLayoutWithComponent
 * then inflates with no parent and without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class CameraFixedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    // Indicador de carga
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * Views arrive in parameter order, which matches the field order, and each is stored once in a
     * final field. Swapping two arguments of the same type, such as backButton and closeButton,
     * would compile but bind the wrong button.
     */
    public CameraFixedBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              final AppCompatImageButton backButton,
                              final ImageView imageView,
                              final AppCompatImageButton closeButton,
                              final ConstraintLayout contentLayout,
                              final ProgressBar progressBar,
                              final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @NonNull
    public static CameraFixedBinding inflateLayout(@NonNull final LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() is null unless a component was set app-wide.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraFixedBinding inflateLayoutWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Passing null as parent and false for attaching means the root is not placed in any
        // container, and its XML layout params are not applied against one. The caller must attach
        // the root itself, for instance as an activity's content view.
        return ViewDataBinding.<CameraFixedBinding>inflateInternal(inflater, R.layout.activity_camera_fixed, null, false, bindingComponent);
    }
}
