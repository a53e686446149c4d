/*
 * Builds a one-block directory summary from the view model's fileInfos map and shows it in
 * binding.f. When the map has a DirInfo for this observer's UriList, it joins the title from
 * titleRef.a, file and folder counts, the formatted total size and an optional name tail, then
 * sets that text on every update. Once DirInfo.done is set, it also passes the observer in
 * dirRef.a to fileInfos.h and removes the entry through removeInfo.
 */
package app.filebrowser2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.UriList;

import com.tellevo.file.R;
import com.tellevo.file.file.DirInfo;

import java.util.HashMap;

public final class SummaryObserver implements Observer {
    public final UriList uri;

    public final VFolderFragment fragment;

    public final androidx.fragment.app.o0 context;

    public final String name;

    /**
     * Field a is read on each update as the first line. A null value is appended as the text
     * "null".
     */
    public final g00.v_2 titleRef;

    public final g00.v_2 dirRef;

    public final m8.k_2 binding;

    public final FileInfoViewModel viewModel;

    public SummaryObserver(UriList uri, VFolderFragment fragment, androidx.fragment.app.o0 context, String name, g00.v_2 titleRef, g00.v_2 dirRef, m8.k_2 binding, FileInfoViewModel viewModel) {
        this.uri = uri;
        this.fragment = fragment;
        this.context = context;
        this.name = name;
        this.titleRef = titleRef;
        this.dirRef = dirRef;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        HashMap map = (HashMap) o;
        boolean containsKey = map.containsKey(uri);
        if (containsKey) {
            DirInfo dirInfo = (DirInfo) map.get(uri);
            if (dirInfo != null) {

                long fileCount = dirInfo.fileCount;
                // Counts above 1 use the plural resources, so 0 and 1 take the singular form.
                int textId = fileCount > 1 ? R.string.count_files : R.string.count_file;
                String filesText = VFolderFragment.formatStringWithLong(textId, fileCount, context);

                long dirCount = dirInfo.dirCount;
                textId = dirCount > 1 ? R.string.count_folders : R.string.count_folder;
                String foldersText = VFolderFragment.formatStringWithLong(textId, dirCount, context);

                long totalSize = dirInfo.totalSize;

                // The size is formatted against the fragment, while the count texts use context.
                String s = FileUtil.formatSizeWithUnit(fragment, totalSize);
                String name = "";
                boolean isEmpty = TextUtils.isEmpty(this.name);
                // With no name, the tail stays empty. Otherwise dramerex.g_2.l gets a fixed
                // prefix, starting with two newlines, together with the name.
                if (!isEmpty) {
                    name = dramerex.g_2.l("\n\n@\ud83d\udcc1 ", this.name);
                }
                // The order is title, newline, files text, one space, folders text, two spaces,
                // size and then the optional tail.
                StringBuilder sbs = new StringBuilder();
                Object titleText = titleRef.a;
                long fileCount2 = dirInfo.fileCount;
                long dirCount2 = dirInfo.dirCount;
                sbs.append(titleText);
                sbs.append("\n");
                sbs.append(filesText);
                sbs.append(" ");
                sbs.append(foldersText);
                sbs.append("  ");
                sbs.append(s);
                sbs.append(name);
                s = sbs.toString();

                boolean isDone = dirInfo.done;

                int visibility;
                m8.k_2 binding;
                // A done result ends updates for this uri. The observer in dirRef.a goes to
                // fileInfos.h, and the entry is removed after the text is set.
                if (isDone) {

                    Object observer = dirRef.a;
                    androidx.lifecycle.g0_2 fileInfos = viewModel.fileInfos;
                    if (observer != null) {
                        fileInfos.h((Observer) observer);
                    }
                    binding = this.binding;
                    binding.f.setText(s);

                    TextView summaryText = binding.f;
                    // The newline after the title is always appended, so s is never empty here and
                    // the view always ends VISIBLE.
                    boolean bl = !TextUtils.isEmpty(s);
                    visibility = bl ? View.VISIBLE : View.GONE;
                    summaryText.setVisibility(visibility);

                    viewModel.removeInfo(uri);
                } else {
                    // Unfinished updates only refresh the text and its visibility, leaving the
                    // observer and the map entry in place.
                    binding = this.binding;
                    binding.f.setText(s);

                    TextView fileSizeText = binding.f;
                    boolean bl = !TextUtils.isEmpty(s);
                    visibility = bl ? View.VISIBLE : View.GONE;

                    fileSizeText.setVisibility(visibility);
                }
            }
        }
    }
}
