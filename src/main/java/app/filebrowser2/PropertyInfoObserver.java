/*
 * Fills a property dialog with directory statistics each time the view model's fileInfos map
 * changes. Each call first hides the "more" row. If the map holds a DirInfo for this observer's
 * UriList, it then writes file and folder counts, the last-modified date, the total size and a
 * type line into the dialog's views. Until the DirInfo is marked done, each update simply rewrites
 * these figures. Once it is done, the observer passes observerRef.a to fileInfos.h, hides the
 * calculating indicator and removes the entry through removeInfo. Every view lookup tolerates a
 * missing fragment, dialog or view.
 */
package app.filebrowser2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.core.FileUtil2;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.UriList;

import com.tellevo.file.R;
import com.tellevo.file.file.DirInfo;

import app.ui2.PropertyDialogFragment;

import java.util.HashMap;

public final class PropertyInfoObserver implements Observer {
    public final PropertyDialogFragment dialogFragment;

    public final UriList uri;

    public final VFolderFragment fragment;

    public final Context context;

    /**
     * Field a is read only when a done result arrives, as the argument to fileInfos.h.
     */
    public final g00.v_2 observerRef;

    public final FileInfoViewModel viewModel;

    public PropertyInfoObserver(PropertyDialogFragment dialogFragment, UriList uri, VFolderFragment fragment, Context context, g00.v_2 observerRef, FileInfoViewModel viewModel) {
        this.dialogFragment = dialogFragment;
        this.uri = uri;
        this.fragment = fragment;
        this.context = context;
        this.observerRef = observerRef;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        HashMap map = (HashMap) o;
        // The more row is hidden on every update, even when the map has no entry for uri.
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                View cardViewMore = dialog.findViewById(R.id.tableRowMore);
                if (cardViewMore != null) {
                    cardViewMore.setVisibility(View.GONE);
                }
            }
        }
        // Entries for other UriLists leave the dialog untouched apart from the more row.
        if (map.containsKey(uri)) {
            DirInfo dirInfo = (DirInfo) map.get(uri);
            if (dirInfo != null) {
                StringBuffer description = new StringBuffer();
                long total = dirInfo.fileCount;
                // The plural resource is used only above 1, so 0 or 1 files take count_file and 2
                // take count_files. The folder line below follows the same rule.
                int strId = total > 1 ? R.string.count_files : R.string.count_file;
                String desc = VFolderFragment.formatStringWithLong(strId, total, context);
                // description becomes the file line, a newline, the folder line and a final
                // newline.
                description.append(desc);
                description.append('\n');
                total = dirInfo.dirCount;
                strId = total > 1 ? R.string.count_folders : R.string.count_folder;
                desc = VFolderFragment.formatStringWithLong(strId, total, context);
                description.append(desc).append('\n');

                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        TextView tvPreviewText = (TextView) dialog.findViewById(R.id.property_info);
                        if (tvPreviewText != null) {
                            tvPreviewText.setText(description.toString());
                        }
                    }
                }

                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        TextView tvPreviewText = (TextView) dialog.findViewById(R.id.lastModified);
                        if (tvPreviewText != null) {
                            tvPreviewText.setText(FileUtil2.formatDate(
                                    fragment.getContext(), dirInfo.lastModified));
                        }
                    }
                }

                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        TextView tvPreviewText = (TextView) dialog.findViewById(R.id.fileSize);
                        if (tvPreviewText != null) {
                            tvPreviewText.setText(FileUtil.formatSizeWithUnit(fragment.getContext(), dirInfo.totalSize));
                        }
                    }
                }

                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        TextView tvPreviewText = (TextView) dialog.findViewById(R.id.tvType);
                        if (tvPreviewText != null) {
                            // This line uses plain concatenation, not resources. For example, 12
                            // files and 3 folders give "12 files 3 folders".
                            tvPreviewText.setText(dirInfo.fileCount + " files " + dirInfo.dirCount + " folders");
                        }
                    }
                }

                // A done result finishes the work: the observer goes to fileInfos.h, the
                // calculating view is hidden and the map entry is dropped. The method then returns
                // before the size write below.
                if (dirInfo.done) {
                    Object observer = observerRef.a;
                    if (observer != null) {
                        viewModel.fileInfos.h((Observer) observer);
                    }
                    if (dialogFragment != null) {
                        Dialog dialog = dialogFragment.getDialog();
                        if (dialog != null) {
                            View calculating = dialog.findViewById(R.id.calculating);
                            if (calculating != null) {
                                calculating.setVisibility(View.GONE);
                            }
                        }
                    }
                    // After this removal, the map no longer has an entry for uri, so later changes
                    // skip the dialog updates.
                    viewModel.removeInfo(uri);
                    return;
                }
                // Unfinished updates write the size a second time, after the other fields.
                if (dialogFragment != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        TextView tvPreviewText = (TextView) dialog.findViewById(R.id.fileSize);
                        if (tvPreviewText != null) {
                            tvPreviewText.setText(FileUtil.formatSizeWithUnit(fragment.getContext(), dirInfo.totalSize));
                        }
                    }
                }
            }
        }
    }
}
