/*
 * Holds typed references to the views of the fragment_clients_map layout and inflates that layout
 * into a binding of this type. The three-argument inflate fills in DataBindingUtil's default
 * component and delegates to the four-argument overload, which hands the layout id to
 * ViewDataBinding.inflateInternal. The class declares no bound variables, so a binding only
 * exposes views; every field is final and assigned once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenmelor.masuno.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ClientsMapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageIconOne;
    @NonNull
    public final android.widget.ImageView imageIconTwo;
    @NonNull
    public final android.widget.LinearLayout layoutLinear;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutConstraint;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout layoutRelative;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;

  /**
   * Arguments are stored in their same-named fields, so their order is the wiring. The two
   * ImageViews and three TextViews share types, which means a swapped pair would compile but bind
   * the wrong view.
   */
  public ClientsMapFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView imageIconOne, ImageView imageIconTwo, LinearLayout layoutLinear,
      ConstraintLayout layoutConstraint, ProgressBar progressBar, RelativeLayout layoutRelative,
      TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIconOne = imageIconOne;
    this.imageIconTwo = imageIconTwo;
    this.layoutLinear = layoutLinear;
    this.layoutConstraint = layoutConstraint;
    this.progressBar = progressBar;
    this.layoutRelative = layoutRelative;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public static ClientsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_clients_map, so this binding's fields describe only that layout.
    return ViewDataBinding.<ClientsMapFragmentBinding>inflateInternal(inflater, R.layout.fragment_clients_map, root, attachToRoot, component);
  }

}
