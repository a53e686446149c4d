/*
 * Keeps typed references to the widgets of a form, so callers can read and set their state
 * directly. The widgets are check boxes, text inputs, a spinner, two radio groups with their
 * buttons, a switch and two input layouts. The constructor only copies its arguments into public
 * final fields, with no lookup or null check of its own.
 */
package app.screen;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.tellevo.file.view.SquareImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OptionsDialogBinding {
  /**
   * rootView is a plain ScrollView here, unlike the NestedScrollView in MainPageBinding and
   * SettingsBinding. Code shared between these bindings therefore cannot assume nested-scrolling
   * methods on the root.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final AppCompatCheckBox checkBox3;

  /**
   * nameInput, pathInput and sizeInput are held as edit texts only. Nothing here parses or checks
   * their text, so turning sizeInput into a number, and handling empty text, is left to callers.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText pathInput;

  @NonNull
  public final TextInputEditText sizeInput;

  @NonNull
  public final AppCompatTextView typeLabel;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final SquareImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * radioButton1 is declared ahead of radioGroup1, and radioButton2 to radioButton4 ahead of
   * radioGroup2. The fields record no link between a button and its group; that link comes only
   * from the view tree the caller passes in.
   */
  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final AppCompatRadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * These two input layouts are held apart from the three edit texts, and nothing here states
   * which input each layout wraps.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * The constructor is positional. Neighbours of the same type, such as checkBox1 to checkBox3 or
   * radioButton2 to radioButton4, can be swapped at the call site without a compile error, and
   * each field would then hold the other view.
   */
  public OptionsDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull AppCompatCheckBox checkBox1, @NonNull AppCompatCheckBox checkBox2,
      @NonNull AppCompatCheckBox checkBox3, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText pathInput, @NonNull TextInputEditText sizeInput,
      @NonNull AppCompatTextView typeLabel, @NonNull AppCompatSpinner spinner,
      @NonNull SquareImageView iconImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatRadioButton radioButton1, @NonNull RadioGroup radioGroup1,
      @NonNull AppCompatRadioButton radioButton2, @NonNull AppCompatRadioButton radioButton3,
      @NonNull AppCompatRadioButton radioButton4, @NonNull RadioGroup radioGroup2,
      @NonNull SwitchCompat toggleSwitch, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.container = container;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.nameInput = nameInput;
    this.pathInput = pathInput;
    this.sizeInput = sizeInput;
    this.typeLabel = typeLabel;
    this.spinner = spinner;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.radioButton1 = radioButton1;
    this.radioGroup1 = radioGroup1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup2 = radioGroup2;
    this.toggleSwitch = toggleSwitch;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
  }
}
