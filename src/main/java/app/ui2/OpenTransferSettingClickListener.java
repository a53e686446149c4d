/*
 * On click, opens TransferSettingActivity from a FolderFragment, only while the fragment is added,
 * so no Intent is built while the fragment has no host activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.tellevo.file.activity.TransferSettingActivity;

public final class OpenTransferSettingClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public OpenTransferSettingClickListener(final FolderFragment folderFragment) {
        fragment = folderFragment;
    }

    @Override
    public final void onClick(final View view) {
        final FolderFragment folderFragment = fragment;
        if (folderFragment.isAdded()) {
            Intent intent = new Intent(folderFragment.getActivity(), TransferSettingActivity.class);
            folderFragment.startActivity(intent);
        }
    }
}
