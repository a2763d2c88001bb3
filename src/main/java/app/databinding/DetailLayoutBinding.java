/*
 * Holds final references to the 49 views of a detail screen: 6 ImageViews, 16 LinearLayouts, 20
 * TextViews, 6 RelativeLayouts and one Toolbar. The class is abstract and offers no inflate
 * helper, so only a subclass can create it. That subclass must find the views and pass them to the
 * constructor, which stores them after the base ViewDataBinding is set up. Nothing here binds
 * data; the class is a typed view holder on top of the library binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DetailLayoutBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.ImageView imageFourth;
    /**
     * There are sixteen LinearLayout fields, named first through sixteenth. Only the first six are
     * declared together here; the rest appear further down, between text and relative fields.
     */
    @NonNull
    public final android.widget.LinearLayout linearFirst;
    @NonNull
    public final android.widget.LinearLayout linearSecond;
    @NonNull
    public final android.widget.LinearLayout linearThird;
    @NonNull
    public final android.widget.LinearLayout linearFourth;
    @NonNull
    public final android.widget.LinearLayout linearFifth;
    @NonNull
    public final android.widget.LinearLayout linearSixth;
    /**
     * Among themselves the TextView fields follow the alphabetical order of their names, so
     * numeric neighbours end up apart: textEighteenth sits next to textEighth, and textFifteenth
     * next to textFifth.
     */
    @NonNull
    public final android.widget.TextView textEighteenth;
    @NonNull
    public final android.widget.TextView textEighth;
    /**
     * There are six RelativeLayout fields, first through sixth, declared in pairs between the
     * linear and text fields.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeFirst;
    @NonNull
    public final android.widget.RelativeLayout relativeSecond;
    @NonNull
    public final android.widget.LinearLayout linearSeventh;
    @NonNull
    public final android.widget.LinearLayout linearEighth;
    @NonNull
    public final android.widget.RelativeLayout relativeThird;
    @NonNull
    public final android.widget.RelativeLayout relativeFourth;
    @NonNull
    public final android.widget.TextView textEleventh;
    @NonNull
    public final android.widget.RelativeLayout relativeFifth;
    @NonNull
    public final android.widget.RelativeLayout relativeSixth;
    @NonNull
    public final android.widget.LinearLayout linearNinth;
    @NonNull
    public final android.widget.TextView textFifteenth;
    @NonNull
    public final android.widget.TextView textFifth;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textFourteenth;
    @NonNull
    public final android.widget.TextView textFourth;
    /**
     * imageFifth and imageSixth are declared apart from the first four images, and their
     * constructor parameters sit in the same separate position.
     */
    @NonNull
    public final android.widget.ImageView imageFifth;
    @NonNull
    public final android.widget.ImageView imageSixth;
    @NonNull
    public final android.widget.LinearLayout linearTenth;
    @NonNull
    public final android.widget.LinearLayout linearEleventh;
    @NonNull
    public final android.widget.LinearLayout linearTwelfth;
    @NonNull
    public final android.widget.LinearLayout linearThirteenth;
    @NonNull
    public final android.widget.LinearLayout linearFourteenth;
    @NonNull
    public final android.widget.LinearLayout linearFifteenth;
    @NonNull
    public final android.widget.LinearLayout linearSixteenth;
    @NonNull
    public final android.widget.TextView textNineteenth;
    @NonNull
    public final android.widget.TextView textNinth;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textSeventeenth;
    @NonNull
    public final android.widget.TextView textSeventh;
    @NonNull
    public final android.widget.TextView textSixteenth;
    @NonNull
    public final android.widget.TextView textSixth;
    @NonNull
    public final android.widget.TextView textTenth;
    @NonNull
    public final android.widget.TextView textThird;
    /**
     * toolbar is the only field not named by an ordinal and the only appcompat widget among the
     * views.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView textThirteenth;
    @NonNull
    public final android.widget.TextView textTwelfth;
    @NonNull
    public final android.widget.TextView textTwentieth;

    /**
     * Takes the 49 views positionally after the three base arguments, which go straight to
     * ViewDataBinding. Many parameters of the same type sit next to each other. Swapping two
     * TextViews or LinearLayouts in a subclass call still compiles but wires the wrong view to a
     * field. The order to match is this parameter list, not the ordinals in the names.
     */
    public DetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imageFourth
        , android.widget.LinearLayout linearFirst
        , android.widget.LinearLayout linearSecond
        , android.widget.LinearLayout linearThird
        , android.widget.LinearLayout linearFourth
        , android.widget.LinearLayout linearFifth
        , android.widget.LinearLayout linearSixth
        , android.widget.TextView textEighteenth
        , android.widget.TextView textEighth
        , android.widget.RelativeLayout relativeFirst
        , android.widget.RelativeLayout relativeSecond
        , android.widget.LinearLayout linearSeventh
        , android.widget.LinearLayout linearEighth
        , android.widget.RelativeLayout relativeThird
        , android.widget.RelativeLayout relativeFourth
        , android.widget.TextView textEleventh
        , android.widget.RelativeLayout relativeFifth
        , android.widget.RelativeLayout relativeSixth
        , android.widget.LinearLayout linearNinth
        , android.widget.TextView textFifteenth
        , android.widget.TextView textFifth
        , android.widget.TextView textFirst
        , android.widget.TextView textFourteenth
        , android.widget.TextView textFourth
        , android.widget.ImageView imageFifth
        , android.widget.ImageView imageSixth
        , android.widget.LinearLayout linearTenth
        , android.widget.LinearLayout linearEleventh
        , android.widget.LinearLayout linearTwelfth
        , android.widget.LinearLayout linearThirteenth
        , android.widget.LinearLayout linearFourteenth
        , android.widget.LinearLayout linearFifteenth
        , android.widget.LinearLayout linearSixteenth
        , android.widget.TextView textNineteenth
        , android.widget.TextView textNinth
        , android.widget.TextView textSecond
        , android.widget.TextView textSeventeenth
        , android.widget.TextView textSeventh
        , android.widget.TextView textSixteenth
        , android.widget.TextView textSixth
        , android.widget.TextView textTenth
        , android.widget.TextView textThird
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView textThirteenth
        , android.widget.TextView textTwelfth
        , android.widget.TextView textTwentieth
        ) {
        // The base constructor runs before any view field is assigned, so nothing it does can see
        // these views.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment keeps the reference as given; no view is looked up, cast or checked
        // here.
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.linearFifth = linearFifth;
        this.linearSixth = linearSixth;
        this.textEighteenth = textEighteenth;
        this.textEighth = textEighth;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.linearSeventh = linearSeventh;
        this.linearEighth = linearEighth;
        this.relativeThird = relativeThird;
        this.relativeFourth = relativeFourth;
        this.textEleventh = textEleventh;
        this.relativeFifth = relativeFifth;
        this.relativeSixth = relativeSixth;
        this.linearNinth = linearNinth;
        this.textFifteenth = textFifteenth;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourteenth = textFourteenth;
        this.textFourth = textFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.linearTenth = linearTenth;
        this.linearEleventh = linearEleventh;
        this.linearTwelfth = linearTwelfth;
        this.linearThirteenth = linearThirteenth;
        this.linearFourteenth = linearFourteenth;
        this.linearFifteenth = linearFifteenth;
        this.linearSixteenth = linearSixteenth;
        this.textNineteenth = textNineteenth;
        this.textNinth = textNinth;
        this.textSecond = textSecond;
        this.textSeventeenth = textSeventeenth;
        this.textSeventh = textSeventh;
        this.textSixteenth = textSixteenth;
        this.textSixth = textSixth;
        this.textTenth = textTenth;
        this.textThird = textThird;
        this.toolbar = toolbar;
        this.textThirteenth = textThirteenth;
        this.textTwelfth = textTwelfth;
        this.textTwentieth = textTwentieth;
    }
}
