/*
 * Runs a cut (move) or copy of the files recorded in the greenDAO SelectionFile table into a
 * target folder. After asking the user how to handle name clashes, it launches the request.
 * newInstance packs the target path and flags into arguments, and onCreateDialog reads them,
 * returns the dialog and starts a worker thread. The worker loads the selections, removes
 * duplicate paths and checks whether a same-named entry already exists in the target. With no
 * clash it calls executeAction right away. Otherwise it posts to the handler to show the clashing
 * names one at a time with Skip, Overwrite and Rename buttons and an apply-to-all checkbox.
 * Skipping deletes a file's selection row before the request is launched.
 */
package com.tellevo.file.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import cn.talbetor.base.BaseDialogFragment;
import cn.talbetor.greendao.SelectionFileDao;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.SelectionFile;
import androidx.appcompat.app.AlertDialog.Builder;
import files.FileExtensionReader;
import logging.Logger;
import requests.MediaRequests;

public class CutCopyDialogFragment extends BaseDialogFragment {
    public static final String KEY_FINISH_AFTER_DONE = "finishAfterDone";
    public static final String KEY_IS_CUT = "isCut";
    public static final String KEY_TO_PATH = "toPath";
    private static final String TAG = "CutCopyDialogFragment";
    /**
     * These defaults apply when the fragment has no arguments.
     */
    private boolean isCut = false;
    private String toPath = null;
    private boolean finishAfterDone = false;
    private View skipOrOverwriteAll;
    private View btnSkip;
    private View btnOverwrite;
    private View btnRename;
    private TextView titleTv;
    private ContentLoadingProgressBar progressBar;
    private TextView infoTv;
    private CheckBox applyToAllCb;
    /**
     * The clashing file whose name is currently shown.
     */
    private File currentConflictedFile;

    /**
     * Bound to the looper of the thread that constructs the fragment; the worker thread posts the
     * conflict UI through it.
     */
    private Handler handler = new Handler();
    /**
     * Assigned on the worker thread and then used by the button handlers to delete selection rows.
     */
    private SelectionFileDao selectDao;
    private List<File> conflictedFileList = new ArrayList<>();

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    /**
     * Index of the next clashing file to show; it is incremented each time a file is displayed.
     */
    private int counter = 0;

