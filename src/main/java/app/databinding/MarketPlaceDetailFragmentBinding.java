/*
 * Holds typed references to the views of the fragment_market_place_detail layout, plus a nullable
 * MarketplaceClientDetailViewModel slot, and inflates that layout through
 * ViewDataBinding.inflateInternal. The three-argument inflate fills in DataBindingUtil's default
 * component and delegates to the four-argument overload. Because the class is abstract, inflate
 * returns a concrete subclass, and that subclass supplies setViewModel. Writing mViewModel
 * directly runs no code, so only a setViewModel call can set off any work in that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.marketplace.detail.MarketplaceClientDetailViewModel;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MarketPlaceDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonFirst;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSecond;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonThird;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    /**
     * Public and mutable. Nothing in this class assigns it, so it stays null until a subclass or a
     * caller sets it.
     */
    public @Nullable MarketplaceClientDetailViewModel mViewModel;

  /**
   * Each argument is stored in its same-named final field. Three MaterialButtons, two ImageViews
   * and three TextViews share types, so swapping two of them in a call would still compile but
   * bind the wrong view.
   */
  public MarketPlaceDetailFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Barrier barrier, MaterialButton buttonFirst, MaterialButton buttonSecond,
      MaterialButton buttonThird, CardView cardView, TextView textView1,
      HorizontalScrollView horizontalScrollView, ImageView imageView1, ImageView imageView2,
      RecyclerView recyclerView, EditText editText, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.cardView = cardView;
    this.textView1 = textView1;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public static MarketPlaceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketPlaceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_market_place_detail. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<MarketPlaceDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_market_place_detail, root, attachToRoot, component);
  }

  /**
   * Implemented by the concrete subclass that inflate returns. The annotation allows null, so a
   * caller can clear the model.
   */
  public abstract void setViewModel(@Nullable MarketplaceClientDetailViewModel viewModel);

}
