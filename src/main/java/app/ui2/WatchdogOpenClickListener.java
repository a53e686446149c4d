/*
 * Click handler that starts FragmentContainerActivity with the file_watch_dog string as both title
 * extras and type_id 7. It runs only when AppUtils2.isSupportedAbi() holds and the fragment has an
 * activity; otherwise the click does nothing.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils2;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;

public final class WatchdogOpenClickListener implements View.OnClickListener {
    public final FolderFragment owner;

    public WatchdogOpenClickListener(FolderFragment folderFragment) {
        this.owner = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils2.isSupportedAbi()) {
            FolderFragment folderFragment = this.owner;
            FragmentActivity activity = folderFragment.getActivity();
            int defaultTypeId = FragmentContainerActivity.defaultTypeId;
            if (activity != null) {
                Intent intent = new Intent(activity, FragmentContainerActivity.class);
                String string = activity.getResources().getString(R.string.file_watch_dog);
                // Both title extras carry the same string, read from resources at click time, so
                // it follows the current locale.
                intent.putExtra("title", string);
                intent.putExtra("title_name", string);
                intent.putExtra("type_id", 7);
                activity.startActivity(intent);
            }
        }
    }
}
