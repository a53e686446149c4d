/*
 * Shows a sort and display dialog for an app list. The arguments carry the starting sort type as
 * an enum ordinal, an ascending flag and a grid/list switch flag. Five radio buttons and five
 * checkboxes are paired by array index, and two listeners keep each pair in step: picking a radio
 * clears the others and enables only its checkbox, while toggling that checkbox updates isAscend
 * and its arrow label. On OK the checked radio's index becomes the SortType, the display group
 * picks grid or list, and the choice is saved and passed to the SortListener.
 */
package com.tellevo.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.BaseDialogFragment;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import com.tellevo.file.file.DisplayType;

import dialog.DialogBuilder;

public class AppSortDialogFragment extends BaseDialogFragment {
    private static final String TAG = "AppSortDialogFragment";
    /**
     * Ordinals 0 to 4 must stay in the same order as the radio and checkbox arrays and the switch
     * cases. The ordinal is also what gets stored in arguments and preferences, so reordering
     * changes what saved values mean.
     */
    public enum SortType{
        NONE,
        NAME,
        LastUpdateTime,
        FirstInstallTime,
        SIGNATURES,

    };
    /**
     * These defaults apply when the arguments lack a key. Both fields are then overwritten by the
     * argument values, the listeners and the OK handler.
     */
    private SortType sortType = SortType.NAME;
    private boolean isAscend = true;
    /**
     * Arrow labels for the direction checkboxes: ASCEND when a checkbox is checked, DESCEND
     * otherwise.
     */
    public static final String ASCEND = "\u2b06";
    public static final String DESCEND = "\u2b07";
    private static final String KEY_IS_SORT_TYPE = "key_is_sort_type";
    private static final String KEY_IS_ASCEND = "key_is_sort_ascend";
    private static final String KEY_GRID_LIST_SWITCH = "gridListSwitch";
    private SortListener sortListener;
    /**
     * GRID is kept when neither display radio is checked at OK.
     */
    private DisplayType displayType = DisplayType.GRID;
    /**
     * The sort type is stored as its ordinal, so it must be non-null.
     */
    public static AppSortDialogFragment newInstance(SortType sortType, boolean isAscend, boolean gridSwitch) {
            AppSortDialogFragment fragment = new AppSortDialogFragment();
            Bundle args = new Bundle();
            args.putInt(KEY_IS_SORT_TYPE, sortType.ordinal());
            args.putBoolean(KEY_IS_ASCEND, isAscend);
        args.putBoolean(AppSortDialogFragment.KEY_GRID_LIST_SWITCH, gridSwitch);
        fragment.setArguments(args);
        return fragment;
    }

