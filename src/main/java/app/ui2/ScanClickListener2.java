/*
 * Opens the scan screen from MoreFragment, gated on storage access. When
 * AppSettings.requiresAllFilesAccess() is true and the app is not the external storage manager, it
 * asks for all-files access instead. Otherwise it opens FragmentContainerActivity with type_id 1
 * and the scan string as both title and title_name, and does nothing if the fragment has no
 * activity.
 */
package app.ui2;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppSettings;
import cn.talbetor.common.AppUtils;
import com.tellevo.file.activity.FragmentContainerActivity;

public final class ScanClickListener2 implements View.OnClickListener {
    public final MoreFragment fragment;

    public ScanClickListener2(final MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final boolean requiresAllFilesAccess = AppSettings.requiresAllFilesAccess();
        final Fragment fm = this.fragment;
        // Short-circuit evaluation means Environment.isExternalStorageManager() is only called
        // when the setting says all-files access is required.
        if (requiresAllFilesAccess &&
                !Environment.isExternalStorageManager()) {
            AppUtils.requestAllFilesAccess(fm.getActivity());
        } else {
            final FragmentActivity activity = fm.getActivity();
            final int DEFAULT_TYPE_ID = FragmentContainerActivity.DEFAULT_TYPE_ID;
            if (activity != null) {
                final Intent intent = new Intent(activity, FragmentContainerActivity.class);
                intent.putExtra("type_id", 1);
                intent.putExtra("title", activity.getResources().getString(com.tellevo.file.R.string.scan));
                intent.putExtra("title_name", activity.getResources().getString(com.tellevo.file.R.string.scan));
                activity.startActivity(intent);
            }
        }
    }
}
