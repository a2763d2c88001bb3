package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the objective row of the daily summary, including two editable inputs.
 */
public abstract class GarneTorObjetivoBinding extends ViewDataBinding {

    public final ImageView iconView;
    /**
     * A ShapeableImageView, so clipping to a shape comes from its style rather than code.
     */
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    /**
     * These two inputs are the only editable views; every other field is display-only.
     */
    public final EditText editText1;
    public final EditText editText2;

    /**
     * Thirteen same-typed TextViews are passed by position, so the call order must match this
     * signature exactly or values land in the wrong labels.
     */
    public GarneTorObjetivoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, ShapeableImageView avatarImage, ConstraintLayout rootLayout,
            TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11, TextView textView12,
            TextView textView13,
            EditText editText1, EditText editText2) {
        // Base construction must come first; the field assignments below depend on nothing else.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.editText1 = editText1;
        this.editText2 = editText2;
    }

    /**
     * Uses the default component so binding adapters registered globally still apply.
     */
    public static GarneTorObjetivoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The per-call component replaces the default for this inflation only.
     */
    @Deprecated
    public static GarneTorObjetivoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The layout resource must match this class, or the cast inside inflateInternal fails at
        // runtime.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_garnetor_objetivo, parent, attachToParent,
                component);
    }
}
