package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the fragment_home_new layout; HomeCardsBinding supplies the views in this
 * parameter order.
 */
public abstract class FragmentHomeNewBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierBottom;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRewardsInfo;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnScheduleInfo;
    @NonNull
    public final androidx.cardview.widget.CardView cardPrimary;
    @NonNull
    public final androidx.cardview.widget.CardView cardSecondary;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeGeneralCard cardview10;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeGeneralCard cardview5;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeGeneralCard cardview6;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeGeneralCard cardview7;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeGeneralCard cardview8;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeRewardsCard cardview9;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeArticlesCard cardviewArticles;
    @NonNull
    public final com.fenmelor.pic.views.home.HomePDVCard cardviewPdv;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeQuavolinCard cardviewQuavolin;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeSendCard cardviewSend;
    @NonNull
    public final com.fenmelor.pic.views.home.HomeUpdateCard cardviewUpdate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layPanel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRewardsInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutScheduleInfo;
    @NonNull
    public final android.widget.LinearLayout linearLayoutBlueBar;
    @NonNull
    public final android.widget.ImageView rewardsInfoIcon;
    @NonNull
    public final android.widget.ImageView scheduleInfoIcon;
    @NonNull
    public final android.view.View separator1;
    @NonNull
    public final android.view.View separator2;
    @NonNull
    public final android.widget.TextView txtRewardsCardInfo;

    /**
     * Null until setViewModel is called; the getter returns whatever was stored, null included.
     */
    @Nullable
    protected com.fenmelor.pic.home.HomeViewModel viewModel;

    /**
     * Argument order must match the order subclasses pass their bindings slots; two arguments of
     * the same type, such as the two Barriers or the HomeGeneralCard group, can be swapped without
     * any compile error.
     */
    public FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Barrier barrierBottom
        , com.google.android.material.button.MaterialButton btnRewardsInfo
        , com.google.android.material.button.MaterialButton btnScheduleInfo
        , androidx.cardview.widget.CardView cardPrimary
        , androidx.cardview.widget.CardView cardSecondary
        , com.fenmelor.pic.views.home.HomeGeneralCard cardview10
        , com.fenmelor.pic.views.home.HomeGeneralCard cardview5
        , com.fenmelor.pic.views.home.HomeGeneralCard cardview6
        , com.fenmelor.pic.views.home.HomeGeneralCard cardview7
        , com.fenmelor.pic.views.home.HomeGeneralCard cardview8
        , com.fenmelor.pic.views.home.HomeRewardsCard cardview9
        , com.fenmelor.pic.views.home.HomeArticlesCard cardviewArticles
        , com.fenmelor.pic.views.home.HomePDVCard cardviewPdv
        , com.fenmelor.pic.views.home.HomeQuavolinCard cardviewQuavolin
        , com.fenmelor.pic.views.home.HomeSendCard cardviewSend
        , com.fenmelor.pic.views.home.HomeUpdateCard cardviewUpdate
        , androidx.constraintlayout.widget.ConstraintLayout layPanel
        , androidx.constraintlayout.widget.ConstraintLayout layoutRewardsInfo
        , androidx.constraintlayout.widget.ConstraintLayout layoutScheduleInfo
        , android.widget.LinearLayout linearLayoutBlueBar
        , android.widget.ImageView rewardsInfoIcon
        , android.widget.ImageView scheduleInfoIcon
        , android.view.View separator1
        , android.view.View separator2
        , android.widget.TextView txtRewardsCardInfo
        ) {
        // The local field count goes to the base class before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.barrierBottom = barrierBottom;
        this.btnRewardsInfo = btnRewardsInfo;
        this.btnScheduleInfo = btnScheduleInfo;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.cardview10 = cardview10;
        this.cardview5 = cardview5;
        this.cardview6 = cardview6;
        this.cardview7 = cardview7;
        this.cardview8 = cardview8;
        this.cardview9 = cardview9;
        this.cardviewArticles = cardviewArticles;
        this.cardviewPdv = cardviewPdv;
        this.cardviewQuavolin = cardviewQuavolin;
        this.cardviewSend = cardviewSend;
        this.cardviewUpdate = cardviewUpdate;
        this.layPanel = layPanel;
        this.layoutRewardsInfo = layoutRewardsInfo;
        this.layoutScheduleInfo = layoutScheduleInfo;
        this.linearLayoutBlueBar = linearLayoutBlueBar;
        this.rewardsInfoIcon = rewardsInfoIcon;
        this.scheduleInfoIcon = scheduleInfoIcon;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.txtRewardsCardInfo = txtRewardsCardInfo;
    }

    /**
     * Subclasses store the model in viewModel and schedule the rebind.
     */
    public abstract void setViewModel(@Nullable com.fenmelor.pic.home.HomeViewModel viewModel);

    @Nullable
    public com.fenmelor.pic.home.HomeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own binding component.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if fragment_home_new inflates to a subclass of this type; otherwise
        // it throws ClassCastException.
        return (FragmentHomeNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.fragment_home_new, root, attachToRoot, component);
    }
}
