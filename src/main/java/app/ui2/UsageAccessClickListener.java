/*
 * Opens the app usage screen when usage stats access is already granted, and otherwise sends the
 * user to the system usage access settings.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils;

import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;

public final class UsageAccessClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public UsageAccessClickListener(FolderFragment folderFragment) {
        this.fragment = folderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FolderFragment folderFragment = this.fragment;
        FragmentActivity activity = folderFragment.getActivity();
        if (activity != null) {
            if (AppUtils.hasUsageStatsPermission(activity)) {
                Intent intent = new Intent(activity, FragmentContainerActivity.class);
                // The type_id 5 and app_usage title extras are what FragmentContainerActivity
                // receives for this screen.
                intent.putExtra("type_id", 5);
                intent.putExtra("title_name", activity.getResources().getString(R.string.app_usage));
                activity.startActivity(intent);
                return;
            }
            // Started for result with request code 553 through the fragment, so the outcome
            // returns to the fragment's onActivityResult.
            folderFragment.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 553);
        }
    }
}
