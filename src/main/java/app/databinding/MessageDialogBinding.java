/*
 * Binds a message dialog layout, a card with close and info images, a title, OK and cancel views
 * and a ViewStub, to typed fields. The constructor maps views into eight slots, wraps slot 5's
 * ViewStub in a ViewStubProxy, keeps slot 0 as the root ScrollView, links the proxy back to this
 * binding and invalidates. executeBindings clears mDirtyFlags and then runs the binding that the
 * stub's inflated layout has produced, if there is one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenmelor.masuno.R;

public class MessageDialogBinding extends CustomViewDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // -1 marks every binding as pending until the first execution
  public long mDirtyFlags = -1L;

  public final ScrollView rootScrollView;

  static {
    sViewsWithIds.put(R.id.cardView2, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.img_info, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
    sViewsWithIds.put(R.id.txt_message, 5);
    sViewsWithIds.put(R.id.btn_ok, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }

    // getBinding stays null until the stub is inflated, so the nested layout is only executed once
    // it exists.
    if (this.contentInclude.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(this.contentInclude.getBinding());
    }

  }

  @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }

  @Override
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
    }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  public MessageDialogBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public MessageDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 (txt_message) holds a ViewStub, which is wrapped in a ViewStubProxy rather than cast,
    // so it can later be replaced by its inflated layout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , new ViewStubProxy((android.view.ViewStub) bindings[5])
        , (android.widget.TextView) bindings[4]
        );
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    // Registers this binding as the proxy's container so the layout inflated from the stub is
    // attached to this binding.
    this.contentInclude.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
