/*
 * The file property dialog as its close button (ClickActionListener kind 9) sees it: the two
 * background workers it stops before the dialog closes, the fast folder scan (tapListener) and the
 * document scan (listener). app.ui2.HashFragment builds on this, and app.ui2.PropertyDialogFragment
 * is the dialog itself.
 */
package ui;

import com.tellevo.base.RequestDialogFragment;

public abstract class HashFragment extends RequestDialogFragment {
    public cn.talbetor.common.FileScanner tapListener;
    public app.filebrowser2.FileScanner listener;
}
