/*
 * Exposes the views of the fragment_daily_resume_incentivos layout and the view model slot that
 * the layout binds against. The views arrive once through the constructor and are kept in final
 * public fields. The abstract setViewModel leaves storing the model to a subclass, and the inflate
 * methods get that subclass through the data binding runtime. mViewModel is a plain public field,
 * so writing to it directly bypasses setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel.GarneTorTargetViewModel;

/**
 * Abstract base for the daily incentives layout; a concrete subclass supplies setViewModel
 * and the binding logic.
 */
public abstract class GarneTorIncentivosBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ImageView image11;

    @NonNull
    public final ConstraintLayout layoutCard;

    @NonNull
    public final CardView layoutCardTop;

    @NonNull
    public final CardView layoutCardTopBottom;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final ConstraintLayout layoutInfoP;

    /**
     * This class never links pager and tabLayout to each other; the screen that owns the binding
     * has to connect them.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Starts null and this class never assigns it, so it holds a model only after a subclass or a
     * caller writes to it.
     */
    public GarneTorTargetViewModel mViewModel;

    /**
     * Parameters are matched by position, and several of them fill fields with other names.
     * textView23 is stored in textView3 and textView24 in textView4. textView25, textView26 and
     * textView27 go into textView5, textView6 and textView7. Callers must pass views in this
     * parameter order, not by field name.
     */
    public GarneTorIncentivosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View divider, Guideline guideline, ImageView iconLeft, ImageView iconRight, ImageView image11, ConstraintLayout layoutCard,
                                           CardView layoutCardTop, CardView layoutCardTopBottom, ConstraintLayout layoutInfo, ConstraintLayout layoutInfoP,
                                           ViewPager2 pager, TabLayout tabLayout, TextView textView1, TextView textView2, TextView textView23,
                                           TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView textView39,
                                           TextView textView24, TextView textView41, TextView textView42, TextView textView43, TextView textView44, TextView textView45,
                                           TextView textView25, TextView textView26, TextView textView27, TextView textView8) {
        // Runs before any field assignment, as Java requires; _localFieldCount sets how many
        // observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.guideline = guideline;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.image11 = image11;
        this.layoutCard = layoutCard;
        this.layoutCardTop = layoutCardTop;
        this.layoutCardTopBottom = layoutCardTopBottom;
        this.layoutInfo = layoutInfo;
        this.layoutInfoP = layoutInfoP;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView23;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView4 = textView24;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView5 = textView25;
        this.textView6 = textView26;
        this.textView7 = textView27;
        this.textView8 = textView8;
    }

    /**
     * Accepts null; what storing the model leads to is decided by the subclass.
     */
    public abstract void setViewModel(@Nullable GarneTorTargetViewModel viewModel);

    @NonNull
    public static GarneTorIncentivosBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attach) {
        // Delegates using the default component held by DataBindingUtil, which may be null.
        return inflateWithComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the three-argument inflate covers the default-component case.
     */
    @NonNull
    @Deprecated
    public static GarneTorIncentivosBinding inflateWithComponent(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attach, @Nullable Object component) {
        // The cast relies on this layout producing a GarneTorIncentivosBinding subclass.
        return (GarneTorIncentivosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_resume_incentivos, root, attach, component);
    }
}
