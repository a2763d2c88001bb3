/*
 * Exposes the icon, RecyclerView and title of the
 * fragment_profile_pdv_volumen_general_subview_real layout, and holds a PDVVolumenGeneralViewModel
 * for a subclass to bind. Inflating goes through inflateInternal. The constructor only stores the
 * views, and setViewModel is left for a subclass to define.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;

public abstract class FragmentProfilePdvVolumenGeneralSubviewRealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  public PDVVolumenGeneralViewModel mViewModel;

  public FragmentProfilePdvVolumenGeneralSubviewRealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Accepts null, as its annotation allows; how the model reaches the views is decided by the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable PDVVolumenGeneralViewModel viewModel);

  /**
   * Uses the default binding component; attachToRoot adds the result to root only when root is
   * given.
   */
  @NonNull
  public static FragmentProfilePdvVolumenGeneralSubviewRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePdvVolumenGeneralSubviewRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_pdv_volumen_general_subview_real, root, attachToRoot, component);
  }
}
