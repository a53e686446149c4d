/*
 * The file property dialog as its close button (ClickActionListener kind 9) sees it: the two
 * background workers it stops before the dialog closes, the tap scan (tapListener) and the other
 * worker (listener). app.ui2.PropertyDialogFragment is the dialog itself and extends this.
 */
package ui;

import com.tellevo.base.RequestDialogFragment;

import worker.WorkerHandle;

public abstract class HashFragment extends RequestDialogFragment {
    public cn.talbetor.common.FileScanner tapListener;
    public WorkerHandle listener;
}
