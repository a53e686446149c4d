/*
 * Handles the positive button of five different dialogs. action decides which host fragment type,
 * input object and view are cast to, so the constructor arguments must match the action or the
 * casts fail. Action 0 runs EditorWorkRunner with the picked uri and typed name through an Rx
 * chain on a background scheduler and reports on the main thread. Actions 1 and 2 turn the first
 * checked of five radio buttons into a sort setting, persist it and notify the host's listener.
 * Action 3 and every other value validate a name and ask one of two new-document fragments'
 * listeners to create a file or folder.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.applist.AppSortDialog;
import applist.AppSortType;
import app.applist.SelectionListener;
import coroutines.BuildersKt;
import app.editor.EditorWorkRunner;
import app.ui.FileActions;
import app.holder.MultiTypeHandler;
import lang.Unit;
import observers.CaptureSession;
import rx.Observable;
import rxandroid.Schedulers;
import rxops.JustObservable;
import rxops.OperatorObservable;
import rxschedulers.SchedulerPool;
import scheduling.IoDispatcher;
import util.Preconditions;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.file.DisplayType;
import com.tellevo.file.file.DisplaySetting;

public final class DialogButtonClickListener3 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 takes the default branch.
     */
    public final int action;
    public final Fragment host;
    /**
     * Its type depends on action: a Uri for 0, a RadioButton array for 1 and 2, and a TextSwitcher
     * for 3 and above.
     */
    public final Object inputView;
    /**
     * An EditText for action 0 and a RadioGroup for the others.
     */
    public final View payload;

    public DialogButtonClickListener3(Fragment fragment, Object input, View view, int action) {
        this.action = action;
        this.host = fragment;
        this.inputView = input;
        this.payload = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String name;
        // Used as the name when the nomedia radio is checked; in that case the typed text is
        // neither checked nor used.
        String fileName = ".nomedia";
        SharedPreferences.Editor editor = null;
        // Path given to a new-document fragment whose path is empty.
        String rootPath = "/";
        Fragment host = this.host;
        View view = this.payload;
        switch (this.action) {
            case 0:
                // Run the rename task for the picked uri in the background
                Object uriInput = this.inputView;
                SettingsFragment settingsFragment = (SettingsFragment) host;
                Uri uri = (Uri) uriInput;
                EditText editText = (EditText) view;
                // The dialog closes before the text is read, and it stays closed even when no
                // context is available and nothing runs.
                dialog.dismiss();
                String newName = editText.getText().toString();
                Context context = settingsFragment.getContext();
                if (context == null) {
                    return;
                }
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    return;
                }
                // A single Unit item starts the chain, and the mapper runs EditorWorkRunner for it
                // on the background pool. Results arrive on the main thread at the fragment's
                // handler 3 for success and handler 4 for error.
                JustObservable source = Observable.just(Unit.INSTANCE);
                EditorWorkRunner callable = new EditorWorkRunner(applicationContext, uri, newName, 2);
                DelegatingCallback mapper = new DelegatingCallback(16, callable);
                Observable observable = new OperatorObservable(source, mapper, 2).subscribeOn(SchedulerPool.background).observeOn(Schedulers.mainThread());
                ServerStateHandler successHandler = new ServerStateHandler(settingsFragment, 3);
                DelegatingCallback onSuccess = new DelegatingCallback(17, successHandler);
                ServerStateHandler errorHandler = new ServerStateHandler(settingsFragment, 4);
                DelegatingCallback onError = new DelegatingCallback(19, errorHandler);
                observable.subscribe(new CaptureSession(onSuccess, onError, Preconditions.decoderPool));
                return;
            case 1:
                // Save the chosen sort order and display type
                Object buttonsInput = this.inputView;
                SortDialogFragment sortDialogFragment = (SortDialogFragment) host;
                RadioButton[] radioButtons = (RadioButton[]) buttonsInput;
                RadioGroup radioGroup = (RadioGroup) view;
                FileSelectListener fileSelectListener = sortDialogFragment.sortCallback;
                DisplaySetting displaySetting = sortDialogFragment.sortState;
                if (fileSelectListener != null) {
                    // Finds the index of the first checked button among the first five; the array
                    // must hold at least five buttons, and with none checked the index is -1.
                    int i2 = 0;
                    int i3 = 0;
                    while (true) {
                        if (i2 >= 5) {
                            i3 = -1;
                            break;
                        } else if (radioButtons[i2].isChecked()) {
                            break;
                        } else {
                            i3++;
                            i2++;
                        }
                    }
                    // Index 0 to 4 becomes sort type 1 to 5, so the third button gives index 2 and
                    // sort type 3; -1 leaves the previous sort type in place.
                    if (i3 != 0) {
                        if (i3 != 1) {
                            if (i3 != 2) {
                                if (i3 != 3) {
                                    if (i3 == 4) {
                                        displaySetting.sortType = 5;
                                    }
                                } else {
                                    displaySetting.sortType = 4;
                                }
                            } else {
                                displaySetting.sortType = 3;
                            }
                        } else {
                            displaySetting.sortType = 2;
                        }
                    } else {
                        displaySetting.sortType = 1;
                    }
                    // Only the grid and list ids change the display type; any other checked id
                    // keeps the current one.
                    int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.radioGrid) {
                        displaySetting.displayType = DisplayType.GRID;
                    } else if (checkedRadioButtonId == R.id.radioList) {
                        displaySetting.displayType = DisplayType.LIST;
                    }
                    Context activity = sortDialogFragment.getActivity();
                    // Without an activity the editor stays null and nothing is persisted, but the
                    // listener below is still notified.
                    SharedPreferences sharedPreferences = activity != null ? activity.getSharedPreferences("preferences_user", 0) : null;
                    if (sharedPreferences != null) {
                        editor = sharedPreferences.edit();
                    }
                    if (editor != null) {
                        editor.putBoolean("key_is_sort_ascend", displaySetting.isAscend);
                    }
                    if (editor != null) {
                        editor.putBoolean("key_show_hidden", displaySetting.showHidden);
                    }
                    if (editor != null) {
                        editor.putInt("key_grid_column", displaySetting.gridColumn);
                    }
                    if (editor != null) {
                        // The stored value is what g_2.z returns for the sort type, not the raw
                        // field value set above.
                        editor.putInt("key_is_sort_type", dramerex.g_2.z(displaySetting.sortType));
                    }
                    if (editor != null) {
                        editor.putInt("key_displayType", displaySetting.displayType.ordinal());
                    }
                    if (editor != null) {
                        // commit writes synchronously, so the values are saved before the listener
                        // runs.
                        editor.commit();
                    }
                    FileSelectListener fileSelectListener2 = sortDialogFragment.sortCallback;
                    if (fileSelectListener2 != null) {
                        fileSelectListener2.onFileSelected(displaySetting);
                    }
                }
                // The dialog is dismissed even when no listener is set, in which case nothing was
                // changed or saved.
                dialog.dismiss();
                return;
            case 2:
                // Apply the chosen app sort order and persist it in the background
                Object appButtonsInput = this.inputView;
                AppSortDialog appSortDialog = (AppSortDialog) host;
                RadioButton[] radioButtons2 = (RadioButton[]) appButtonsInput;
                RadioGroup radioGroup2 = (RadioGroup) view;
                SelectionListener selectionListener = appSortDialog.listener;
                if (selectionListener != null) {
                    // Same first-checked search as action 1; index 0 to 4 maps to NONE, NAME,
                    // LastUpdateTime, FirstInstallTime and SIGNATURES, and -1 keeps the current
                    // sort type.
                    int i4 = 0;
                    int i5 = 0;
                    while (true) {
                        if (i4 >= 5) {
                            i5 = -1;
                            break;
                        } else if (radioButtons2[i4].isChecked()) {
                            break;
                        } else {
                            i5++;
                            i4++;
                        }
                    }
                    if (i5 != 0) {
                        if (i5 != 1) {
                            if (i5 != 2) {
                                if (i5 != 3) {
                                    if (i5 == 4) {
                                        appSortDialog.sortType = AppSortType.SIGNATURES;
                                    }
                                } else {
                                    appSortDialog.sortType = AppSortType.FirstInstallTime;
                                }
                            } else {
                                appSortDialog.sortType = AppSortType.LastUpdateTime;
                            }
                        } else {
                            appSortDialog.sortType = AppSortType.NAME;
                        }
                    } else {
                        appSortDialog.sortType = AppSortType.NONE;
                    }
                    if (radioGroup2.getCheckedRadioButtonId() != R.id.radioGrid) {
                        radioGroup2.getCheckedRadioButtonId();
                    }
                    Context activity2 = appSortDialog.getActivity();
                    SharedPreferences sharedPreferences2 = activity2 != null ? activity2.getSharedPreferences("preferences_user", 0) : null;
                    // Saving runs in a coroutine on the IO dispatcher, so the listener below is
                    // notified without waiting for it; sharedPreferences2 is null when the dialog
                    // has no activity.
                    BuildersKt.launch(BuildersKt.scopeOf(IoDispatcher.INSTANCE), null, null, new androidx.lifecycle.q_2(sharedPreferences2, appSortDialog, null, 20), 3);
                    SelectionListener selectionListener2 = appSortDialog.listener;
                    if (selectionListener2 != null) {
                        // The listener gets the sort type chosen here together with the dialog's
                        // current ascending flag.
                        selectionListener2.onSelectionChanged(appSortDialog.sortType, appSortDialog.ascending);
                    }
                }
                dialog.dismiss();
                return;
            case 3:
                filebrowser.NewDocDialogFragment newDocDialogFragment = (filebrowser.NewDocDialogFragment) host;
                TextSwitcher textSwitcher = (TextSwitcher) this.inputView;
                RadioGroup radioGroup3 = (RadioGroup) view;
                TextView textView = (TextView) textSwitcher.getCurrentView();
                String inputText = textView.getText().toString();
                int checkedRadioButtonId3 = radioGroup3.getCheckedRadioButtonId();
                // Any choice other than nomedia needs a non-empty, valid name. On failure a long
                // toast is shown and the method returns without dismissing, so the user can
                // correct the text.
                if (checkedRadioButtonId3 != R.id.nomedia_radio) {
                    if (TextUtils.isEmpty(inputText)) {
                        int messageRes = R.string.please_input_file_name;
                        FragmentActivity activity3 = newDocDialogFragment.getActivity();
                        if (activity3 != null) {
                            Toast.makeText(activity3, messageRes, 1).show();
                        }
                        return;
                    } else if (!FileUtil.isValidFileName(inputText)) {
                        // The toast message appends the characters a file name may not contain.
                        String string = textView.getContext().getString(R.string.file_name_could_not_contains)
                                + " \\/?*<>|\":";
                        FragmentActivity activity4 = newDocDialogFragment.getActivity();
                        if (activity4 != null) {
                            Toast.makeText(activity4, string, 1).show();
                        }
                        return;
                    }
                    fileName = inputText;
                }
                // An empty target path falls back to the root.
                if (TextUtils.isEmpty(newDocDialogFragment.path)) {
                    newDocDialogFragment.path = rootPath;
                }
                // The nomedia choice creates a file named .nomedia; without an activity the method
                // returns and the dialog stays open.
                if (checkedRadioButtonId3 == R.id.newfile_radio || checkedRadioButtonId3 == R.id.nomedia_radio) {
                    if (newDocDialogFragment.getActivity() == null) {
                        return;
                    }
                    FileActions callback = newDocDialogFragment.listener;
                    if (callback != null) {
                        callback.createFile(fileName);
                        // With doWorkInListener set, the dialog is left open after the listener
                        // call; otherwise, and also when no listener is set, it is dismissed.
                        if (newDocDialogFragment.doWorkInListener) {
                            return;
                        }
                    }
                } else if (checkedRadioButtonId3 == R.id.newdir_radio) {
                    if (newDocDialogFragment.getActivity() == null) {
                        return;
                    }
                    FileActions callback2 = newDocDialogFragment.listener;
                    if (callback2 != null) {
                        callback2.createFolder(fileName);
                        if (newDocDialogFragment.doWorkInListener) {
                            return;
                        }
                    }
                }
                // Also reached without creating anything when the checked id matches none of the
                // three radios.
                dialog.dismiss();
                return;
            default:
                // Same flow as action 3, but for the drive fragment, whose listener is a
                // MultiTypeHandler.
                app.drive.NewDocDialogFragment newDocDialogFragment2 = (app.drive.NewDocDialogFragment) host;
                TextSwitcher textSwitcher2 = (TextSwitcher) this.inputView;
                RadioGroup radioGroup4 = (RadioGroup) view;
                TextView textView2 = (TextView) textSwitcher2.getCurrentView();
                String inputText2 = textView2.getText().toString();
                int checkedRadioButtonId4 = radioGroup4.getCheckedRadioButtonId();
                if (checkedRadioButtonId4 != R.id.nomedia_radio) {
                    if (TextUtils.isEmpty(inputText2)) {
                        int messageRes2 = R.string.please_input_file_name;
                        FragmentActivity activity5 = newDocDialogFragment2.getActivity();
                        if (activity5 != null) {
                            Toast.makeText(activity5, messageRes2, 1).show();
                        }
                        return;
                    } else if (!FileUtil.isValidFileName(inputText2)) {
                        String string2 = textView2.getContext().getString(R.string.file_name_could_not_contains)
                                + " \\/?*<>|\":";
                        FragmentActivity activity6 = newDocDialogFragment2.getActivity();
                        if (activity6 != null) {
                            Toast.makeText(activity6, string2, 1).show();
                        }
                        return;
                    }
                    name = inputText2;
                } else {
                    name = fileName;
                }
                if (TextUtils.isEmpty(newDocDialogFragment2.path)) {
                    newDocDialogFragment2.path = rootPath;
                }
                if (checkedRadioButtonId4 == R.id.newfile_radio || checkedRadioButtonId4 == R.id.nomedia_radio) {
                    // As in action 3, a missing activity or a set doWorkInListener returns without
                    // dismissing the dialog.
                    if (newDocDialogFragment2.getActivity() == null) {
                        return;
                    }
                    MultiTypeHandler callback3 = newDocDialogFragment2.listener;
                    if (callback3 != null) {
                        callback3.createFile(name);
                        if (newDocDialogFragment2.doWorkInListener) {
                            return;
                        }
                    }
                } else if (checkedRadioButtonId4 == R.id.newdir_radio) {
                    if (newDocDialogFragment2.getActivity() == null) {
                        return;
                    }
                    MultiTypeHandler callback4 = newDocDialogFragment2.listener;
                    if (callback4 != null) {
                        callback4.createFolder(name);
                        if (newDocDialogFragment2.doWorkInListener) {
                            return;
                        }
                    }
                }
                dialog.dismiss();
                return;
        }
    }
}
