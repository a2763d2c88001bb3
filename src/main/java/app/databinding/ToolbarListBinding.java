/*
 * Holds references to a toolbar, a ListView and their RelativeLayout container. It has no inflate
 * helpers, so a concrete binding must build it through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * listView comes before container in the parameters, though it is declared after it.
   */
  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, RelativeLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.container = container;
    this.toolbar = toolbar;
  }
}
