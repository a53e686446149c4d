/*
 * On click, opens a file chooser for the transfer send fragment, starting from the saved
 * "transfer" folder and honoring the saved show-hidden flag, with an adapter built around the
 * fragment attached to the chooser.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import app.core.FileUtil2;
import com.tellevo.file.R;
import com.tellevo.file.fragment.TransferSendFragment;

import java.net.InetSocketAddress;

public final class ChooseFileClickListener implements View.OnClickListener {
    public final TransferSendFragment fragment;

    public ChooseFileClickListener(final TransferSendFragment transferSendFragment) {
        this.fragment = transferSendFragment;
    }

    @Override
    public final void onClick(final View view) {
        InetSocketAddress socketAddress = TransferSendFragment.socketAddress;
        String path = FileUtil2.getDefaultRootPath();
        // These defaults, the default root path and hidden files off, are what the chooser gets
        // when the fragment has no activity to read preferences from.
        boolean boolean1 = false;
        final TransferSendFragment fragment = this.fragment;
        Context context = fragment.getActivity();
        if (context != null) {
            String string = FileUtil2.getDefaultRootPath();
            // The saved folder falls back to the same default root path when no "transfer" value
            // is stored.
            path = context.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).getString("transfer", string);
            boolean1 = context.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE)
                    .getBoolean("ContentChooserPath_Upload_showHidden", false);
        }

        final FileChooserDialog instance = FileChooserDialog.newInstance(fragment.getString(R.string.select), 0, path, boolean1);
        instance.adapter = new androidx.appcompat.app.a0_2(24, fragment);
        // The tag "chooseFileToSend" names the chooser within the child fragment manager.
        instance.D(fragment.getChildFragmentManager(), "chooseFileToSend");
    }
}
