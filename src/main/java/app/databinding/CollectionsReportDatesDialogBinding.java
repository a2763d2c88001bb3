/*
 * Holds final references to the views of a dialog layout with two text inputs, a button, an image
 * and several labels. It inflates that layout through ViewDataBinding.inflateInternal. The
 * three-argument inflate forwards to the deprecated four-argument one, which does the inflation
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CollectionsReportDatesDialogBinding extends ViewDataBinding {

    public final TextView textView;
    public final MaterialButton button;
    public final CardView cardView;
    /**
     * The two EditText fields are separate inputs. Reading their text is up to the caller, as this
     * class holds no values of its own.
     */
    public final EditText editText;
    public final EditText secondEditText;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    /**
     * Views arrive in the order the mapping code passes them. Several parameters share a type
     * (four TextViews, two EditTexts), so swapping two of them still compiles but wires the wrong
     * view to a field.
     */
    public CollectionsReportDatesDialogBinding(Object _bindingComponent, View _root, int
        _localFieldCount, TextView textView, MaterialButton button, CardView cardView, EditText
        editText, EditText secondEditText, ImageView imageView, TextView titleView, TextView
        subtitleView, TextView footerView) {
        // The local field count is passed on to ViewDataBinding without change; every view field is assigned
        // once and stays final.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.button = button;
        this.cardView = cardView;
        this.editText = editText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public static CollectionsReportDatesDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionsReportDatesDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding built for the resource is not this type.
        return (CollectionsReportDatesDialogBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.dialog_cobranzas_reportes_fechas, root, attachToRoot, component);
    }
}
