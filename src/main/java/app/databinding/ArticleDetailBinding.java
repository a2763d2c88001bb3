/*
 * Holds typed references to the views of the fragment_article_detail layout, so callers can reach
 * them without looking them up by ID. The class is abstract: a concrete subclass finds the views
 * and hands them to the constructor, which stores each one in a public final field, so the
 * references never change after construction. Both inflate methods end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding the data
 * binding library creates for it, cast to this type. The 72 view fields cover a header, body and
 * footer, a divider, 22 row layouts and 46 text views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelor.masuno.R;

public abstract class ArticleDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Like every field here, this is assigned once in the constructor and marked non-null. The
     * constructor does not check for null itself, so the annotation holds only if every caller
     * passes real views.
     */
    @NonNull
    public final TextView authorText;

    /**
     * Fields are declared sorted by name, but the constructor takes them in a different order
     * (divider, header, body, footer, rows, then texts). Match arguments to the constructor's
     * parameter list, not to this listing.
     */
    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView dateText;

    /**
     * First of 42 numbered text views, detailText1 to detailText42. The number is the only thing
     * that tells them apart, so passing two of them in swapped positions still compiles and binds
     * the wrong view to each field.
     */
    @NonNull
    public final TextView detailText1;

    @NonNull
    public final TextView detailText2;

    @NonNull
    public final TextView detailText3;

    @NonNull
    public final TextView detailText4;

    @NonNull
    public final TextView detailText5;

    @NonNull
    public final TextView detailText6;

    @NonNull
    public final TextView detailText7;

    @NonNull
    public final TextView detailText8;

    @NonNull
    public final TextView detailText9;

    @NonNull
    public final TextView detailText10;

    @NonNull
    public final TextView detailText11;

    @NonNull
    public final TextView detailText12;

    @NonNull
    public final TextView detailText13;

    @NonNull
    public final TextView detailText14;

    @NonNull
    public final TextView detailText15;

    @NonNull
    public final TextView detailText16;

    @NonNull
    public final TextView detailText17;

    @NonNull
    public final TextView detailText18;

    @NonNull
    public final TextView detailText19;

    /**
     * This is the only numbered detail view typed as AppCompatTextView. The constructor requires
     * that type in this slot, and code reading the field gets AppCompatTextView methods without a
     * cast while still being able to use it as a TextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText20;

    @NonNull
    public final TextView detailText21;

    @NonNull
    public final TextView detailText22;

    @NonNull
    public final TextView detailText23;

    @NonNull
    public final TextView detailText24;

    @NonNull
    public final TextView detailText25;

    @NonNull
    public final TextView detailText26;

    @NonNull
    public final TextView detailText27;

    @NonNull
    public final TextView detailText28;

    @NonNull
    public final TextView detailText29;

    @NonNull
    public final TextView detailText30;

    @NonNull
    public final TextView detailText31;

    @NonNull
    public final TextView detailText32;

    @NonNull
    public final TextView detailText33;

    @NonNull
    public final TextView detailText34;

    @NonNull
    public final TextView detailText35;

    @NonNull
    public final TextView detailText36;

    @NonNull
    public final TextView detailText37;

    @NonNull
    public final TextView detailText38;

    @NonNull
    public final TextView detailText39;

    @NonNull
    public final TextView detailText40;

    @NonNull
    public final TextView detailText41;

    @NonNull
    public final TextView detailText42;

    /**
     * Typed as a plain View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * First of 22 row layouts. Like the detail texts, they differ only by number, so the
     * constructor's positional order is the only thing that ties each field to its view.
     */
    @NonNull
    public final LinearLayout rowLayout1;

    @NonNull
    public final LinearLayout rowLayout2;

    @NonNull
    public final LinearLayout rowLayout3;

    @NonNull
    public final LinearLayout rowLayout4;

    @NonNull
    public final LinearLayout rowLayout5;

    @NonNull
    public final LinearLayout rowLayout6;

    @NonNull
    public final LinearLayout rowLayout7;

    @NonNull
    public final LinearLayout rowLayout8;

    @NonNull
    public final LinearLayout rowLayout9;

    @NonNull
    public final LinearLayout rowLayout10;

    @NonNull
    public final LinearLayout rowLayout11;

    @NonNull
    public final LinearLayout rowLayout12;

    @NonNull
    public final LinearLayout rowLayout13;

    @NonNull
    public final LinearLayout rowLayout14;

    @NonNull
    public final LinearLayout rowLayout15;

    @NonNull
    public final LinearLayout rowLayout16;

    @NonNull
    public final LinearLayout rowLayout17;

    @NonNull
    public final LinearLayout rowLayout18;

    @NonNull
    public final LinearLayout rowLayout19;

    @NonNull
    public final LinearLayout rowLayout20;

    @NonNull
    public final LinearLayout rowLayout21;

    @NonNull
    public final LinearLayout rowLayout22;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the base binding arguments and then all 72 views by position. Most parameters share a
     * type (25 LinearLayouts, 45 TextViews), so swapping two of them still compiles. Each argument
     * is stored under the field of the same name, so a swap shows up only as wrong content on
     * screen.
     */
    public ArticleDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                   @NonNull View dividerView, @NonNull LinearLayout headerLayout,
                                   @NonNull LinearLayout bodyLayout, @NonNull LinearLayout footerLayout,
                                   @NonNull LinearLayout rowLayout1, @NonNull LinearLayout rowLayout2,
                                   @NonNull LinearLayout rowLayout3, @NonNull LinearLayout rowLayout4,
                                   @NonNull LinearLayout rowLayout5, @NonNull LinearLayout rowLayout6,
                                   @NonNull LinearLayout rowLayout7, @NonNull LinearLayout rowLayout8,
                                   @NonNull LinearLayout rowLayout9, @NonNull LinearLayout rowLayout10,
                                   @NonNull LinearLayout rowLayout11, @NonNull LinearLayout rowLayout12,
                                   @NonNull LinearLayout rowLayout13, @NonNull LinearLayout rowLayout14,
                                   @NonNull LinearLayout rowLayout15, @NonNull LinearLayout rowLayout16,
                                   @NonNull LinearLayout rowLayout17, @NonNull LinearLayout rowLayout18,
                                   @NonNull LinearLayout rowLayout19, @NonNull LinearLayout rowLayout20,
                                   @NonNull LinearLayout rowLayout21, @NonNull LinearLayout rowLayout22,
                                   @NonNull TextView titleText, @NonNull TextView subtitleText,
                                   @NonNull TextView authorText, @NonNull TextView dateText,
                                   @NonNull TextView detailText1, @NonNull TextView detailText2,
                                   @NonNull TextView detailText3, @NonNull TextView detailText4,
                                   @NonNull TextView detailText5, @NonNull TextView detailText6,
                                   @NonNull TextView detailText7, @NonNull TextView detailText8,
                                   @NonNull TextView detailText9, @NonNull TextView detailText10,
                                   @NonNull TextView detailText11, @NonNull TextView detailText12,
                                   @NonNull TextView detailText13, @NonNull TextView detailText14,
                                   @NonNull TextView detailText15, @NonNull TextView detailText16,
                                   @NonNull TextView detailText17, @NonNull TextView detailText18,
                                   @NonNull TextView detailText19, @NonNull androidx.appcompat.widget.AppCompatTextView detailText20,
                                   @NonNull TextView detailText21, @NonNull TextView detailText22,
                                   @NonNull TextView detailText23, @NonNull TextView detailText24,
                                   @NonNull TextView detailText25, @NonNull TextView detailText26,
                                   @NonNull TextView detailText27, @NonNull TextView detailText28,
                                   @NonNull TextView detailText29, @NonNull TextView detailText30,
                                   @NonNull TextView detailText31, @NonNull TextView detailText32,
                                   @NonNull TextView detailText33, @NonNull TextView detailText34,
                                   @NonNull TextView detailText35, @NonNull TextView detailText36,
                                   @NonNull TextView detailText37, @NonNull TextView detailText38,
                                   @NonNull TextView detailText39, @NonNull TextView detailText40,
                                   @NonNull TextView detailText41, @NonNull TextView detailText42) {
        // This call must come first, as Java requires. ViewDataBinding keeps the component, the
        // root view and the count of observed fields for its own rebinding work.
        super(bindingComponent, root, localFieldCount);
        // The assignments follow the parameter order, not the field order. Each final field must
        // be written exactly once here, or the class does not compile.
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.rowLayout12 = rowLayout12;
        this.rowLayout13 = rowLayout13;
        this.rowLayout14 = rowLayout14;
        this.rowLayout15 = rowLayout15;
        this.rowLayout16 = rowLayout16;
        this.rowLayout17 = rowLayout17;
        this.rowLayout18 = rowLayout18;
        this.rowLayout19 = rowLayout19;
        this.rowLayout20 = rowLayout20;
        this.rowLayout21 = rowLayout21;
        this.rowLayout22 = rowLayout22;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.detailText16 = detailText16;
        this.detailText17 = detailText17;
        this.detailText18 = detailText18;
        this.detailText19 = detailText19;
        this.detailText20 = detailText20;
        this.detailText21 = detailText21;
        this.detailText22 = detailText22;
        this.detailText23 = detailText23;
        this.detailText24 = detailText24;
        this.detailText25 = detailText25;
        this.detailText26 = detailText26;
        this.detailText27 = detailText27;
        this.detailText28 = detailText28;
        this.detailText29 = detailText29;
        this.detailText30 = detailText30;
        this.detailText31 = detailText31;
        this.detailText32 = detailText32;
        this.detailText33 = detailText33;
        this.detailText34 = detailText34;
        this.detailText35 = detailText35;
        this.detailText36 = detailText36;
        this.detailText37 = detailText37;
        this.detailText38 = detailText38;
        this.detailText39 = detailText39;
        this.detailText40 = detailText40;
        this.detailText41 = detailText41;
        this.detailText42 = detailText42;
    }

    /**
     * Convenience entry point that inflates with the app-wide default binding component. Here
     * parent may be null; with a null parent the inflater has nothing to attach to, so
     * attachToParent has no effect and no parent layout parameters are applied.
     */
    @NonNull
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent returns the component set with setDefaultComponent,
        // or null if none was set. Either value is passed on unchanged.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes the binding component explicitly. It is marked deprecated, so new
     * callers should use the three-argument version.
     */
    @NonNull
    @Deprecated
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent,
                                               @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_article_detail under the given parent and returns the
        // ViewDataBinding created for it. The cast throws ClassCastException if that layout is
        // bound by a class that does not extend this one. When attachToParent is true, the root is
        // already added to parent on return, and adding it again throws IllegalStateException.
        return (ArticleDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_article_detail, parent, attachToParent, bindingComponent);
    }
}
