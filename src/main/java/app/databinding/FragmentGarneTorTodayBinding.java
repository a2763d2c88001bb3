/*
 * Abstract binding for the fragment_garnetor_today layout. Public final fields reference its
 * views, and a mutable mViewModel field holds a GarneTorViewModel that a subclass handles through
 * the abstract setViewModel. The static inflate methods inflate that layout via
 * ViewDataBinding.inflateInternal, with the three-argument form supplying the default component.
 * Views are fixed at construction, while the view model can change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModel;

/**
 * Subclasses must implement setViewModel and receive every view through the constructor.
 */
public abstract class FragmentGarneTorTodayBinding extends ViewDataBinding {

  public final Barrier barrier;

  public final Button button;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final CardView cardView1;

  public final CardView cardView2;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  /**
   * Not final and never set by the constructor, so it is null until a subclass assigns it.
   */
  public GarneTorViewModel mViewModel;

  /**
   * Every view parameter is copied into its matching final field. Parameters of the same type,
   * such as the three RecyclerViews or eight TextViews, are told apart only by position.
   */
  public FragmentGarneTorTodayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button button, ImageView imageView1,
      ImageView imageView2, CardView cardView1, CardView cardView2, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8) {
    // The superclass is constructed before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.button = button;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Accepts null, so implementations must handle a missing view model. How the value reaches the
   * views depends on the subclass.
   */
  public abstract void setViewModel(@Nullable GarneTorViewModel viewModel);

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentGarneTorTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the component from DataBindingUtil.getDefaultComponent() when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentGarneTorTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this resource id produces a FragmentGarneTorTodayBinding.
    return (FragmentGarneTorTodayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_garnetor_today, root, attachToRoot, component);
  }
}
