package com.tellevo.file;

import android.view.View;

import db.OpenTypeDao;

/**
 * Settings row that forgets every "always open with" choice: all rows of the open-type table are
 * deleted.
 */
public final class ClearOpenTypeClickListener implements View.OnClickListener {
    public final OpenTypeDao openTypeDao;

    public ClearOpenTypeClickListener(OpenTypeDao openTypeDao) {
        this.openTypeDao = openTypeDao;
    }

    @Override
    public final void onClick(View view) {
        if (this.openTypeDao != null) {
            this.openTypeDao.deleteAll();
        }
    }
}
