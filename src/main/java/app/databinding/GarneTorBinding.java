/*
 * Shows six money strings from a GarneTorViewModel in text views, each prefixed with "$", and
 * drives an included header_divider binding. Each observed ObservableField owns one bit of
 * mDirtyFlags. Its change callback sets that bit, setViewModel sets 0x80 and invalidateAll sets
 * 0x100, and ViewDataBinding then schedules executeBindings. That method snapshots and clears the
 * flags, fetches and re-registers only the fields whose masks match, and writes only those views.
 * It then runs any pending work of the included header. Every read and write of mDirtyFlags
 * happens inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModel;

/**
 * Binding that shows six ObservableField strings from GarneTorViewModel, each prefixed with
 * "$", plus an included header binding.
 */
public class GarneTorBinding extends  FragmentGarneTorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Begins with every bit set and is overwritten with 0x100 by the constructor's invalidateAll;
     * the bit meanings are listed in the flag mapping below executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRootView;

    static {
        // There are 28 slots in total. Index 0, the root, includes header_divider at slot 7, which
        // mapBindings fills with a HeaderDividerBinding instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
            0
            , new String[] {"header_divider"}
            , new int[] {7}
            , new int[] { R.layout.header_divider });
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 27 are found by resource id. Slots 1 to 6, the six value text views, are
        // found through their layout tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.layPanel, 9);
        sViewsWithIds.put(R.id.layout_sueldo, 10);
        sViewsWithIds.put(R.id.txt_saldo_title, 11);
        sViewsWithIds.put(R.id.layout_top_right, 12);
        sViewsWithIds.put(R.id.txt_tendencia, 13);
        sViewsWithIds.put(R.id.img_info_variable_cobertura, 14);
        sViewsWithIds.put(R.id.txt_tendencia_hoy_value_divider, 15);
        sViewsWithIds.put(R.id.layout_top_left, 16);
        sViewsWithIds.put(R.id.txt_variable_hoy, 17);
        sViewsWithIds.put(R.id.img_info_variable_volumen, 18);
        sViewsWithIds.put(R.id.txt_variable_hoy_value_divider, 19);
        sViewsWithIds.put(R.id.divider_total, 20);
        sViewsWithIds.put(R.id.layout_center, 21);
        sViewsWithIds.put(R.id.txt_variable_total, 22);
        sViewsWithIds.put(R.id.img_info_variable_total, 23);
        sViewsWithIds.put(R.id.txt_variable_total_value_divider, 24);
        sViewsWithIds.put(R.id.layout_goals, 25);
        sViewsWithIds.put(R.id.tab_layout, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
    }

    public GarneTorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public GarneTorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observer slots: ids 0 to 5 for the view model fields and 6
        // for includedHeader, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (android.view.View) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (com.google.android.material.tabs.TabLayout) bindings[26]
                , (HeaderDividerBinding) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (androidx.viewpager2.widget.ViewPager2) bindings[27]
                );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Makes this binding the container of the header, so a rebind request from the header is
        // forwarded through this binding.
        setContainedBinding(includedHeader);
        // Clears the layout tags that located the six value views during mapping.
        this.salaryTargetValue.setTag(null);
        this.coberturaTendenciaValue.setTag(null);
        this.coberturaTargetValue.setTag(null);
        this.salaryTendenciaValue.setTag(null);
        this.totalTargetValue.setTag(null);
        this.totalTendenciaValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header alone also counts, since executeBindings is what runs the header's
        // bindings.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x100 is part of every text mask in executeBindings, so
            // this one bit forces all six texts to be recomputed; the header is invalidated as
            // well.
            mDirtyFlags = 0x100L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 5 for the six fields in the
        // order executeBindings registers them, 6 for the header. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableField0((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeObservableField1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeObservableField2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeObservableField3((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeObservableField4((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeObservableField5((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIncludedHeader((HeaderDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableField0(androidx.databinding.ObservableField<String> ObservableField0, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the flag.
        // Returning true lets ViewDataBinding request a rebind, while false leaves the binding
        // untouched; the next five handlers do the same with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableField1(androidx.databinding.ObservableField<String> ObservableField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableField2(androidx.databinding.ObservableField<String> ObservableField2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableField3(androidx.databinding.ObservableField<String> ObservableField3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableField4(androidx.databinding.ObservableField<String> ObservableField4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableField5(androidx.databinding.ObservableField<String> ObservableField5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which lies outside mask 0x1bf. A header change alone therefore recomputes no
     * text and only reaches executeBindingsOn.
     */
    public final boolean onChangeIncludedHeader(HeaderDividerBinding IncludedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GarneTorViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x80 then makes every text mask match on the
        // next pass, which re-registers slots 0 to 5 against the new view model's fields and drops
        // the old listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarneTorViewModel viewModel = mViewModel;
        // Only this text starts as null, because its branch has no else. When its mask misses it
        // stays null and is never written, since the setText guard uses the same mask.
        String coberturaTargetText = null;
        String salaryTendenciaText;
        String salaryTargetText;
        String coberturaTendenciaText;
        String totalTargetText;
        String totalTendenciaText;

        // 0x1bf covers every bit except the header's 0x40. When none of them is set, all texts
        // stay null and only the header is processed.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Mask 0x181 is field bit 0x1 plus view model 0x80 plus invalidate-all 0x100. The five
            // branches below use 0x2, 0x4, 0x8, 0x10 and 0x20 the same way.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelSalaryTendencia = null;
                if (viewModel != null) {
                    viewModelSalaryTendencia = viewModel.getSalaryTendencia();
                }
                // Registers slot 0 on the current field before reading it, so later set calls on
                // that field reach onChangeObservableField0; passing null removes the old
                // listener.
                updateRegistration(0, viewModelSalaryTendencia);
                // Example: a field holding "1500" gives "$1500". When viewModel is null, the field
                // is null or the field holds null, string concatenation gives "$null".
                salaryTendenciaText = "$" + (viewModelSalaryTendencia != null ? viewModelSalaryTendencia.get() : null);
            } else {
                salaryTendenciaText = null;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelSalaryTarget = null;
                if (viewModel != null) {
                    viewModelSalaryTarget = viewModel.getSalaryTarget();
                }
                updateRegistration(1, viewModelSalaryTarget);
                salaryTargetText = "$" + (viewModelSalaryTarget != null ? viewModelSalaryTarget.get() : null);
            } else {
                salaryTargetText = null;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelCoberturaTendencia = null;
                if (viewModel != null) {
                    viewModelCoberturaTendencia = viewModel.getCoberturaTendencia();
                }
                updateRegistration(2, viewModelCoberturaTendencia);
                coberturaTendenciaText = "$" + (viewModelCoberturaTendencia != null ? viewModelCoberturaTendencia.get() : null);
            } else {
                coberturaTendenciaText = null;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelTotalTarget = null;
                if (viewModel != null) {
                    viewModelTotalTarget = viewModel.getTotalTarget();
                }
                updateRegistration(3, viewModelTotalTarget);
                totalTargetText = "$" + (viewModelTotalTarget != null ? viewModelTotalTarget.get() : null);
            } else {
                totalTargetText = null;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelTotalTendencia = null;
                if (viewModel != null) {
                    viewModelTotalTendencia = viewModel.getTotalTendencia();
                }
                updateRegistration(4, viewModelTotalTendencia);
                totalTendenciaText = "$" + (viewModelTotalTendencia != null ? viewModelTotalTendencia.get() : null);
            } else {
                totalTendenciaText = null;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelCoberturaTarget = null;
                if (viewModel != null) {
                    viewModelCoberturaTarget = viewModel.getCoberturaTarget();
                }
                updateRegistration(5, viewModelCoberturaTarget);
                // The value is read into the variable that was set to null at the start, so a null
                // field still produces "$" + null, as in the other branches.
                if (viewModelCoberturaTarget != null) {
                    coberturaTargetText = viewModelCoberturaTarget.get();
                }
                coberturaTargetText = "$" + coberturaTargetText;
            }
        } else {
            coberturaTargetText = null;
            salaryTendenciaText = null;
            salaryTargetText = null;
            coberturaTendenciaText = null;
            totalTargetText = null;
            totalTendenciaText = null;
        }
        // Each view is written only when its own mask matches, and TextViewBindingAdapter.setText
        // skips a view whose text already matches.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(salaryTargetValue, salaryTargetText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(coberturaTendenciaValue, coberturaTendenciaText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(coberturaTargetValue, coberturaTargetText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(salaryTendenciaValue, salaryTendenciaText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(totalTargetValue, totalTargetText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(totalTendenciaValue, totalTendenciaText);
        }
        // Runs last and unconditionally, so the header's pending bindings are applied in the same
        // pass even when no text changed.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.salaryTendencia
        flag 1 (0x2L): viewModel.salaryTarget
        flag 2 (0x4L): viewModel.coberturaTendencia
        flag 3 (0x8L): viewModel.totalTarget
        flag 4 (0x10L): viewModel.totalTendencia
        flag 5 (0x20L): viewModel.coberturaTarget
        flag 6 (0x40L): includedHeader
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null = any
    */

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id returns false and changes nothing.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((GarneTorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
