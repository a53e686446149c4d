/*
 * Updates the dialog held by dialogHolder as folder size data arrives for one UriList. Each call
 * to a gets a HashMap keyed by UriList. When this observer's key has a DirInfo, it writes the file
 * and folder counts, last modified time, total size and type text into views of host.l. Every view
 * lookup is null-checked, so a missing host, dialog or view is skipped. Once DirInfo.done is set,
 * it hands the holder's stored value to countsData.h, hides the calculating indicator and removes
 * the entry through removeSize.
 */
package app.cache.scan;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.ProgressDialogHost;
import formatting.DateFormatter;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.TimeUtil;
import cn.talbetor.model.UriList;

import com.tellevo.file.R;
import com.tellevo.file.file.DirInfo;

import java.util.HashMap;

public final class PropertyInfoObserver implements androidx.lifecycle.h0 {
    public final ProgressDialogHost dialogHolder;
    public final UriList uriList;
    public final FolderFragment fragment;
    public final Context context;
    /**
     * holder.a is read only when the DirInfo is done and is cast to h0 before use. A null value
     * skips the countsData call.
     */
    public final h00.v_2 holder;
    public final SizeViewModel viewModel;

    public PropertyInfoObserver(
            ProgressDialogHost progressDialogHost,
            UriList uriList,
            FolderFragment folderFragment,
            Context context,
            h00.v_2 observerHolder,
            SizeViewModel sizeViewModel) {
        this.dialogHolder = progressDialogHost;
        this.uriList = uriList;
        this.fragment = folderFragment;
        this.context = context;
        this.holder = observerHolder;
        this.viewModel = sizeViewModel;
    }

    @Override
    public final void a(Object t) {
        HashMap sizes = (HashMap) t;
        boolean z = FolderFragment.sFirstResume;

        ProgressDialogHost host = this.dialogHolder;
        if (host != null) {
            Dialog activeDialog = host.l;
            if (activeDialog != null) {
                // The more row is hidden with 8 (GONE) on every call, even before the key appears
                // in the map.
                View moreRow = activeDialog.findViewById(R.id.tableRowMore);
                if (moreRow != null) {
                    moreRow.setVisibility(8);
                }
            }
        }

        UriList key = this.uriList;
        // A key mapped to null is handled like a missing key: nothing beyond hiding the row
        // happens.
        if (sizes.containsKey(key)) {
            DirInfo info = (DirInfo) sizes.get(key);
            if (info != null) {
                StringBuffer sb = new StringBuffer();
                long files = info.fileCount;
                // The plural string is chosen only above one, so 0 and 1 both use count_file,
                // while 5 uses count_files.
                int fileRes = files > 1 ? R.string.count_files : R.string.count_file;
                Context ctx = this.context;
                String fileText = FolderFragment.formatStringWithLong(fileRes, files, ctx);
                StringBuffer line1 = sb.append(fileText).append('\n');
                long folders = info.dirCount;
                int folderRes = folders > 1 ? R.string.count_folders : R.string.count_folder;
                String folderText = FolderFragment.formatStringWithLong(folderRes, folders, ctx);
                // line2 now holds two lines: the formatted file count, a newline, the formatted
                // folder count and a final newline.
                StringBuffer line2 = line1.append(folderText).append('\n');

                if (host != null) {
                    Dialog propertyDialog = host.l;
                    if (propertyDialog != null) {
                        TextView propertyView = (TextView) propertyDialog.findViewById(R.id.property_info);
                        if (propertyView != null) {
                            propertyView.setText(line2.toString());
                        }
                    }
                }

                FolderFragment destination = this.fragment;

                if (host != null) {
                    Dialog lastModifiedDialog = host.l;
                    if (lastModifiedDialog != null) {
                        TextView lastModifiedView = (TextView) lastModifiedDialog.findViewById(R.id.lastModified);
                        if (lastModifiedView != null) {
                            Context destCtx = destination.getContext();
                            Long modified = info.lastModified;
                            int timeMode = TimeUtil.mode;
                            String dateFormat = "yyyy-MM-dd HH:mm:ss";
                            // Formats info.lastModified with the pattern yyyy-MM-dd HH:mm:ss
                            // through DateFormatUtil, using the fragment's context.
                            String date = DateFormatter.format(destCtx, modified, dateFormat);
                            lastModifiedView.setText(date);
                        }
                    }
                }

                if (host != null) {
                    Dialog fileSizeDialog = host.l;
                    if (fileSizeDialog != null) {
                        TextView fileSizeView = (TextView) fileSizeDialog.findViewById(R.id.fileSize);
                        if (fileSizeView != null) {
                            String size = FileUtil.formatSize(destination, info.totalSize);
                            fileSizeView.setText(size);
                        }
                    }
                }

                if (host != null) {
                    Dialog typeDialog = host.l;
                    if (typeDialog != null) {
                        TextView typeView = (TextView) typeDialog.findViewById(R.id.tvType);
                        if (typeView != null) {
                            long fileCount = info.fileCount;
                            long dirCount = info.dirCount;
                            // Uses the raw counts without plural handling, for example "12 files 3
                            // folders".
                            String typeText = fileCount + " files " + dirCount + " folders";
                            typeView.setText(typeText);
                        }
                    }
                }

                // done marks the final update for this key. removeSize below deletes the entry
                // from countsData, so later calls no longer find the key and skip all updates.
                if (info.done) {
                    SizeViewModel vm = this.viewModel;
                    androidx.lifecycle.h0 sizeObserver = (androidx.lifecycle.h0) this.holder.a;
                    if (sizeObserver != null) {
                        androidx.lifecycle.g0_2 sizeData = vm.countsData;
                        sizeData.h(sizeObserver);
                    }

                    if (host != null) {
                        Dialog calcDialog = host.l;
                        if (calcDialog != null) {
                            View calcView = calcDialog.findViewById(R.id.calculating);
                            if (calcView != null) {
                                // The calculating indicator stays visible during partial updates
                                // and is hidden with 8 (GONE) only here.
                                calcView.setVisibility(8);
                            }
                        }
                    }

                    vm.removeSize(key);
                } else {
                    // A partial update writes the size again. Counts, date and type were already
                    // written above on every call.
                    if (host != null) {
                        Dialog sizeDialog = host.l;
                        if (sizeDialog != null) {
                            TextView sizeView = (TextView) sizeDialog.findViewById(R.id.fileSize);
                            if (sizeView != null) {
                                String sizeText = FileUtil.formatSize(destination, info.totalSize);
                                sizeView.setText(sizeText);
                            }
                        }
                    }
                }
            }
        }
    }
}
