/*
 * Abstract holder for the first login step screen of the fragment_login_step1 layout. It exposes
 * its inputs, the layouts around them, a progress bar and header texts as public final fields,
 * along with a LoginViewModel reference. The constructor stores each view once. setViewModel is
 * left abstract for a concrete binding to implement. inflate forwards to inflateWithComponent,
 * which has the library inflate the layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginStep1Binding extends ViewDataBinding {
    public final ImageView logoImage;
    public final MaterialButton nextButton;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText etClave;
    public final TextInputEditText etEmpresa;
    public final Guideline guideline;
    public final ImageView helpIcon;
    public final ConstraintLayout formLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout headerLayout;
    public final Space spacer;
    public final TextInputLayout tilClave;
    public final TextInputLayout tilEmpresa;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The constructor never assigns this field, so it is null until something sets it.
     */
    public LoginViewModel loginViewModel;

    /**
     * Several parameters share a type, such as two TextInputEditText, two TextInputLayout and two
     * ConstraintLayout. Only their position tells them apart, so a subclass must keep this order.
     */
    public LoginStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage, MaterialButton nextButton, ConstraintLayout rootLayout,
            TextInputEditText etClave, TextInputEditText etEmpresa, Guideline guideline,
            ImageView helpIcon, ConstraintLayout formLayout, ProgressBar progressBar, RelativeLayout headerLayout,
            Space spacer, TextInputLayout tilClave, TextInputLayout tilEmpresa, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        // etClave and etEmpresa are the editable fields; tilClave and tilEmpresa are the input
        // layouts passed separately further down the list.
        this.etClave = etClave;
        this.etEmpresa = etEmpresa;
        this.guideline = guideline;
        this.helpIcon = helpIcon;
        this.formLayout = formLayout;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.spacer = spacer;
        this.tilClave = tilClave;
        this.tilEmpresa = tilEmpresa;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static LoginStep1Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflation uses whatever binding component DataBindingUtil.getDefaultComponent() returns, and passes it through
        // unchanged.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so each concrete binding decides how the view model reaches the views and whether
     * it is kept in loginViewModel.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    @Deprecated
    public static LoginStep1Binding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true, the new view is added to root, and
        // when false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_step1, root, attachToRoot, bindingComponent);
    }
}
