package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.fenmelor.masuno.R;

/** Binding for layout/fragment_mix_gral_detail_articles: the bound views in the order the base class takes them. */
public class FragmentMixGralDetailArticlesBindingImpl extends MixGralDetailArticlesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 6 are bindings slots; the two TextViews at 5 and 6 share a type, so swapping
        // their numbers compiles but swaps the fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardViewMain, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.imageViewInfo, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayoutBlueBar, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recyclerViewArticles, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitle, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewArticle, 6);
    }

    public FragmentMixGralDetailArticlesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMixGralDetailArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        setRootTag(root);
        // Queues the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the lone full-rebind flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so only the flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero is pending until the constructor sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
