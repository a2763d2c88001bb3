/*
 * Groups final references to the views of a filter layout, with no other behaviour on top of
 * ViewDataBinding. These are a FrameLayout root, a SeekBar, five Buttons, thirteen CardViews, five
 * ImageButtons, fifteen icons, four dividers, two panels, four LinearLayouts, a
 * HorizontalScrollView and thirty-nine text views counting title and subtitle. It declares no
 * inflate method and is abstract, so an instance exists only through a subclass calling the
 * constructor. That constructor copies each view into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductFilterBinding extends ViewDataBinding {

  /**
   * Outer FrameLayout; its children share the same area unless their layout gravity or margins
   * separate them.
   */
  public final FrameLayout frameRoot;

  public final TextView titleText;

  /**
   * SeekBar progress runs between its min and max, 0 to 100 by default, and changes reach only a
   * listener the holder registers.
   */
  public final SeekBar seekBar;

  /**
   * Five Buttons; this class attaches no click listeners, so the holder wires them.
   */
  public final Button button01;

  public final Button button02;

  public final Button button03;

  public final Button button04;

  public final Button button05;

  /**
   * Thirteen CardViews numbered 01 to 13, in the order the constructor receives them.
   */
  public final CardView cardView01;

  public final CardView cardView02;

  public final CardView cardView03;

  public final CardView cardView04;

  public final CardView cardView05;

  public final CardView cardView06;

  public final CardView cardView07;

  public final CardView cardView08;

  public final CardView cardView09;

  public final CardView cardView10;

  public final CardView cardView11;

  public final CardView cardView12;

  public final CardView cardView13;

  /**
   * Four dividers typed as plain View.
   */
  public final View divider01;

  public final View divider02;

  public final View divider03;

  public final View divider04;

  /**
   * iconView01 is separated from iconView02 to iconView15 because fields follow the constructor
   * order, with tabScroll and the image buttons between them.
   */
  public final ImageView iconView01;

  /**
   * A HorizontalScrollView may hold only one direct child, so several tabs inside it must share
   * one inner container.
   */
  public final HorizontalScrollView tabScroll;

  /**
   * Five ImageButtons; unlike the ImageView icons they are clickable and focusable by default.
   */
  public final ImageButton imageButton01;

  public final ImageButton imageButton02;

  public final ImageButton imageButton03;

  public final ImageButton imageButton04;

  public final ImageButton imageButton05;

  public final ImageView iconView02;

  public final ImageView iconView03;

  public final ImageView iconView04;

  public final ImageView iconView05;

  public final ImageView iconView06;

  public final ImageView iconView07;

  public final ImageView iconView08;

  public final ImageView iconView09;

  public final ImageView iconView10;

  public final ImageView iconView11;

  public final ImageView iconView12;

  public final ImageView iconView13;

  public final ImageView iconView14;

  public final ImageView iconView15;

  /**
   * Two ConstraintLayout panels.
   */
  public final ConstraintLayout panelLayout01;

  public final ConstraintLayout panelLayout02;

  public final TextView subtitleText;

  /**
   * Four LinearLayouts; each places its children in a single row or column according to its
   * orientation.
   */
  public final LinearLayout linearLayout01;

  public final LinearLayout linearLayout02;

  public final LinearLayout linearLayout03;

  public final LinearLayout linearLayout04;

  /**
   * Thirty-seven numbered TextViews, separate from titleText and subtitleText.
   */
  public final TextView textView01;

  public final TextView textView02;

  public final TextView textView03;

  public final TextView textView04;

  public final TextView textView05;

  public final TextView textView06;

  public final TextView textView07;

  public final TextView textView08;

  public final TextView textView09;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textView31;

  public final TextView textView32;

  public final TextView textView33;

  public final TextView textView34;

  public final TextView textView35;

  public final TextView textView36;

  public final TextView textView37;

  /**
   * Takes ninety views after the base three arguments, in field order; many neighbours share a
   * type, so a swapped argument compiles and binds the wrong view.
   */
  public ProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, TextView titleText, SeekBar seekBar, Button button01, Button button02,
      Button button03, Button button04, Button button05, CardView cardView01, CardView cardView02,
      CardView cardView03, CardView cardView04, CardView cardView05, CardView cardView06,
      CardView cardView07, CardView cardView08, CardView cardView09, CardView cardView10,
      CardView cardView11, CardView cardView12, CardView cardView13, View divider01, View divider02,
      View divider03, View divider04, ImageView iconView01, HorizontalScrollView tabScroll,
      ImageButton imageButton01, ImageButton imageButton02, ImageButton imageButton03,
      ImageButton imageButton04, ImageButton imageButton05, ImageView iconView02, ImageView iconView03,
      ImageView iconView04, ImageView iconView05, ImageView iconView06, ImageView iconView07,
      ImageView iconView08, ImageView iconView09, ImageView iconView10, ImageView iconView11,
      ImageView iconView12, ImageView iconView13, ImageView iconView14, ImageView iconView15,
      ConstraintLayout panelLayout01, ConstraintLayout panelLayout02, TextView subtitleText,
      LinearLayout linearLayout01, LinearLayout linearLayout02, LinearLayout linearLayout03,
      LinearLayout linearLayout04, TextView textView01, TextView textView02, TextView textView03,
      TextView textView04, TextView textView05, TextView textView06, TextView textView07,
      TextView textView08, TextView textView09, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, TextView textView35,
      TextView textView36, TextView textView37) {
    // The fields are assigned only after this call returns, so they are still null while the
    // superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.titleText = titleText;
    this.seekBar = seekBar;
    this.button01 = button01;
    this.button02 = button02;
    this.button03 = button03;
    this.button04 = button04;
    this.button05 = button05;
    this.cardView01 = cardView01;
    this.cardView02 = cardView02;
    this.cardView03 = cardView03;
    this.cardView04 = cardView04;
    this.cardView05 = cardView05;
    this.cardView06 = cardView06;
    this.cardView07 = cardView07;
    this.cardView08 = cardView08;
    this.cardView09 = cardView09;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.divider03 = divider03;
    this.divider04 = divider04;
    this.iconView01 = iconView01;
    this.tabScroll = tabScroll;
    this.imageButton01 = imageButton01;
    this.imageButton02 = imageButton02;
    this.imageButton03 = imageButton03;
    this.imageButton04 = imageButton04;
    this.imageButton05 = imageButton05;
    this.iconView02 = iconView02;
    this.iconView03 = iconView03;
    this.iconView04 = iconView04;
    this.iconView05 = iconView05;
    this.iconView06 = iconView06;
    this.iconView07 = iconView07;
    this.iconView08 = iconView08;
    this.iconView09 = iconView09;
    this.iconView10 = iconView10;
    this.iconView11 = iconView11;
    this.iconView12 = iconView12;
    this.iconView13 = iconView13;
    this.iconView14 = iconView14;
    this.iconView15 = iconView15;
    this.panelLayout01 = panelLayout01;
    this.panelLayout02 = panelLayout02;
    this.subtitleText = subtitleText;
    this.linearLayout01 = linearLayout01;
    this.linearLayout02 = linearLayout02;
    this.linearLayout03 = linearLayout03;
    this.linearLayout04 = linearLayout04;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
    this.textView06 = textView06;
    this.textView07 = textView07;
    this.textView08 = textView08;
    this.textView09 = textView09;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
  }
}
