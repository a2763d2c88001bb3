package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenmelor.masuno.R;

/**
 * Holds the text view of the mix detail article row (row_mix_gral_detail_articles); ArticleTextBinding
 * binds the layout.
 */
public abstract class RowMixDetailArticlesBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; it counts the observables a subclass
   * tracks.
   */
  public RowMixDetailArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDescription = textViewDescription;
  }

  public final TextView textViewDescription;

  @NonNull
  public static RowMixDetailArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is cast to this type, so the binding created for row_mix_gral_detail_articles
    // must extend it.
    return ViewDataBinding.<RowMixDetailArticlesBinding>inflateInternal(inflater, R.layout.row_mix_gral_detail_articles, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
