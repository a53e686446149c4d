/*
 * Holds direct, typed references to the widgets of one screen, so callers can reach each one
 * without a fresh lookup. Nothing here finds or inflates views. The only code is a constructor
 * that copies each argument into a public final field, so whoever builds the object must already
 * have every view in hand. The fields are set once and cannot be reassigned, but the views they
 * point to stay mutable and are changed through these references. The @NonNull marks are checked
 * by tools, not at run time, so a null argument would be stored as it is.
 */
package app.screen;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.haibin.calendarview.CalendarView;
import com.minolin.numberprogressbar.NumberProgressBar;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class MainPageBinding {
  /**
   * Typed as NestedScrollView, so only that class or a subclass can be supplied, and callers get
   * its scrolling methods without a cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * container has the same LinearLayout type as the numbered rows, so passing it where a row
   * belongs, or the reverse, still compiles.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Both buttons are AppCompatButton, so click handlers and styling go straight through the
   * AppCompat subclass without a cast.
   */
  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  /**
   * calendarView and cardStackView use classes from the libraries named in the imports. Moving
   * either widget to another library means changing both the field type and the matching
   * constructor parameter.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardStackView cardStackView;

  /**
   * card1 to card6 share one type and sit next to each other in the constructor. Their position in
   * the argument list is the only thing that ties each argument to its field.
   */
  @NonNull
  public final CircularRevealCardView card1;

  @NonNull
  public final CircularRevealCardView card2;

  @NonNull
  public final CircularRevealCardView card3;

  @NonNull
  public final CircularRevealCardView card4;

  @NonNull
  public final CircularRevealCardView card5;

  @NonNull
  public final CircularRevealCardView card6;

  /**
   * divider is typed as plain View, the widest type held here, so only View methods are reachable
   * on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * icon1 to icon7 are declared here, while icon8 and icon9 come much later, after the progress
   * bars, and each of those is followed by an animation field. Code that gathers every icon must
   * name both groups.
   */
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  /**
   * row1 through row27 are all LinearLayout and appear in order in the constructor. Swapping two
   * row arguments compiles and runs, and each field then silently holds the other view.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final LinearLayout row10;

  @NonNull
  public final LinearLayout row11;

  @NonNull
  public final LinearLayout row12;

  @NonNull
  public final LinearLayout row13;

  @NonNull
  public final LinearLayout row14;

  @NonNull
  public final LinearLayout row15;

  @NonNull
  public final LinearLayout row16;

  @NonNull
  public final LinearLayout row17;

  @NonNull
  public final LinearLayout row18;

  @NonNull
  public final LinearLayout row19;

  @NonNull
  public final LinearLayout row20;

  @NonNull
  public final LinearLayout row21;

  @NonNull
  public final LinearLayout row22;

  @NonNull
  public final LinearLayout row23;

  @NonNull
  public final LinearLayout row24;

  @NonNull
  public final LinearLayout row25;

  @NonNull
  public final LinearLayout row26;

  @NonNull
  public final LinearLayout row27;

  /**
   * progress1 to progress3 use a class from an external library, so the calls that set and style
   * their values are defined by that library.
   */
  @NonNull
  public final NumberProgressBar progress1;

  @NonNull
  public final NumberProgressBar progress2;

  @NonNull
  public final NumberProgressBar progress3;

  @NonNull
  public final AppCompatImageView icon8;

  /**
   * animation1 and animation2 are LottieAnimationView, so playback is started, stopped and changed
   * through that library's methods on these references.
   */
  @NonNull
  public final LottieAnimationView animation1;

  @NonNull
  public final AppCompatImageView icon9;

  @NonNull
  public final LottieAnimationView animation2;

  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * text1 to text14 close the constructor's parameter list in numeric order, so the last fourteen
   * arguments at a call site map to them one by one.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @NonNull
  public final AppCompatTextView text8;

  @NonNull
  public final AppCompatTextView text9;

  @NonNull
  public final AppCompatTextView text10;

  @NonNull
  public final AppCompatTextView text11;

  @NonNull
  public final AppCompatTextView text12;

  @NonNull
  public final AppCompatTextView text13;

  @NonNull
  public final AppCompatTextView text14;

  /**
   * Takes every view by position and assigns each one to the field of the same name, with no
   * checks. The argument order at the call site is the only guard against binding a field to the
   * wrong view. For example, if the arguments for row3 and row4 are passed in swapped order, row3
   * ends up holding the view meant for row4.
   */
  public MainPageBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container,
      @NonNull AppCompatButton button1, @NonNull AppCompatButton button2,
      @NonNull CalendarView calendarView, @NonNull CardStackView cardStackView,
      @NonNull CircularRevealCardView card1, @NonNull CircularRevealCardView card2,
      @NonNull CircularRevealCardView card3, @NonNull CircularRevealCardView card4,
      @NonNull CircularRevealCardView card5, @NonNull CircularRevealCardView card6,
      @NonNull View divider, @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row3, @NonNull LinearLayout row4, @NonNull LinearLayout row5,
      @NonNull LinearLayout row6, @NonNull LinearLayout row7, @NonNull LinearLayout row8,
      @NonNull LinearLayout row9, @NonNull LinearLayout row10, @NonNull LinearLayout row11,
      @NonNull LinearLayout row12, @NonNull LinearLayout row13, @NonNull LinearLayout row14,
      @NonNull LinearLayout row15, @NonNull LinearLayout row16, @NonNull LinearLayout row17,
      @NonNull LinearLayout row18, @NonNull LinearLayout row19, @NonNull LinearLayout row20,
      @NonNull LinearLayout row21, @NonNull LinearLayout row22, @NonNull LinearLayout row23,
      @NonNull LinearLayout row24, @NonNull LinearLayout row25, @NonNull LinearLayout row26,
      @NonNull LinearLayout row27, @NonNull NumberProgressBar progress1,
      @NonNull NumberProgressBar progress2, @NonNull NumberProgressBar progress3,
      @NonNull AppCompatImageView icon8, @NonNull LottieAnimationView animation1,
      @NonNull AppCompatImageView icon9, @NonNull LottieAnimationView animation2,
      @NonNull FlexboxLayout tagLayout, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView text5,
      @NonNull AppCompatTextView text6, @NonNull AppCompatTextView text7,
      @NonNull AppCompatTextView text8, @NonNull AppCompatTextView text9,
      @NonNull AppCompatTextView text10, @NonNull AppCompatTextView text11,
      @NonNull AppCompatTextView text12, @NonNull AppCompatTextView text13,
      @NonNull AppCompatTextView text14) {
    // None of these assignments depends on another, so their order has no effect. Because every
    // field is final, a thread that sees the finished object also sees all of these values.
    this.rootView = rootView;
    this.container = container;
    this.button1 = button1;
    this.button2 = button2;
    this.calendarView = calendarView;
    this.cardStackView = cardStackView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.divider = divider;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.row10 = row10;
    this.row11 = row11;
    this.row12 = row12;
    this.row13 = row13;
    this.row14 = row14;
    this.row15 = row15;
    this.row16 = row16;
    this.row17 = row17;
    this.row18 = row18;
    this.row19 = row19;
    this.row20 = row20;
    this.row21 = row21;
    this.row22 = row22;
    this.row23 = row23;
    this.row24 = row24;
    this.row25 = row25;
    this.row26 = row26;
    this.row27 = row27;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.icon8 = icon8;
    this.animation1 = animation1;
    this.icon9 = icon9;
    this.animation2 = animation2;
    this.tagLayout = tagLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
  }
}
