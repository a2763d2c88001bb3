/*
 * Binds the layout's cards and panels into HomeFragmentBinding and keeps cardView in step with the
 * view model's scheduleCardVisible ObservableBoolean. setViewModel stores the model and marks bit
 * 0x2. A change to the observed boolean arrives through onFieldChange and marks bit 0x1, and
 * invalidateAll marks 0x4. Each path ends in a scheduled executeBindings, which snapshots and
 * clears the flags, re-registers slot 0 on the current observable and passes its value to
 * setVisible for cardView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.pic.home.HomeViewModel;
import com.fenmelor.pic.util.NavigationDialogsKt;

public class HomeBinding extends HomeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layPanel, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayoutBlueBar, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_schedule_info, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.schedule_info_icon, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_schedule_info, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_pdv, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_2, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_productivity, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_3, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_bees, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_4, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_5, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_6, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_7, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_8, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_9, 17);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_10, 18);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_11, 19);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_12, 20);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_13, 21);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardview_14, 22);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.bottom_card1, 23);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.bottom_card2, 24);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.bottom_card3, 25);
    }
    /**
     * Root view taken from slot 0.
     */
    @NonNull
    public final ScrollView rootScrollView;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1;

    public HomeBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 26 slots: 0 is the root and 2 to 25 come from the id table. Slot 1 has no id entry, so
        // mapBindings fills it from the binding marker on the card that carries the expression.
        this(component, root, mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    public HomeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one executeBindings registers the
        // ObservableBoolean in.
        super(component, root, 1
                , (com.fenmelor.pic.views.home.HomeBottomCard) bindings[23]
                , (com.fenmelor.pic.views.home.HomeBottomCard) bindings[24]
                , (com.fenmelor.pic.views.home.HomeBottomCard) bindings[25]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[18]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[19]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[20]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[21]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[22]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[8]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[10]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[12]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[13]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[14]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[15]
                , (com.fenmelor.pic.views.home.HomeQuavolinCard) bindings[16]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[17]
                , (com.fenmelor.pic.views.home.HomeBeesCard) bindings[11]
                , (com.fenmelor.pic.views.home.HomePDVCard) bindings[7]
                , (com.fenmelor.pic.views.home.HomeGeneralCard) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
            );
        // cardView carries the visibility expression; its lookup tag is cleared once it sits in
        // the array.
        this.cardView.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Stores the model, marks bit 0x2, sends a property change for id 1 to listeners on this
     * binding, then schedules a pass. With a null model, that pass sends false to setVisible,
     * because the value defaults to false.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that lands while this pass runs
        // then sets fresh bits and schedules another pass, instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean scheduleCardVisibleGet = null;
        boolean viewModelScheduleCardVisible = false;
        com.fenmelor.pic.home.HomeViewModel viewModel = this.mViewModel;

        // 0x7 covers all three bits, so every cause of a pass re-reads the value; for example,
        // flags equal to 0x1 after the boolean flips still pass this test.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.scheduleCardVisible
                    scheduleCardVisibleGet = viewModel.getScheduleCardVisible();
                }
                // Registering slot 0 on the current observable drops the listener on any earlier
                // one, so a replaced model's boolean no longer triggers passes. With a null model
                // the slot is simply cleared.
                updateRegistration(0, scheduleCardVisibleGet);


                // The value stays false when either the model or its observable is null.
                if (scheduleCardVisibleGet != null) {
                    // read viewModel.scheduleCardVisible.get()
                    viewModelScheduleCardVisible = scheduleCardVisibleGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the boolean to NavigationDialogsKt.setVisible for cardView under the same 0x7
            // test as above.
            NavigationDialogsKt.setVisible(this.cardView, viewModelScheduleCardVisible);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableBoolean.set reports.
     * Setting bit 0x1 and returning true makes the library schedule a pass; for example, set(true)
     * leads to setVisible(cardView, true) on that pass. Any other fieldId is ignored.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean EnabledObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.scheduleCardVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only the viewModel id and casts the value to HomeViewModel, so a value of
        // another type throws ClassCastException. Other ids return false and change nothing.
        boolean variableSet = true;
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
