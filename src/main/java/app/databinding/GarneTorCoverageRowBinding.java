/*
 * Gives typed access to the views of row_garnetor_cobertura_nuevo: an icon, a shapeable avatar
 * image, two edit texts and eight text views under a root ConstraintLayout. The inflate overloads
 * create the layout and return the matching binding, and the constructor keeps each view the base
 * class passes it in a final field, so callers fill in the row through these fields.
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

/**
 * Binding for row_garnetor_cobertura_nuevo; fields are declared in a different order than the
 * constructor takes them, so only the constructor order matters to callers.
 */
public abstract class GarneTorCoverageRowBinding extends ViewDataBinding {
    public final TextView textOne;
    public final TextView textFour;
    public final ImageView iconView;
    public final TextView textSix;
    public final ShapeableImageView avatarImage;
    public final TextView textTwo;
    public final EditText firstEditText;
    public final ConstraintLayout rootLayout;
    public final EditText secondEditText;
    public final TextView titleText;
    public final TextView textFive;
    public final TextView textThree;
    public final TextView subtitleText;

    /**
     * Parameters run icon, avatar, root, title, subtitle, the two edit texts, then textOne to
     * textSix, and each is assigned to the field of the same name; several share the TextView
     * type, so a caller that swaps two of them still compiles but wires the wrong view.
     */
    public GarneTorCoverageRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ShapeableImageView avatarImage, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, EditText firstEditText, EditText secondEditText, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix) {
        // _localFieldCount tells the base class how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    public static GarneTorCoverageRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, the form most callers use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component object and passes it unchanged to inflateInternal.
     */
    @Deprecated
    public static GarneTorCoverageRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires row_garnetor_cobertura_nuevo to map to this binding.
        return ((GarneTorCoverageRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_garnetor_cobertura_nuevo, root, attachToRoot, component));
    }
}
