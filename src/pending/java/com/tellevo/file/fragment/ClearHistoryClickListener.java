/*
 * Confirm-button listener that calls OooO0oo on the given fragment's ViewHistoryDao, doing nothing
 * when onCreate left that DAO unset because no activity was attached.
 */
package com.tellevo.file.fragment;

import android.content.DialogInterface;

public class ClearHistoryClickListener implements android.content.DialogInterface.OnClickListener {

    public final HistoryDialogFragment fragment;


    public ClearHistoryClickListener(final HistoryDialogFragment fragment) {
        this.fragment       = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (HistoryDialogFragment.getDao(fragment) != null) {
            fragment.viewHistoryDao.OooO0oo();
        }
    }

}
