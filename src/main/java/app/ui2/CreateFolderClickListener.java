/*
 * Click handler that scans the default root folder for items changed within the last day. Before
 * scanning, it registers observers on the view model's scanProgress and scanResult against the
 * fragment's view lifecycle owner. The startTime holder is shared with the progress callback and
 * receives the current time on every click, so the callback always holds the latest start.
 */
package app.ui2;

import android.view.View;

import app.core.FileUtil2;
import app.filebrowser2.StorageViewModel;
import callbacks.ScanCallback;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

public final class CreateFolderClickListener implements View.OnClickListener {
    public final StorageViewModel viewModel;
    public final FolderFragment fragment;
    /**
     * Created together with the observers and passed into ScanCallback. Later clicks reuse the
     * same holder and only rewrite its time.
     */
    private g00.u_2 startTime;
    /**
     * The owner the observers were last added to. A new view lifecycle owner gets a fresh holder
     * and a fresh pair of observers. With the same owner, repeated clicks add no duplicate
     * observers.
     */
    private androidx.lifecycle.LifecycleOwner observedOwner;

    public CreateFolderClickListener(StorageViewModel dashboardViewModel, FolderFragment folderFragment) {
        this.viewModel = dashboardViewModel;
        this.fragment = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        // The scan input is a Folder with a single directory entry at the default root path.
        Folder folder = new Folder();
        FileItem[] fileItems = new FileItem[1];
        FileItem fileItem = new FileItem();
        fileItems[0] = fileItem;
        fileItem.setAbsPath(FileUtil2.getDefaultRootPath());
        fileItem.setIsDirectory(Boolean.TRUE);
        folder.items = sz.l_2.a(fileItems);
        g00.u_2 startTime = this.startTime;
        StorageViewModel storageViewModel = this.viewModel;
        FolderFragment folderFragment = this.fragment;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = folderFragment.getViewLifecycleOwner();
        // Observers are added once per view lifecycle owner and reused by later clicks.
        if (startTime == null || this.observedOwner != viewLifecycleOwner) {
            startTime = new g00.u_2(0);
            this.startTime = startTime;
            this.observedOwner = viewLifecycleOwner;
            startTime.a = System.currentTimeMillis();
            androidx.lifecycle.f0_2 progressData = storageViewModel.scanProgress;
            ScanCallback scanCallback = new ScanCallback(19, startTime, folderFragment);
            progressData.e(viewLifecycleOwner, new FunctionObserver(2, scanCallback));
            androidx.lifecycle.f0_2 resultData = storageViewModel.scanResult;
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = folderFragment.getViewLifecycleOwner();
            FolderFragmentAction folderAction = new FolderFragmentAction(folderFragment, 2);
            resultData.e(viewLifecycleOwner2, new FunctionObserver(2, folderAction));
        }
        // Stamped just before scanFolder on every click, including clicks that reuse the existing
        // observers, so a second click restarts the timing.
        startTime.a = System.currentTimeMillis();
        // Scan everything changed within the last day (86400 seconds).
        storageViewModel.scanFolder(folder, (System.currentTimeMillis() / 1000) - 86400, false);
    }
}
