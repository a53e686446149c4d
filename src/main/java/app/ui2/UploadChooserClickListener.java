/*
 * Handles the upload button in the remote file browser. It acts only when the host's current file
 * is a BaseRemoteFile; otherwise the click does nothing. It opens a FileChooserDialog at the
 * stored upload path, falling back to the default root, with the stored show-hidden flag, which
 * defaults to false. The dialog is titled with select_file_to_share and shown under the tag
 * "selectFileUploadCifs".
 */
package app.ui2;

import android.view.View;

import com.tellevo.file.R;
import com.tellevo.file.file.BaseRemoteFile;

import cn.talbetor.common.DeviceUtils;
import app.core.FileUtil2;

/**
 * 远程文件浏览上传选队监听器
 */
public final class UploadChooserClickListener implements View.OnClickListener {
    public final FileBrowserFragment2 fragment;

    public UploadChooserClickListener(FileBrowserFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String selectedFileChooserPath;
        boolean selectedFileChooserHidden;
        String selectedFileChooserTitle;
        FileChooserDialog fileChooserDialog;
        boolean copyPending = FileBrowserFragment2.copyPending;
        FileBrowserFragment2 host = this.fragment;
        if (host.currentFile instanceof BaseRemoteFile) {
            // 使用ContentChooserPath_Upload_path
            selectedFileChooserPath = DeviceUtils.getString(host.getActivity(), "ContentChooserPath_Upload_path", FileUtil2.getDefaultRootPath());
            selectedFileChooserHidden = DeviceUtils.getBoolean(host.getActivity(), "ContentChooserPath_Upload_showHidden", false);
            selectedFileChooserTitle = host.getString(R.string.select_file_to_share);
            fileChooserDialog = FileChooserDialog.newInstance(selectedFileChooserTitle, 0, selectedFileChooserPath, selectedFileChooserHidden);
            // The adapter is given the host fragment, and the dialog is attached to the host's
            // child fragment manager.
            fileChooserDialog.adapter = new androidx.appcompat.app.a0_2(22, host);
            fileChooserDialog.D(host.getChildFragmentManager(), "selectFileUploadCifs");
        }
    }
}
