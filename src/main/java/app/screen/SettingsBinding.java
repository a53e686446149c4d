/*
 * Groups typed references to one screen's widgets so callers can reach them directly. These are
 * two dropdown text views, thirteen check boxes, toggles of two different classes, two text inputs
 * with three input layouts, several text views and one button. Only the constructor has code. It
 * copies each argument into the matching public final field without checks, so whoever gathers the
 * views must pass them in exactly the parameter order.
 */
package app.screen;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.tellevo.file.view.SquareImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

public final class SettingsBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The two dropdowns are MaterialAutoCompleteTextView, which are text views rather than spinners,
   * so the value each one shows is read through its text.
   */
  @NonNull
  public final MaterialAutoCompleteTextView dropdown1;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown2;

  /**
   * checkBox1 to checkBox11 are consecutive, but checkBox12 and checkBox13 are declared after
   * switch2 and container. The numbering therefore does not follow the parameter order.
   */
  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final AppCompatCheckBox checkBox3;

  @NonNull
  public final AppCompatCheckBox checkBox4;

  @NonNull
  public final AppCompatCheckBox checkBox5;

  @NonNull
  public final AppCompatCheckBox checkBox6;

  @NonNull
  public final AppCompatCheckBox checkBox7;

  @NonNull
  public final AppCompatCheckBox checkBox8;

  @NonNull
  public final AppCompatCheckBox checkBox9;

  @NonNull
  public final AppCompatCheckBox checkBox10;

  @NonNull
  public final AppCompatCheckBox checkBox11;

  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final SquareImageView iconImage;

  /**
   * switchButton is a SwitchButton from an external library, a different class from switch1 to
   * switch3. Code that handles every toggle must deal with the two classes separately unless it
   * goes through a common supertype.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  /**
   * container sits in the middle of the list, between switch2 and checkBox12. This matters when
   * matching constructor arguments to fields by position.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatCheckBox checkBox12;

  @NonNull
  public final AppCompatCheckBox checkBox13;

  @NonNull
  public final SwitchCompat switch3;

  /**
   * There are three TextInputLayout fields but only two TextInputEditText fields, and nothing here
   * states which input sits in which layout.
   */
  @NonNull
  public final TextInputLayout layout1;

  @NonNull
  public final TextInputLayout layout2;

  @NonNull
  public final TextInputLayout layout3;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  /**
   * actionButton is the last parameter and the only button this binding holds.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Assigns each argument to the field of the same name, with no validation. For example, passing
   * checkBox4 where checkBox5 is expected compiles, and the two fields then hold each other's
   * views.
   */
  public SettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialAutoCompleteTextView dropdown1,
      @NonNull MaterialAutoCompleteTextView dropdown2, @NonNull AppCompatCheckBox checkBox1,
      @NonNull AppCompatCheckBox checkBox2, @NonNull AppCompatCheckBox checkBox3,
      @NonNull AppCompatCheckBox checkBox4, @NonNull AppCompatCheckBox checkBox5,
      @NonNull AppCompatCheckBox checkBox6, @NonNull AppCompatCheckBox checkBox7,
      @NonNull AppCompatCheckBox checkBox8, @NonNull AppCompatCheckBox checkBox9,
      @NonNull AppCompatCheckBox checkBox10, @NonNull AppCompatCheckBox checkBox11,
      @NonNull TextInputEditText textInput1, @NonNull TextInputEditText textInput2,
      @NonNull AppCompatTextView titleText, @NonNull SquareImageView iconImage,
      @NonNull SwitchButton switchButton, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView summaryText, @NonNull SwitchCompat switch1,
      @NonNull SwitchCompat switch2, @NonNull LinearLayout container,
      @NonNull AppCompatCheckBox checkBox12, @NonNull AppCompatCheckBox checkBox13,
      @NonNull SwitchCompat switch3, @NonNull TextInputLayout layout1,
      @NonNull TextInputLayout layout2, @NonNull TextInputLayout layout3,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.dropdown1 = dropdown1;
    this.dropdown2 = dropdown2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.switchButton = switchButton;
    this.descriptionText = descriptionText;
    this.summaryText = summaryText;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.container = container;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.switch3 = switch3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.label1 = label1;
    this.label2 = label2;
    this.actionButton = actionButton;
  }
}