    public SortListener getSortListener() {
        return sortListener;
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int requestStatus) {

    }
    /**
     * Called once per OK press, and only when a listener is set, with the final sort type,
     * direction and display type.
     */
    public interface SortListener{
        public void onSortChanged(SortType sort, boolean isAscend, DisplayType displayType);

    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity !=null) {
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View rootView = layoutInflater.inflate(R.layout.dialog_app_fragment_sort,null);
            View gridListSwitch = rootView.findViewById(R.id.gridListSwitch);
            RadioButton radioDefault = (RadioButton) rootView.findViewById(R.id.radioDefault);
            RadioButton radioName = (RadioButton) rootView.findViewById(R.id.radioName);
            RadioButton radioLastUpdateTime = (RadioButton) rootView.findViewById(R.id.radioLastUpdateTime);
            RadioButton radioFirstInstallTime = (RadioButton) rootView.findViewById(R.id.radioFirstInstallTime);
            RadioButton radioSignatures = (RadioButton) rootView.findViewById(R.id.radioSignatures);
            CheckBox checkBoxDefault = (CheckBox) rootView.findViewById(R.id.checkDefault);
            CheckBox checkBoxName = (CheckBox) rootView.findViewById(R.id.checkBoxName);
            CheckBox checkBoxTime = (CheckBox) rootView.findViewById(R.id.checkBoxTime);
            CheckBox checkBoxSize = (CheckBox) rootView.findViewById(R.id.checkBoxSize);
            CheckBox checkBoxType = (CheckBox) rootView.findViewById(R.id.checkBoxType);
            Bundle bundle = getArguments();
            // Index i pairs radio i with checkbox i, and that index equals the SortType ordinal
            // used by both switch statements.
            final RadioButton[] array = {radioDefault, radioName, radioLastUpdateTime, radioFirstInstallTime,radioSignatures};
            final  CheckBox[] checkBoxs = {checkBoxDefault,checkBoxName,checkBoxTime,checkBoxSize,checkBoxType};
            if (bundle != null) {
                gridListSwitch.setVisibility(bundle.getBoolean(KEY_GRID_LIST_SWITCH, false) ?View.VISIBLE : View.GONE);
                    gridListSwitch.setVisibility(View.GONE);
                    int sortTypeInt = bundle.getInt(KEY_IS_SORT_TYPE, sortType.ordinal());
                isAscend = bundle.getBoolean(KEY_IS_ASCEND,isAscend);
                // An ordinal outside 0 to 4 leaves sortType unchanged, and the loop below then
                // checks no radio. For example, 2 selects LastUpdateTime, checks radio 2 and
                // enables checkbox 2 with ASCEND when isAscend is true.
                switch (sortTypeInt) {
                    case 0:   //default
                        sortType = SortType.NONE;
                        break;
                    case 1:   //Name
                        sortType = SortType.NAME;
                        break;
                    case 2:     //Last Update Time
                        sortType = SortType.LastUpdateTime;
                        break;
                    case 3:   //FirstInstallTime
                        sortType = SortType.FirstInstallTime;
                        break;
                    case 4:  //SIGNATURES
                        sortType = SortType.SIGNATURES;
                        break;
                }
                // Every checkbox is reset to unchecked, disabled and DESCEND, and only the
                // selected index is re-enabled with the stored direction. The listeners are
                // registered after this, so these setChecked calls trigger none of them.
                for (int i=0;i<array.length;i++) {
                    array[i].setChecked(sortTypeInt==i);
                    checkBoxs[i].setChecked(false);
                    checkBoxs[i].setText(DESCEND);
                    checkBoxs[i].setEnabled(false);
                    if (sortTypeInt ==i) {
                        checkBoxs[i].setEnabled(true);
                        checkBoxs[i].setChecked(isAscend);
                        checkBoxs[i].setText(isAscend ? ASCEND:DESCEND);
                    }
                }
            }
            final int viewCount = array.length;
            // The radios are unchecked by hand here. Unchecking one fires this listener with
            // isChecked false, which does nothing. Choosing a new radio resets the direction to
            // ascending, and checking its checkbox fires the checkbox listener, which changes the
            // label to ASCEND.
            RadioButton.OnCheckedChangeListener listener = new RadioButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (int i=0;i<viewCount;i++) {
                            RadioButton radioButton = array[i];
                            CheckBox checkBox = checkBoxs[i];
                            if (radioButton != buttonView) {
                                radioButton.setChecked(false);
                                checkBox.setChecked(false);
                                checkBox.setEnabled(false);
                            } else {
                                checkBox.setEnabled(true);
                                isAscend = true;
                                checkBox.setChecked(isAscend);
                            }
                        }
                    }
                }
            };
            final RadioGroup displayGroup = (RadioGroup) rootView.findViewById(R.id.radioGroupDisplay);
            for (int i=0;i<viewCount;i++) {
                array[i].setOnCheckedChangeListener(listener);
            }

            // Always updates the toggled checkbox's own label. It changes isAscend only when the
            // checkbox belongs to the currently checked radio. Since the radio listener unchecks a
            // radio before its checkbox, clearing other pairs never changes the direction.
            RadioButton.OnCheckedChangeListener checkedChangeListener = new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    buttonView.setText(isChecked ? ASCEND : DESCEND);
                    for (int i=0;i<viewCount;i++) {
                        RadioButton radioButton = array[i];
                        if (radioButton.isChecked()) {
                            CheckBox checkBox = checkBoxs[i];
                            if (checkBox == buttonView) {
                                isAscend = isChecked;
                            }
                        }
                    }
                }
            };
            for (int i=0;i<viewCount;i++) {
                CheckBox checkBox = checkBoxs[i];
                checkBox.setOnCheckedChangeListener(checkedChangeListener);
            }
            DialogBuilder builder = new DialogBuilder(activity,R.style.RoundShapeTheme);
            builder.params.iconId = R.drawable.ic_sort_gray;
            AlertDialog dialog = builder.setTitle(R.string.display)
                    .setView(rootView)
                    .setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Counts the radios until the first checked one. If radio 3 is
                            // checked, the count stops at 3 and gives FirstInstallTime. If none is
                            // checked, the count ends at 5, no case matches, and sortType keeps
                            // its previous value.
                            if (sortListener != null) {
                                int chooseSortType = 0;
                                for (RadioButton button:array) {
                                    if (button.isChecked()) {
                                        break;
                                    }
                                    chooseSortType++;
                                }
                                switch (chooseSortType) {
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
                                // A checked id that matches neither display radio leaves
                                // displayType as it was.
                                int radioId = displayGroup.getCheckedRadioButtonId();
                                if (radioId == R.id.radioGrid) {
                                    displayType = DisplayType.GRID;
                                } else if (radioId == R.id.radioList) {
                                    displayType = DisplayType.LIST;
                                }
                                Context context = getActivity();
                                if (context != null) {
                                    // Only direction and sort ordinal are persisted, with commit
                                    // writing them synchronously. Display type goes only to the
                                    // listener.
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
                                    if (sharedPreferences != null) {
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putBoolean("key_app_is_sort_ascend", isAscend);
                                        editor.putInt("key_app_is_sort_type", sortType.ordinal());
                                        editor.commit();
                                    }
                                }
                                sortListener.onSortChanged(sortType, isAscend,displayType);
                            }
                            // The dialog is dismissed even when no listener is set. In that case
                            // nothing is saved or reported.
                            dialog.dismiss();
                        }
                    }).create();
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }
    /**
     * Must be called before the OK press for the choice to be saved and delivered.
     */
    public void setSortListener(SortListener listener) {
        sortListener = listener;
    }
}
