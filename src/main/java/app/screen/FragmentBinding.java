package app.screen;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Reference holder for the search dialog rooted in a NestedScrollView. The constructor takes the
 * views of the search form. The time, date, folder and player views belong to the dialog's other
 * layouts; the screen that inflated one of those sets them, and they are null otherwise. It finds
 * nothing itself.
 */
public final class FragmentBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialAutoCompleteTextView actvSuffix;

  @NonNull
  public final AppCompatImageButton btnClearEndTime;

  @NonNull
  public final AppCompatImageButton btnClearStartTime;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatCheckBox cbIgnoreCase;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final TextInputEditText dateEndRangeField;

  @NonNull
  public final TextInputEditText dateStartRangeField;

  @NonNull
  public final AppCompatEditText etPath;

  @NonNull
  public final TextInputEditText keyword;

  @NonNull
  public final AppCompatEditText maxSize;

  @NonNull
  public final Spinner maxSizeUnit;

  @NonNull
  public final AppCompatEditText minSize;

  @NonNull
  public final Spinner minSizeUnit;

  @NonNull
  public final RadioGroup radioGroupFileFolder;

  @NonNull
  public final TextInputEditText timeEndRangeField;

  @NonNull
  public final TextInputLayout timeEndRangeLayout;

  @NonNull
  public final TextInputEditText timeStartRangeField;

  @NonNull
  public final TextInputLayout timeStartRangeLayout;

  public TextView timeText;

  public TextView titleText;

  public View panel;

  public View footer;

  public View playerLayout;

  public View controlsLayout;

  public AppCompatEditText folderEditText;

  public View startContainer;

  public TextView startDateText;

  public TextView startTimeText;

  public View endContainer;

  public TextView endDateText;

  public TextView endTimeText;

  public TextInputEditText timeInput;

  public TextInputEditText timeEndInput;

  public FragmentBinding(@NonNull NestedScrollView root, @NonNull MaterialAutoCompleteTextView actvSuffix,
      @NonNull AppCompatImageButton btnClearEndTime, @NonNull AppCompatImageButton btnClearStartTime,
      @NonNull AppCompatImageButton btnSearch, @NonNull AppCompatCheckBox cbIgnoreCase,
      @NonNull ConstraintLayout clSize, @NonNull TextInputEditText dateEndRangeField,
      @NonNull TextInputEditText dateStartRangeField, @NonNull AppCompatEditText etPath,
      @NonNull TextInputEditText keyword, @NonNull AppCompatEditText maxSize, @NonNull Spinner maxSizeUnit,
      @NonNull AppCompatEditText minSize, @NonNull Spinner minSizeUnit, @NonNull RadioGroup radioGroupFileFolder,
      @NonNull TextInputEditText timeEndRangeField, @NonNull TextInputLayout timeEndRangeLayout,
      @NonNull TextInputEditText timeStartRangeField, @NonNull TextInputLayout timeStartRangeLayout) {
    this.root = root;
    this.actvSuffix = actvSuffix;
    this.btnClearEndTime = btnClearEndTime;
    this.btnClearStartTime = btnClearStartTime;
    this.btnSearch = btnSearch;
    this.cbIgnoreCase = cbIgnoreCase;
    this.clSize = clSize;
    this.dateEndRangeField = dateEndRangeField;
    this.dateStartRangeField = dateStartRangeField;
    this.etPath = etPath;
    this.folderEditText = etPath;
    this.keyword = keyword;
    this.maxSize = maxSize;
    this.maxSizeUnit = maxSizeUnit;
    this.minSize = minSize;
    this.minSizeUnit = minSizeUnit;
    this.radioGroupFileFolder = radioGroupFileFolder;
    this.timeEndRangeField = timeEndRangeField;
    this.timeEndRangeLayout = timeEndRangeLayout;
    this.timeStartRangeField = timeStartRangeField;
    this.timeStartRangeLayout = timeStartRangeLayout;
  }
}
