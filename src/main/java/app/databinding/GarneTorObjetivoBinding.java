/*
 * Abstract binding for the row_garnetor_objetivo row. It holds an icon, a ShapeableImageView
 * avatar, a ConstraintLayout, fourteen text views and two EditTexts, with no variables or model.
 * The constructor stores the views exactly as it receives them. The inflate overloads are the
 * entry point: the three-argument form supplies DataBindingUtil's default component and the
 * four-argument form does the inflation.
 */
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

public abstract class GarneTorObjetivoBinding extends ViewDataBinding {

    /**
     * Every view field is final and set only by the constructor, so a binding keeps the same views
     * for its whole life.
     */
    public final ImageView iconView;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView value7DText;
    public final TextView value14DText;
    public final TextView mediaRealText;
    public final TextView mediaNecesariaText;
    public final TextView tendenciaText;
    public final TextView targetDailyText;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    /**
     * These two editable fields are the only EditText views in the row; the remaining text fields
     * are TextViews.
     */
    public final EditText targetDailyInput;
    public final EditText editText2;

    public GarneTorObjetivoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, ShapeableImageView avatarImage, ConstraintLayout rootLayout,
            TextView titleText, TextView value7DText, TextView value14DText,
            TextView mediaRealText, TextView mediaNecesariaText, TextView tendenciaText,
            TextView targetDailyText, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11, TextView textView12,
            TextView textView13,
            EditText targetDailyInput, EditText editText2) {
        // ViewDataBinding receives the component, root and local field count first. Then all
        // eighteen views are assigned in parameter order. Many neighbouring parameters share the
        // type TextView, so a subclass that passes them in the wrong order compiles but fills the
        // wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.value7DText = value7DText;
        this.value14DText = value14DText;
        this.mediaRealText = mediaRealText;
        this.mediaNecesariaText = mediaNecesariaText;
        this.tendenciaText = tendenciaText;
        this.targetDailyText = targetDailyText;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.targetDailyInput = targetDailyInput;
        this.editText2 = editText2;
    }

    public static GarneTorObjetivoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; attachToParent decides whether the inflated row is
        // added to parent at once.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarneTorObjetivoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates row_garnetor_objetivo through inflateInternal, which creates the binding for
        // that layout and returns it typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_garnetor_objetivo, parent, attachToParent,
                component);
    }
}
