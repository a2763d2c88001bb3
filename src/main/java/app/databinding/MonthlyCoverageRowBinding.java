package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract binding for row_garnetor_cobertura_mensual. The class name does not follow the
 * layout name, so search by layout ID when tracing its use.
 */
public abstract class MonthlyCoverageRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ConstraintLayout container;

    /**
     * divider is typed as a plain View, so only generic View operations are available on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView achievedText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView remainingText;

    @NonNull
    public final TextView txtCoberturaName;

    @NonNull
    public final TextView txtCoberturaCurrentProgress;

    /**
     * The constructor order differs from the field order: container and divider come before
     * avatarImage, and the five TextViews run txtCoberturaCurrentProgress, percent, txtCoberturaName,
     * achieved, remaining. Callers must follow this order because same-typed arguments are not
     * checked.
     */
    public MonthlyCoverageRowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                       @NonNull MaterialButton actionButton,
                                       @NonNull ConstraintLayout container,
                                       @NonNull View divider,
                                       @NonNull ShapeableImageView avatarImage,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull TextView txtCoberturaCurrentProgress,
                                       @NonNull TextView percentText,
                                       @NonNull TextView txtCoberturaName,
                                       @NonNull TextView achievedText,
                                       @NonNull TextView remainingText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.txtCoberturaCurrentProgress = txtCoberturaCurrentProgress;
        this.percentText = percentText;
        this.txtCoberturaName = txtCoberturaName;
        this.achievedText = achievedText;
        this.remainingText = remainingText;
    }

    @NonNull
    public static MonthlyCoverageRowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent,
                                                    boolean attachToParent) {
        // Convenience overload that delegates using the default binding component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonthlyCoverageRowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent,
                                                    boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates row_garnetor_cobertura_mensual and casts the result. The cast fails if that
        // layout generates a different binding class.
        return (MonthlyCoverageRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.row_garnetor_cobertura_mensual, parent, attachToParent, bindingComponent);
    }
}
