/*
 * Binds the views of an inflated layout into ProfilePdvCoberturaBinding. mapBindings fills a
 * 22-slot array: the root ScrollView at slot 0 and 21 id-mapped views. The long constructor casts
 * those slots in the superclass's parameter order. A view model can be stored through setViewModel
 * or setVariable, but executeBindings reads nothing from it and only clears the dirty flags set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

import zenterex.ZenteRexCoberturaViewModel;

public class ObjetivosBindingImpl extends ProfilePdvCoberturaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Mapped ids take slots 1 to 21; slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.layout_no_data, 2);
        sViewsWithIds.put(R.id.img_warning_objetivos, 3);
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.layout_focos, 5);
        sViewsWithIds.put(R.id.focos_text, 6);
        sViewsWithIds.put(R.id.img_info_focos, 7);
        sViewsWithIds.put(R.id.cardViewNotFocos, 8);
        sViewsWithIds.put(R.id.layoutNotFocos, 9);
        sViewsWithIds.put(R.id.textViewNotFocos, 10);
        sViewsWithIds.put(R.id.recycler_view_focos_pdv, 11);
        sViewsWithIds.put(R.id.layout_ips, 12);
        sViewsWithIds.put(R.id.ips_text, 13);
        sViewsWithIds.put(R.id.img_info_ips, 14);
        sViewsWithIds.put(R.id.cardViewNotIps, 15);
        sViewsWithIds.put(R.id.layoutNotIps, 16);
        sViewsWithIds.put(R.id.imageView2, 17);
        sViewsWithIds.put(R.id.textViewNotIps, 18);
        sViewsWithIds.put(R.id.recycler_view_ips_pdv, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.pager_BU, 21);
    }

    public ObjetivosBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 is the array length: the root plus 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ObjetivosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order. For example, cardViewNotFocos from slot 8 comes
        // first, and the root from slot 0 is passed as the ScrollView, read back as scrollView. A
        // wrong view type fails its cast here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // scrollView was assigned by the superclass from bindings[0], so it is set by this point.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts dirty until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only resets flags; no view is written from mViewModel.
        synchronized(this) {
                mDirtyFlags = 0;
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
            // Replaces any pending bits with the single 0x2 flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // No field is observed, so nothing is ever reported.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ZenteRexCoberturaViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mViewModel = ViewModel;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only accepted id; the cast throws if the value is not a
        // ZenteRexCoberturaViewModel.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((ZenteRexCoberturaViewModel) variable);
        }
        else {
            // Any other id is rejected without changing state.
            variableSet = false;
        }
            return variableSet;
    }
}
