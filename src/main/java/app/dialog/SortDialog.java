/*
 * Lets the user pick one of five sort types and a direction for it. newInstance stores the current
 * choice as an ordinal and a boolean. onCreateDialog maps the ordinal back to a SortType, checks
 * the matching radio and enables only its direction checkbox. It then attaches SortOptionListener
 * instances that update sortAscend as the user clicks; the OK button passes the radios and their
 * group to ApplySortListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.BaseDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import builder.DialogBuilder;
import app.ui.ApplySortListener;

public final class SortDialog extends BaseDialogFragment {
              /**
               * These are the defaults when no arguments are given; sortAscend is later
               * overwritten by the listeners as the user clicks.
               */
              public SortType sortType = SortType.NAME;
              public boolean sortAscend = true;
              public SortChangeListener sortListener;

 @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
  FragmentActivity activity = getActivity();
  if (activity != null) {
   // Index i of both arrays forms one row: a sort radio and its direction checkbox. The listeners
   // and the setup loop rely on this pairing.
   RadioButton[] radioButtons = new RadioButton[5];
   CheckBox[] checkBoxes = new CheckBox[5];

   View layout =
       LayoutInflater.from(activity).inflate(R.layout.dialog_app_fragment_sort, null);

   // assign the buttons
   View gridListSwitchView = layout.findViewById(R.id.gridListSwitch);
   radioButtons[0] = layout.findViewById(R.id.radioDefault);
   radioButtons[1] = layout.findViewById(R.id.radioName);
   radioButtons[2] = layout.findViewById(R.id.radioLastUpdateTime);
   radioButtons[3] = layout.findViewById(R.id.radioFirstInstallTime);
   radioButtons[4] = layout.findViewById(R.id.radioSignatures);

   // assign the checkboxes
   CheckBox checkDefault = layout.findViewById(R.id.checkDefault);
   CheckBox checkName = layout.findViewById(R.id.checkBoxName);
   CheckBox checkTime = layout.findViewById(R.id.checkBoxTime);
   CheckBox checkSize = layout.findViewById(R.id.checkBoxSize);
   CheckBox checkType = layout.findViewById(R.id.checkBoxType);
   checkBoxes[0] = checkDefault;
   checkBoxes[1] = checkName;
   checkBoxes[2] = checkTime;
   checkBoxes[3] = checkSize;
   checkBoxes[4] = checkType;

   // parse a set of input arguments
   Bundle arguments = getArguments();
   if (arguments != null) {
    gridListSwitchView.setVisibility(
        arguments.getBoolean("gridListSwitch", false) ? View.VISIBLE : View.GONE);
    gridListSwitchView.setVisibility(View.GONE);
    // get sorting type
    int sortTypeInt = arguments.getInt("key_is_sort_type", sortType.ordinal());
    sortAscend = arguments.getBoolean("key_is_sort_ascend", sortAscend);
    switch (sortTypeInt) {
     case 0:
      sortType = SortType.NONE;
      break;
     case 1:
      sortType = SortType.NAME;
      break;
     case 2:
      sortType = SortType.LastUpdateTime;
      break;
     case 3:
      sortType = SortType.FirstInstallTime;
      break;
     case 4:
      sortType = SortType.SIGNATURES;
      break;
    }
    // enable and mark sorting type
    for (int i = 0; i <= 4; i += 1) {
     radioButtons[i].setChecked(sortTypeInt == i);
     CheckBox checkBox = checkBoxes[i];
     checkBox.setChecked(false);
     checkBox.setText("⬇");
     checkBox.setEnabled(false);
     if (sortTypeInt == i) {
      checkBox.setEnabled(true);
      checkBox.setChecked(sortAscend);
      checkBox.setText(sortAscend ? "⬆" : "⬇");
     }
    }
   }

   // Listeners are attached only after the initial state is set, so the setChecked calls above
   // fire no callbacks and cannot overwrite sortAscend.
   SortOptionListener radioListener = new SortOptionListener(radioButtons, checkBoxes, this, 0);

   // set handlers for radio button click
   RadioGroup radioGroup = layout.findViewById(R.id.radioGroupDisplay);
   for (int i = 0; i <= 4; i += 1) {
    radioButtons[i].setOnCheckedChangeListener(radioListener);
   }

   SortOptionListener checkListener =
       new SortOptionListener(
           radioButtons, checkBoxes, this, 1);
   // set event handlers for checkbox click
   for (int i = 0; i <= 4; i += 1) {
    checkBoxes[i].setOnCheckedChangeListener(checkListener);
   }

   DialogBuilder builder = new DialogBuilder(activity, R.style.RoundShapeTheme);
   androidx.appcompat.app.j_2 alert = builder.params;
   alert.c = R.drawable.ic_sort_gray;
   builder.setTitle(R.string.display);
   alert.u = layout;
   builder.setPositiveButton(
       R.string.alert_dialog_ok,
       new ApplySortListener(this, radioButtons, radioGroup, 2));
   return builder.create();
  }
  return super.onCreateDialog(savedInstanceState);
 }

 @Override public final void onRequestSucceeded(Request request, Bundle data) {
 }

 @Override public final void onRequestFailed(
     Request request, Bundle data, int errorCode) {
 }

 public static final SortDialog newInstance(SortType sortType, boolean sortAscend) {
   final SortDialog result = new SortDialog();
   final Bundle arguments = new Bundle();
   // The type is stored as its ordinal, which onCreateDialog reads back as a radio index.
   arguments.putInt("key_is_sort_type", sortType.ordinal());
   arguments.putBoolean("key_is_sort_ascend", sortAscend);
   arguments.putBoolean("gridListSwitch", true);
   result.setArguments(arguments);
   return result;
  }

}
