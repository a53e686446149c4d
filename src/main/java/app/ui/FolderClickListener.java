/*
 * On click, scans the storage root presented as a folder with a single directory item. Before the
 * first scan it attaches result and status observers to the fragment's view lifecycle, and it stores the
 * start time in a holder that is shared with the result callback. Built around a cleaner fragment
 * and a path (a folder the cleaner lists), a click opens that folder in the file browser instead.
 */
package app.ui;

import android.view.View;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.file.SwitchCallback;

import compat.ByteWiper;

import app.cache.scan.ScanViewModel;

import util.AndroidDataOpener;

public final class FolderClickListener implements View.OnClickListener {
    public final ScanViewModel viewModel;
    public final CameraPermissionFragment fragment;
    public final CleanerFragment cleaner;
    public final String path;
    private h00.u_2 startTime;
    private Object observedOwner;

    public FolderClickListener(ScanViewModel viewModel, CameraPermissionFragment callback) {
        this.viewModel = viewModel;
        this.fragment = callback;
        this.cleaner = null;
        this.path = null;
    }

    public FolderClickListener(CleanerFragment cleaner, String path) {
        this.viewModel = null;
        this.fragment = null;
        this.cleaner = cleaner;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        if (cleaner != null) {
            AndroidDataOpener.open(cleaner.getActivity(), path);
            return;
        }
        Folder folder = new Folder();
        FileItem anyscanFile = new FileItem();
        anyscanFile.setAbsPath(ByteWiper.getRootPath());
        anyscanFile.setIsDirectory(Boolean.TRUE);
        // The folder's only item is the root directory, so the scan starts from the top of
        // storage.
        folder.items = tz.k_2.a(new FileItem[]{anyscanFile});

        if (startTime == null) {
            startTime = new h00.u_2(0);
        }

        startTime.a = System.currentTimeMillis();
        ScanViewModel model = viewModel;
        if (observedOwner != fragment.getViewLifecycleOwner()) {
            observedOwner = fragment.getViewLifecycleOwner();
            model.resultData.e(fragment.getViewLifecycleOwner(), new ObserverAdapter(2, new SwitchCallback(20, startTime, fragment)));
            model.statusData.e(fragment.getViewLifecycleOwner(), new ObserverAdapter(2, new MeasurementBuilder(fragment, 2)));
        }
        // The time is taken again just before the scan starts, so the shared holder excludes
        // observer setup. The cutoff passed next is in seconds: the current time in milliseconds
        // divided by 1000, minus 86,400. For example, 1,000,000 s gives 913,600.
        startTime.a = System.currentTimeMillis();
        // only files modified within the last 24 hours
        model.scan(folder, (System.currentTimeMillis() / 1000) - 24 * 3600, false);
    }
}
