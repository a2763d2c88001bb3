/*
 * Wires a scrollable group of card views to a view model and drives the visibility of cardPrimary
 * and cardSecondary from two ObservableBoolean values. mapBindings fills a 27-slot array, and the
 * constructor casts the slots into the superclass fields plus scrollRoot. mDirtyFlags is the
 * shared state: setViewModel sets 0x4, invalidateAll sets 0x8, and changes reported through
 * onFieldChange set 0x1 or 0x2. executeBindings takes and clears the flags under the lock and
 * reads only the observables whose masks match. It then re-registers listeners on them and calls
 * setVisible for each affected card.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.home.HomeSendCard;

@SuppressWarnings("unchecked")
public class HomeCardsBinding extends FragmentHomeNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Root scroll view from slot 0, held here rather than in the superclass. Because it is
     * assigned after super returns, it is still null while the superclass constructor runs.
     */
    public final NestedScrollView scrollRoot;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 26 come from ids. Slots 1 and 2, the two bound CardViews, are not listed, so
        // mapBindings must locate them another way, and their tags are cleared after construction.
        sViewsWithIds.put(R.id.layPanel, 3);
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 4);
        sViewsWithIds.put(R.id.layout_schedule_info, 5);
        sViewsWithIds.put(R.id.schedule_info_icon, 6);
        sViewsWithIds.put(R.id.btn_schedule_info, 7);
        sViewsWithIds.put(R.id.layout_rewards_info, 8);
        sViewsWithIds.put(R.id.rewards_info_icon, 9);
        sViewsWithIds.put(R.id.btn_rewards_info, 10);
        sViewsWithIds.put(R.id.txt_rewards_card_info, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.cardview_pdv, 13);
        sViewsWithIds.put(R.id.cardview_articles, 14);
        sViewsWithIds.put(R.id.cardview_update, 15);
        sViewsWithIds.put(R.id.cardview_send, 16);
        sViewsWithIds.put(R.id.cardview_5, 17);
        sViewsWithIds.put(R.id.cardview_quavolin, 18);
        sViewsWithIds.put(R.id.cardview_9, 19);
        sViewsWithIds.put(R.id.cardview_10, 20);
        sViewsWithIds.put(R.id.separator1, 21);
        sViewsWithIds.put(R.id.cardview_7, 22);
        sViewsWithIds.put(R.id.cardview_8, 23);
        sViewsWithIds.put(R.id.cardview_6, 24);
        sViewsWithIds.put(R.id.barrier_bottom, 25);
        sViewsWithIds.put(R.id.separator2, 26);
    }

    public HomeCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: 0 for the root, 1 and 2 for the bound cards, and 3 to 26 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public HomeCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. Slot 0 watches viewModel.getPrimary()
        // and slot 1 watches viewModel.getPrimaryVisible(), matching the updateRegistration calls
        // and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[20]
            , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[17]
            , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[24]
            , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[22]
            , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[23]
            , (com.fenmelor.pic.views.home.HomeRewardsCard) bindings[19]
            , (com.fenmelor.pic.views.home.HomeArticlesCard) bindings[14]
            , (com.fenmelor.pic.views.home.HomePDVCard) bindings[13]
            , (com.fenmelor.pic.views.home.HomeQuavolinCard) bindings[18]
            , (HomeSendCard) bindings[16]
            , (com.fenmelor.pic.views.home.HomeUpdateCard) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[11]
            );
        this.cardPrimary.setTag(null);
        this.cardSecondary.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8. Since 0x8 lies inside both masks 0xd and
        // 0xe, the first pass reads both observables and updates both cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable com.fenmelor.pic.home.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also inside both masks, so a new model, or null, makes executeBindings
            // re-read both observables and re-register or drop both listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with id 1, then schedules the rebind that applies the new
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and any id other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onPrimaryChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondaryChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onPrimaryChanged(androidx.databinding.ObservableBoolean ViewModelPrimary, int fieldId) {
        // Only fieldId 0, the id an observable sends when its whole value changes, marks 0x1.
        // Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryChanged(androidx.databinding.ObservableBoolean ViewModelSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is the bit for the primaryVisible observable registered in slot 1. Only
                    // the 0xe branch reruns, so only cardPrimary is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change that arrives afterwards sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults remain when the view model or its observable is null, so the
        // affected card is then passed false.
        boolean viewModelPrimaryGet = false;
        androidx.databinding.ObservableBoolean viewModelPrimary = null;
        boolean viewModelPrimaryVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelPrimaryVisible = null;
        com.fenmelor.pic.home.HomeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: primary changed, model replaced, or full invalidation. For
            // example, a primary change alone gives 0x1, and 0x1 & 0xd = 0x1 while 0x1 & 0xe = 0,
            // so only this branch and the cardSecondary update run.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.primary
                    viewModelPrimary = viewModel.getPrimary();
                }
                // Runs even when viewModelPrimary is null, so a listener left on an earlier
                // model's observable is removed. Otherwise slot 0 now listens to the current
                // observable.
                updateRegistration(0, viewModelPrimary);

                if (viewModelPrimary != null) {
                    // read viewModel.primary.get()
                    viewModelPrimaryGet = viewModelPrimary.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: primaryVisible changed, model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryVisible
                    viewModelPrimaryVisible = viewModel.getPrimaryVisible();
                }
                // Same re-registration as slot 0, applied to the primaryVisible observable in slot
                // 1.
                updateRegistration(1, viewModelPrimaryVisible);

                if (viewModelPrimaryVisible != null) {
                    // read viewModel.primaryVisible.get()
                    viewModelPrimaryVisibleGet = viewModelPrimaryVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // cardPrimary takes the primaryVisible value.
            com.fenmelor.pic.util.NavigationDialogsKt.setVisible(this.cardPrimary, viewModelPrimaryVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // cardSecondary takes the primary value, which was read only if the 0xd branch ran in
            // this pass.
            com.fenmelor.pic.util.NavigationDialogsKt.setVisible(this.cardSecondary, viewModelPrimaryGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primary
        flag 1 (0x2L): viewModel.primaryVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than viewModel so the caller knows the layout has no such
        // variable.
        boolean variableSet = true;
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((com.fenmelor.pic.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
