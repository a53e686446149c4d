/*
 * A dialog for choosing one of five app sort keys and a sort direction. newInstance packs the
 * current key's ordinal and the direction into the fragment arguments. onCreateDialog reads them
 * back, checks the matching radio button, and enables only that row's checkbox, whose text shows
 * an up or down arrow. Shared listeners on the radio buttons and checkboxes respond to later
 * changes, and the OK button's listener receives the radio buttons and their group. The caller
 * sets listener after newInstance and before showing the dialog.
 */
package app.applist;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.j_2;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import app.ui2.DialogButtonClickListener3;

import app.dialog.AlertDialogBuilder;

public final class AppSortDialog extends RequestDialogFragment {

	/**
	 * Set by the caller after newInstance, for example by AppListFragment.onOptionsItemSelected.
	 */
	public SelectionListener listener;

	public ConflictResolveTask sortType = ConflictResolveTask.NAME;
	public boolean ascending = true;

	public static final AppSortDialog newInstance(ConflictResolveTask sortType, boolean ascending) {
		AppSortDialog appSortDialog = new AppSortDialog();
		Bundle bundle = new Bundle();
		bundle.putInt("key_is_sort_type", sortType.ordinal());
		bundle.putBoolean("key_is_sort_ascend", ascending);
		bundle.putBoolean("gridListSwitch", true);
		appSortDialog.setArguments(bundle);
		return appSortDialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			// Both arrays use the same index order as the sortIndex mapping below: 0 default, 1
			// name, 2 last update, 3 first install, 4 signatures. Radio button i pairs with
			// checkbox i.
			RadioButton[] radioButtons = new RadioButton[5];
			CheckBox[] checkBoxes = new CheckBox[5];
			
			LayoutInflater from = LayoutInflater.from(activity);
			View view = from.inflate(R.layout.dialog_app_fragment_sort, null);
			View gridListSwitch2 = view.findViewById(R.id.gridListSwitch);
			radioButtons[0] = (RadioButton)view.findViewById(R.id.radioDefault);
			radioButtons[1] = (RadioButton)view.findViewById(R.id.radioName);
			radioButtons[2] = (RadioButton)view.findViewById(R.id.radioLastUpdateTime);
			radioButtons[3] = (RadioButton)view.findViewById(R.id.radioFirstInstallTime);
			radioButtons[4] = (RadioButton)view.findViewById(R.id.radioSignatures);
			CheckBox checkBoxDefault = (CheckBox)view.findViewById(R.id.checkDefault);
			CheckBox checkBoxName = (CheckBox)view.findViewById(R.id.checkBoxName);
			CheckBox checkBoxTime = (CheckBox)view.findViewById(R.id.checkBoxTime);
			CheckBox checkBoxSize = (CheckBox)view.findViewById(R.id.checkBoxSize);
			CheckBox checkBoxType = (CheckBox)view.findViewById(R.id.checkBoxType);
			checkBoxes[0] = checkBoxDefault;
			checkBoxes[1] = checkBoxName;
			checkBoxes[2] = checkBoxTime;
			checkBoxes[3] = checkBoxSize;
			checkBoxes[4] = checkBoxType;

			Bundle arguments = getArguments();
			if (arguments != null) {
				gridListSwitch2.setVisibility(arguments.getBoolean("gridListSwitch", false) ? View.VISIBLE : View.GONE);
				// The second call overrides the first, so the switch stays hidden whenever
				// arguments are present.
				gridListSwitch2.setVisibility(View.GONE);
				// An index outside 0 to 4 leaves sortType at NAME, and no radio button gets
				// checked.
				int sortIndex = arguments.getInt("key_is_sort_type", sortType.ordinal());
				ascending = arguments.getBoolean("key_is_sort_ascend", ascending);
				if (sortIndex == 0) {
					sortType = ConflictResolveTask.NONE;
				} else if (sortIndex == 1) {
					sortType = ConflictResolveTask.NAME;
				} else if (sortIndex == 2) {
					sortType = ConflictResolveTask.LastUpdateTime;
				} else if (sortIndex == 3) {
					sortType = ConflictResolveTask.FirstInstallTime;
				} else if (sortIndex == 4) {
					sortType = ConflictResolveTask.SIGNATURES;
				}
				// Example: sortIndex 2 with ascending false checks radio 2 and enables checkbox 2,
				// unchecked and showing "⬇"; the other four checkboxes stay disabled, unchecked
				// and showing "⬇".
				for (int index = 0; index < 5; index++) {
					radioButtons[index].setChecked(sortIndex == index);
					CheckBox checkBox2 = checkBoxes[index];
					checkBox2.setChecked(false);
					checkBox2.setText("⬇");
					checkBox2.setEnabled(false);
					if (sortIndex == index) {
						checkBox2.setEnabled(true);
						checkBox2.setChecked(ascending);
						checkBox2.setText(ascending ? "⬆" : "⬇");
					}
				}
			}
			// One listener instance serves all five radio buttons and another serves all five
			// checkboxes; each gets both arrays and this dialog, and the final argument tells the
			// two apart.
			RadioGroupCheckListener radioGroupCheckListener = new RadioGroupCheckListener(radioButtons, checkBoxes, this, 0);
			RadioGroup radioGroupDisplay = (RadioGroup)view.findViewById(R.id.radioGroupDisplay);
			for (int index = 0; index < 5; index++) {
				radioButtons[index].setOnCheckedChangeListener(radioGroupCheckListener);
			}
			RadioGroupCheckListener radioGroupCheckListener2 = new RadioGroupCheckListener(radioButtons, checkBoxes, this, 1);
			for (int index = 0; index < 5; index++) {
				checkBoxes[index].setOnCheckedChangeListener(radioGroupCheckListener2);
			}
			
			// The sort icon and the inflated view are written directly onto the builder's
			// controller before create() builds the dialog.
			AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
			j_2 alertController = (j_2)alertDialogBuilder.alertController;
			alertController.c = R.drawable.ic_sort_gray;
			alertDialogBuilder.setTitle(R.string.display);
			alertController.u = view;
			DialogButtonClickListener3 dialogButtonClickListener3 = new DialogButtonClickListener3(this, radioButtons, radioGroupDisplay, 2);
			alertDialogBuilder.setPositiveButton(R.string.alert_dialog_ok, dialogButtonClickListener3);
			return alertDialogBuilder.create();
		}
		// With no activity there is nothing to inflate, so the base dialog is returned instead.
		return super.onCreateDialog(bundle);
	}

	@Override
	public void onRequestError(Request request, Bundle bundle, int code) {
	}

	@Override
	public void onRequestSuccess(Request request, Bundle bundle) {
	}
}
