/*
 * Binds a GarneTorTargetViewModel to six text views that show a primary and a secondary total,
 * volume total and message. Calling setViewModel, or changing any of the six ObservableFields,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads and re-subscribes each dirty field, and writes either "$" plus the value or a
 * fallback string resource. The constructors find the views once through mapBindings and the
 * static id table, hand them to the superclass, and finish with invalidateAll so the first pass
 * fills every text. Apart from its initial value, mDirtyFlags is only read or written inside
 * synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;

import com.fenmelor.masuno.R;
import app.ui.util.TextViewUtils;
import app.viewmodel.GarneTorTargetViewModel;

/**
 * The view fields, mViewModel and the setViewModel signature are inherited from
 * GarneTorIncentivosBinding; this class adds only rootLayout and the logic that keeps the six
 * texts in step with the model.
 */
public class GarneTorFragmentBinding extends GarneTorIncentivosBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 7 to 31 are found by id; slots 0
     * to 6 are not listed here and are filled by mapBindings from the views' binding tags, which
     * the constructor clears afterwards.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_name, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_boss, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_sueldo, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_saldo_title, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_top_left, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_variable_hoy, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_variable_volumen, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_variable_hoy_value_divider, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.guideline_vertical, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_top_right, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_tendencia, 17);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_variable_cobertura, 18);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_tendencia_hoy_value_divider, 19);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.divider_total, 20);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_center, 21);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_variable_total, 22);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_variable_total, 23);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_variable_total_value_divider, 24);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_info, 25);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_last_update, 26);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_vol_cob, 27);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_censo, 28);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_subtitle, 29);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tab_layout, 30);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pager, 31);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and fills a 32-element array. The size must exceed the highest slot
     * index (31), or storing that view would fall outside the array.
     */
    public GarneTorFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects, in that constructor's
     * parameter order, so reordering either list quietly wires the wrong view or throws
     * ClassCastException. The 6 is the local field count: one registration slot for each
     * ObservableField that executeBindings watches (slots 0 to 5).
     */
    public GarneTorFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings read. setRootTag then
        // records this binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.textView43.setTag(null);
        this.textView42.setTag(null);
        this.textView39.setTag(null);
        this.textView38.setTag(null);
        this.textView6.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Starts the first bind. Even with no view model set, every field reads as null, so each
        // of the six views shows its fallback string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Every section mask in
                // executeBindings includes 0x80, so this single bit refreshes all six texts, and
                // dropping any other pending bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, for example from setViewModel (0x40) until the next
     * executeBindings clears the flags.
     */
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
    public void setViewModel(@androidx.annotation.Nullable app.viewmodel.GarneTorTargetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every section mask, so a new model, or null, makes executeBindings
            // re-read all six fields and move all six listeners to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls before the next frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // secondaryTotal, 1 primaryTotal, 2 secondaryVolumeTotal, 3 primaryVolumeTotal, 4
        // secondaryMessage and 5 primaryMessage. The unchecked casts match the
        // ObservableField<String> objects registered there. An unknown slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its value is set. Only then is bit 0
     * (0x1) marked and true returned, which makes the base class request a rebind; any other id
     * returns false and leaves the flags alone. onChangeField1 to onChangeField5 follow the same
     * pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    public final boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryVolumeTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryVolumeTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField4(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField5(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears the field in one locked step. A change that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarneTorTargetViewModel ViewModel = mViewModel;
        String ViewModelSecondaryTotalGet = null;
        boolean hasSecondaryTotal = false;
        String ViewModelPrimaryTotalGet = null;
        boolean hasPrimaryTotal = false;
        String ViewModelSecondaryVolumeTotalGet = null;
        boolean hasSecondaryVolumeTotal = false;
        String ViewModelPrimaryVolumeTotalGet = null;
        boolean hasPrimaryVolumeTotal = false;
        String ViewModelSecondaryMessageGet = null;
        boolean hasSecondaryMessage = false;
        String ViewModelPrimaryMessageGet = null;
        boolean hasPrimaryMessage = false;

        // 0xff covers bits 0 to 7, the only bits ever stored in mDirtyFlags. If none is set, no
        // field is read, and every later mask misses, so no text is written.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each block runs if its own field changed, the model was replaced (0x40) or
            // everything was invalidated (0x80). For example, a change to primaryTotal alone gives
            // flags 0x2, which only the 0xc2 mask matches, so only textView5 is refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read ViewModel.secondaryTotal
                ObservableField<String> ViewModelSecondaryTotal = null;
                if (ViewModel != null) {
                    ViewModelSecondaryTotal = ViewModel.getSecondaryTotal();
                }
                // Points the slot-0 listener at the field the model now returns and drops the old
                // one. A null model passes null here, which stops observing; this is why
                // registration comes before the null check on the field.
                updateRegistration(0, ViewModelSecondaryTotal);
                if (ViewModelSecondaryTotal != null) {
                    ViewModelSecondaryTotalGet = ViewModelSecondaryTotal.get();
                }
                // A null model, a null field or a null value all give false here, which leads to
                // the fallback text.
                hasSecondaryTotal = ViewModelSecondaryTotalGet != null;
                // Records the result as bit 19 (value present) or bit 18 (absent) in the local
                // copy only; bits above 7 never reach mDirtyFlags. The other five blocks do the
                // same with their own bit pairs from the flag mapping.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(hasSecondaryTotal) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read ViewModel.primaryTotal
                ObservableField<String> ViewModelPrimaryTotal = null;
                if (ViewModel != null) {
                    ViewModelPrimaryTotal = ViewModel.getPrimaryTotal();
                }
                updateRegistration(1, ViewModelPrimaryTotal);
                if (ViewModelPrimaryTotal != null) {
                    ViewModelPrimaryTotalGet = ViewModelPrimaryTotal.get();
                }
                hasPrimaryTotal = ViewModelPrimaryTotalGet != null;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(hasPrimaryTotal) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read ViewModel.secondaryVolumeTotal
                ObservableField<String> ViewModelSecondaryVolumeTotal = null;
                if (ViewModel != null) {
                    ViewModelSecondaryVolumeTotal = ViewModel.getSecondaryVolumeTotal();
                }
                updateRegistration(2, ViewModelSecondaryVolumeTotal);
                if (ViewModelSecondaryVolumeTotal != null) {
                    ViewModelSecondaryVolumeTotalGet = ViewModelSecondaryVolumeTotal.get();
                }
                hasSecondaryVolumeTotal = ViewModelSecondaryVolumeTotalGet != null;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(hasSecondaryVolumeTotal) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read ViewModel.primaryVolumeTotal
                ObservableField<String> ViewModelPrimaryVolumeTotal = null;
                if (ViewModel != null) {
                    ViewModelPrimaryVolumeTotal = ViewModel.getPrimaryVolumeTotal();
                }
                updateRegistration(3, ViewModelPrimaryVolumeTotal);
                if (ViewModelPrimaryVolumeTotal != null) {
                    ViewModelPrimaryVolumeTotalGet = ViewModelPrimaryVolumeTotal.get();
                }
                hasPrimaryVolumeTotal = ViewModelPrimaryVolumeTotalGet != null;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(hasPrimaryVolumeTotal) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read ViewModel.secondaryMessage
                ObservableField<String> ViewModelSecondaryMessage = null;
                if (ViewModel != null) {
                    ViewModelSecondaryMessage = ViewModel.getSecondaryMessage();
                }
                updateRegistration(4, ViewModelSecondaryMessage);
                if (ViewModelSecondaryMessage != null) {
                    ViewModelSecondaryMessageGet = ViewModelSecondaryMessage.get();
                }
                hasSecondaryMessage = ViewModelSecondaryMessageGet != null;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(hasSecondaryMessage) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read ViewModel.primaryMessage
                ObservableField<String> ViewModelPrimaryMessage = null;
                if (ViewModel != null) {
                    ViewModelPrimaryMessage = ViewModel.getPrimaryMessage();
                }
                updateRegistration(5, ViewModelPrimaryMessage);
                if (ViewModelPrimaryMessage != null) {
                    ViewModelPrimaryMessageGet = ViewModelPrimaryMessage.get();
                }
                hasPrimaryMessage = ViewModelPrimaryMessageGet != null;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(hasPrimaryMessage) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // present values are shown with a "$" prefix, missing ones fall back to a resource text
        String primaryVolumeTotalText = (dirtyFlags & 0x20000L) != 0 ? "$" + ViewModelPrimaryVolumeTotalGet : null;
        // The value is used as it arrives: primaryTotal "1500" becomes "$1500". No number
        // formatting happens here, so any separators must already be part of the string.
        String primaryTotalText = (dirtyFlags & 0x8000L) != 0 ? "$" + ViewModelPrimaryTotalGet : null;
        String secondaryMessageText = (dirtyFlags & 0x800L) != 0 ? "$" + ViewModelSecondaryMessageGet : null;
        String secondaryTotalText = (dirtyFlags & 0x80000L) != 0 ? "$" + ViewModelSecondaryTotalGet : null;
        String secondaryVolumeTotalText = (dirtyFlags & 0x200L) != 0 ? "$" + ViewModelSecondaryVolumeTotalGet : null;
        String primaryMessageText = (dirtyFlags & 0x2000L) != 0 ? "$" + ViewModelPrimaryMessageGet : null;
        // If the field is dirty and its value is null, the "$" text above was never built (its
        // present bit is 0), so the resource string takes its place. If the field is not dirty,
        // the text is set to null, but the matching setTextIfChanged call below is skipped as
        // well, so the view keeps its current text.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (!hasSecondaryVolumeTotal) {
                secondaryVolumeTotalText = textView39.getResources().getString(R.string.daily_resume_money_zero);
            }
        } else {
            secondaryVolumeTotalText = null;
        }
        // The two messages fall back to daily_resume_no_info. The four totals fall back to
        // daily_resume_money_zero.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (!hasSecondaryMessage) {
                secondaryMessageText = textView43.getResources().getString(R.string.daily_resume_no_info);
            }
        } else {
            secondaryMessageText = null;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (!hasPrimaryMessage) {
                primaryMessageText = textView42.getResources().getString(R.string.daily_resume_no_info);
            }
        } else {
            primaryMessageText = null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (!hasPrimaryTotal) {
                primaryTotalText = textView5.getResources().getString(R.string.daily_resume_money_zero);
            }
        } else {
            primaryTotalText = null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (!hasPrimaryVolumeTotal) {
                primaryVolumeTotalText = textView38.getResources().getString(R.string.daily_resume_money_zero);
            }
        } else {
            primaryVolumeTotalText = null;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (!hasSecondaryTotal) {
                secondaryTotalText = textView6.getResources().getString(R.string.daily_resume_money_zero);
            }
        } else {
            secondaryTotalText = null;
        }
        // Only dirty fields are written. textView43 and textView42 get the secondary and primary
        // messages, textView39 and textView38 the secondary and primary volume totals, and
        // textView6 and textView5 the secondary and primary totals.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewUtils.setTextIfChanged(this.textView43, secondaryMessageText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewUtils.setTextIfChanged(this.textView42, primaryMessageText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewUtils.setTextIfChanged(this.textView39, secondaryVolumeTotalText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewUtils.setTextIfChanged(this.textView38, primaryVolumeTotalText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewUtils.setTextIfChanged(this.textView6, secondaryTotalText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewUtils.setTextIfChanged(this.textView5, primaryTotalText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80. Only
     * bits 0 to 7 are ever stored here. Bits 8 to 19 in the mapping below exist only in the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondaryTotal
        flag 1 (0x2L): viewModel.primaryTotal
        flag 2 (0x4L): viewModel.secondaryVolumeTotal
        flag 3 (0x8L): viewModel.primaryVolumeTotal
        flag 4 (0x10L): viewModel.secondaryMessage
        flag 5 (0x20L): viewModel.primaryMessage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L) / 9 (0x200L): viewModel.secondaryVolumeTotal.get() is null / not null
        flag 10 (0x400L) / 11 (0x800L): viewModel.secondaryMessage.get() is null / not null
        flag 12 (0x1000L) / 13 (0x2000L): viewModel.primaryMessage.get() is null / not null
        flag 14 (0x4000L) / 15 (0x8000L): viewModel.primaryTotal.get() is null / not null
        flag 16 (0x10000L) / 17 (0x20000L): viewModel.primaryVolumeTotal.get() is null / not null
        flag 18 (0x40000L) / 19 (0x80000L): viewModel.secondaryTotal.get() is null / not null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only BR.viewModel. Any other id returns false and changes nothing, which tells a
        // generic caller that this layout has no such variable. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((app.viewmodel.GarneTorTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
