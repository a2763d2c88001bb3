/*
 * Gives typed access to the views of the a_perfect_store layout: two buttons, an image, a progress
 * bar, a scroll container, a linear container, four relative layouts, eight text views, two plain
 * views and a web view. Instances are obtained through inflate. The three-argument form supplies
 * the default binding component and hands off to the four-argument form, which inflates the layout
 * and returns the binding. The class declares no variables or setters, so once built it only
 * exposes the views through its final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/**
 * Abstract, so any instance is a subclass; the inflate methods below are the shown way to get one.
 */
public abstract class APerfectStoreBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatButton buttonFirst;
    @androidx.annotation.NonNull
    public final AppCompatButton buttonSecond;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final LinearLayout linearContainer;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeHeader;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeFirst;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeSecond;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeThird;
    @androidx.annotation.NonNull
    public final ScrollView scrollContainer;
    @androidx.annotation.NonNull
    public final TextView textFirst;
    @androidx.annotation.NonNull
    public final TextView textSecond;
    @androidx.annotation.NonNull
    public final TextView textThird;
    @androidx.annotation.NonNull
    public final TextView textFourth;
    @androidx.annotation.NonNull
    public final TextView textFifth;
    @androidx.annotation.NonNull
    public final TextView textSixth;
    @androidx.annotation.NonNull
    public final TextView textSeventh;
    @androidx.annotation.NonNull
    public final TextView textEighth;
    @androidx.annotation.NonNull
    public final View viewFirst;
    @androidx.annotation.NonNull
    public final View viewSecond;
    @androidx.annotation.NonNull
    public final WebView webView;

    /**
     * Each view argument is stored in the field of the same name. The fields are final and
     * annotated NonNull, so each argument is expected to be a view found in the inflated layout.
     */
    public APerfectStoreBinding(
            Object component,
            View view,
            int localFieldCount,
            AppCompatButton buttonFirst,
            AppCompatButton buttonSecond,
            ImageView imageView,
            LinearLayout linearContainer,
            RelativeLayout relativeHeader,
            ProgressBar progressBar,
            RelativeLayout relativeFirst,
            RelativeLayout relativeSecond,
            RelativeLayout relativeThird,
            ScrollView scrollContainer,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            TextView textSixth,
            TextView textSeventh,
            TextView textEighth,
            View viewFirst,
            View viewSecond,
            WebView webView
    ) {
        // The base class keeps the component and root view and sizes its set of observed local
        // fields by localFieldCount.
        super(component, view, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.imageView = imageView;
        this.linearContainer = linearContainer;
        this.relativeHeader = relativeHeader;
        this.progressBar = progressBar;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.relativeThird = relativeThird;
        this.scrollContainer = scrollContainer;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.webView = webView;
    }

    /**
     * Overload for the usual case. parent may be null, and attachToParent decides whether the
     * inflated root is added to parent.
     */
    @androidx.annotation.NonNull
    public static APerfectStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Reads the default binding component at call time and passes it on, so both overloads
        // share one inflation path.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked Deprecated, yet the three-argument overload still calls it, so removing it would
     * break that overload.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static APerfectStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.a_perfect_store with the given inflater, parent and attach flag, binds
        // it with component, and returns the result typed as this class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.a_perfect_store,
                parent,
                attachToParent,
                component
        );
    }
}