    /**
     * Launches a move when isCut is set and a copy otherwise, both to toPath. It then dismisses
     * the dialog and, when finishAfterDone is set, finishes the host activity. It runs on the
     * worker thread when there is no clash, and from a button handler otherwise.
     */
    private void executeAction() {
        if (isCut) {
            launchRequest(MediaRequests.moveFiles(toPath));
        } else {
            launchRequest(MediaRequests.copyFiles(toPath));
        }
        dismiss();
        if (finishAfterDone) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static CutCopyDialogFragment newInstance(String toPath, boolean isCut, boolean finishAfterDone) {
        Bundle b = new Bundle();
        b.putString(KEY_TO_PATH, toPath);
        b.putBoolean(KEY_IS_CUT, isCut);
        b.putBoolean(KEY_FINISH_AFTER_DONE, finishAfterDone);
        CutCopyDialogFragment f = new CutCopyDialogFragment();
        f.setArguments(b);
        return f;
    }

    /**
     * Same as the three-argument form with finishAfterDone false.
     */
    public static CutCopyDialogFragment newInstance(String toPath, boolean isCut) {
        return newInstance(toPath, isCut, false);
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int errorCode) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reading from arguments rather than constructor fields keeps the values when the fragment
        // is recreated.
        Bundle args = getArguments();
        if (args != null) {
            isCut = args.getBoolean(KEY_IS_CUT);
            toPath = args.getString(KEY_TO_PATH);
            finishAfterDone = args.getBoolean(KEY_FINISH_AFTER_DONE, false);
        }
        final Activity activity = getActivity();
        // Without an activity there is no context to inflate into, so the base dialog is returned.
        if (activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cut_copy, null, false);
            titleTv = view.findViewById(R.id.title);
            progressBar = view.findViewById(R.id.progressBar);
            infoTv = view.findViewById(R.id.infoTv);
            skipOrOverwriteAll = view.findViewById(R.id.skipOrOverwriteAll);
            applyToAllCb = view.findViewById(R.id.applyToAll);
            btnSkip = view.findViewById(R.id.btnSkip);
            btnOverwrite = view.findViewById(R.id.btnOverwrite);
            btnRename = view.findViewById(R.id.btnRename);

            // The dialog is returned before the worker finishes, and the conflict views are filled
            // in later through the handler.
            AlertDialog dialog = new Builder(activity, R.style.RoundShapeTheme)
                    .setView(view)
                    .create();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Cleared so each scan starts from an empty clash list.
                    conflictedFileList.clear();
                    ArrayList<String> allCutFile = new ArrayList<>();
                    DaoSession daoSession = new DaoMaster(
                            new DaoMaster.DevOpenHelper(activity, "dolphin-greendao-db", null).getWritableDatabase()).newSession();
                    selectDao = daoSession.getSelectionFileDao();
                    List<SelectionFile> selectionFileList = selectDao.loadAll();
                    if (selectionFileList != null) {
                        String absPath;
                        File dir = new File(toPath);
                        // Collects the distinct non-null paths; for example, two rows with the
                        // same path give one entry.
                        for (SelectionFile sf : selectionFileList) {
                            absPath = sf.getAbsPath();
                            if (absPath != null) {
                                if (!allCutFile.contains(absPath))
                                    allCutFile.add(absPath);
                            }
                        }
                        boolean conflict = false;
                        File newFile;
                        for (String p : allCutFile) {
                            File f = null;
                            try {
                                f = new File(p);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (f != null) {
                                newFile = new File(dir, f.getName());
                                if (newFile.exists()) {
                                    conflict = true;
                                    conflictedFileList.add(f);
                                }
                            }
                        }
                        Logger.getLogger(TAG).debug("conflicted:" + conflict);
                        // With no clash the action runs directly on this worker thread.
                        if (!conflict) {
                            executeAction();
                        } else {
                            // View changes must happen on the UI thread, so the prompt is posted
                            // to the handler.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.ԫ();
                                    titleTv.setVisibility(View.VISIBLE);
                                    // Shows the first clash, which leaves counter at 1.
                                    currentConflictedFile = conflictedFileList.get(counter++);
                                    if (currentConflictedFile != null) {
                                        currentConflictedFile.isFile();
                                    }
                                    infoTv.setText(getString(R.string.skip_or_overwrite_all)
                                            + "\n" + currentConflictedFile.getName());
                                    skipOrOverwriteAll.setVisibility(View.VISIBLE);

                                    // With apply-to-all set, Skip deletes the rows for the shown
                                    // file and every later clash from counter on, then runs the
                                    // action. For example, with 3 clashes while the first is
                                    // shown, it deletes the rows for indexes 0, 1 and 2.
                                    btnSkip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //Skip
                                            if (applyToAllCb.isChecked()) {
                                                selectDao
                                                        .queryBuilder()
                                                        .where(SelectionFileDao.Properties.AbsPath.eq(currentConflictedFile.getAbsolutePath()))
                                                        .build()
                                                        .executeDelete();
                                                for (int i = counter; i < conflictedFileList.size(); i++) {
                                                    String path = conflictedFileList.get(i).getAbsolutePath();
                                                    selectDao
                                                            .queryBuilder()
                                                            .where(SelectionFileDao.Properties.AbsPath.eq(path))
                                                            .build()
                                                            .executeDelete();
                                                }
                                                executeAction();
                                            } else {
                                                //就这一个文件/下一个文件
                                                selectDao
                                                        .queryBuilder()
                                                        .where(SelectionFileDao.Properties.AbsPath.eq(currentConflictedFile.getAbsolutePath()))
                                                        .build()
                                                        .executeDelete();
                                                if (counter < conflictedFileList.size()) {
                                                    currentConflictedFile = conflictedFileList.get(counter++);
                                                    infoTv.setText(getString(R.string.skip_or_overwrite_all)
                                                            + "\n" + currentConflictedFile.getName());
                                                } else {
                                                    executeAction();
                                                }
                                            }
                                        }
                                    });
                                    // Overwrite keeps the selection rows, so clashing files stay
                                    // in the request. Apply-to-all runs it immediately; otherwise
                                    // it steps to the next clash and runs after the last.
                                    btnOverwrite.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //Overwrite
                                            if (applyToAllCb.isChecked()) {
                                                executeAction();
                                            } else {
                                                //就这一个文件/下一个文件
                                                if (counter < conflictedFileList.size()) {
                                                    currentConflictedFile = conflictedFileList.get(counter++);
                                                    infoTv.setText(getString(R.string.skip_or_overwrite_all)
                                                            + "\n" + currentConflictedFile.getName());
                                                } else {
                                                    executeAction();
                                                }
                                            }
                                        }
                                    });
                                    btnRename.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //Rename
                                        }
                                    });
                                }
                            });
                        }
                    }
                }

                // Checks recursively whether a file under srcDir already exists below tempSrc
                public final boolean hasConflict(File srcDir, File tempSrc) {
                    // Target paths are built by swapping the source parent for tempSrc plus the
                    // folder name. For example, srcDir /a/docs with tempSrc /b checks each file
                    // against /b/docs/<name>.
                    File[] fileList = FileExtensionReader.listFiles(srcDir);
                    String oldParent = srcDir.getAbsolutePath();
                    String newParent = tempSrc.getAbsolutePath() + File.separator + srcDir.getName();
                    boolean conflicted = false;
                    for (int i = 0; i < fileList.length; i++) {
                        File f = fileList[i];
                        String oldPath = new StringBuilder(oldParent).append(File.separator).append(f.getName()).toString();
                        // A single clashing file ends this folder's loop at once.
                        if (f.isFile()) {
                            File newFile = new File(newParent, f.getName());
                            if (newFile.exists()) {
                                conflicted = true;
                                break;
                            }
                        } else {
                            // A subfolder recurses with the mapped folder as its new base, so
                            // /a/docs/sub is compared under /b/docs/sub.
                            File newDir = new File(newParent);
                            boolean subConflicted = hasConflict(new File(oldPath), newDir);
                            // A clash found in any subfolder makes the result true, and the loop
                            // carries on with the remaining entries.
                            conflicted = conflicted || subConflicted;
                        }
                    }
                    return conflicted;
                }
            });
            // The scan runs off the UI thread because it opens the database and checks the file
            // system.
            thread.start();
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }
}
