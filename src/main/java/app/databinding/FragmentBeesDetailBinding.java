/*
 * Gives typed access to the views of the fragment_bees_detail layout. These include eleven
 * material buttons, a barrier, a card, three constraint containers, start and end images and
 * labels, a recycler list, a search input and a horizontal scroll area. It also holds a nullable
 * BeesClientDetailViewModel slot. A screen obtains the binding through inflate and then supplies a
 * view model through setViewModel, whose body lives in a subclass. The constructor maps
 * generically named arguments onto descriptive fields, so the assignments decide which view each
 * field holds, not the argument order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.bees.detail.BeesClientDetailViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBeesDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Barrier barrier;
    @androidx.annotation.NonNull
    public final MaterialButton buttonEighth;
    @androidx.annotation.NonNull
    public final MaterialButton buttonEleventh;
    @androidx.annotation.NonNull
    public final MaterialButton buttonFifth;
    @androidx.annotation.NonNull
    public final MaterialButton buttonFourth;
    @androidx.annotation.NonNull
    public final MaterialButton buttonNinth;
    @androidx.annotation.NonNull
    public final MaterialButton buttonPrimary;
    @androidx.annotation.NonNull
    public final MaterialButton buttonSecondary;
    @androidx.annotation.NonNull
    public final MaterialButton buttonSeventh;
    @androidx.annotation.NonNull
    public final MaterialButton buttonSixth;
    @androidx.annotation.NonNull
    public final MaterialButton buttonTenth;
    @androidx.annotation.NonNull
    public final MaterialButton buttonTertiary;
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final ConstraintLayout footerContainer;
    @androidx.annotation.NonNull
    public final ImageView imageEnd;
    @androidx.annotation.NonNull
    public final ImageView imageStart;
    @androidx.annotation.NonNull
    public final TextView labelEnd;
    @androidx.annotation.NonNull
    public final TextView labelStart;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerList;
    @androidx.annotation.NonNull
    public final ConstraintLayout bottomContainer;
    @androidx.annotation.NonNull
    public final EditText searchInput;
    @androidx.annotation.NonNull
    public final HorizontalScrollView scrollContainer1;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ConstraintLayout topContainer;

    /**
     * Not final and nullable. setViewModel is the declared way to supply it, and nothing in this
     * class assigns it.
     */
    @androidx.annotation.Nullable
    public BeesClientDetailViewModel viewModel;

    /**
     * The constructor leaves viewModel untouched, so it starts as null until a view model is
     * supplied.
     */
    public FragmentBeesDetailBinding(
            Object component,
            View view,
            int localFieldCount,
            Barrier barrier,
            MaterialButton materialButton,
            MaterialButton materialButton2,
            MaterialButton materialButton3,
            MaterialButton materialButton4,
            MaterialButton materialButton5,
            MaterialButton materialButton6,
            MaterialButton materialButton7,
            MaterialButton materialButton8,
            MaterialButton materialButton9,
            MaterialButton materialButton10,
            MaterialButton materialButton11,
            CardView cardView,
            TextView title,
            ConstraintLayout topContainer,
            ConstraintLayout bottomContainer,
            HorizontalScrollView scrollContainer,
            ConstraintLayout footerContainer,
            ImageView imageStart,
            ImageView imageEnd,
            RecyclerView recyclerList,
            EditText searchInput,
            TextView labelStart,
            TextView labelEnd
    ) {
        // The base class keeps the component and root view and sizes its observed local fields by
        // localFieldCount.
        super(component, view, localFieldCount);
        this.barrier = barrier;
        // materialButton through materialButton11 become buttonPrimary, buttonSecondary and
        // buttonTertiary, then buttonFourth to buttonEleventh in order; for example,
        // materialButton4 lands in buttonFourth. All the buttons share one type, so reordering
        // these lines would swap buttons without any compile error.
        this.buttonPrimary = materialButton;
        this.buttonSecondary = materialButton2;
        this.buttonTertiary = materialButton3;
        this.buttonFourth = materialButton4;
        this.buttonFifth = materialButton5;
        this.buttonSixth = materialButton6;
        this.buttonSeventh = materialButton7;
        this.buttonEighth = materialButton8;
        this.buttonNinth = materialButton9;
        this.buttonTenth = materialButton10;
        this.buttonEleventh = materialButton11;
        this.cardView = cardView;
        // The title argument is stored as titleText. The argument order differs from the field
        // order, so match by name when adding a view.
        this.titleText = title;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        // The scrollContainer argument fills the field scrollContainer1.
        this.scrollContainer1 = scrollContainer;
        this.footerContainer = footerContainer;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.recyclerList = recyclerList;
        this.searchInput = searchInput;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
    }

    /**
     * Overload for the common case. parent may be null, and attachToParent decides whether the
     * root is added to it.
     */
    @androidx.annotation.NonNull
    public static FragmentBeesDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Fetches the default binding component and forwards it, so both overloads end in one
        // inflation path.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked Deprecated, but the three-argument overload depends on it.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentBeesDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fragment_bees_detail and returns the binding typed as this class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_bees_detail,
                parent,
                attachToParent,
                component
        );
    }

    /**
     * Abstract: the subclass decides how the view model is kept and when views refresh. The
     * annotation allows null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable BeesClientDetailViewModel viewModel);
}
