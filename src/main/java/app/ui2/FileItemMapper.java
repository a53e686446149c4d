/*
 * Maps a list of File objects to FileItem records through FileFragments.createFileItem, keeping
 * the input order and optionally relabelling the first entry as a parent link.
 */
package app.ui2;

import app.support4.FileFragments;
import rxfunctions.Function;
import cn.talbetor.greendao.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileItemMapper implements Function {
    public final boolean includeHidden;
    public final boolean addParentLink;

    public FileItemMapper(boolean includeHidden, boolean addParentLink) {
        this.includeHidden = includeHidden;
        this.addParentLink = addParentLink;
    }

    @Override
    public final Object apply(Object obj) {
        List<File> files = (List<File>) obj;
        ArrayList<FileItem> result = new ArrayList<>();
        int i=0;
        for (int size = files.size(); i < size; i++) {
            File file = files.get(i);
            boolean copyPending = FileBrowserFragment2.copyPending;
            FileItem item = FileFragments.createFileItem(file, null, this.includeHidden, true);
            // Only index 0 is renamed: for [parentDir, a.txt] with addParentLink set, the result
            // shows ".." and then a.txt, and every later entry keeps its own name.
            if (i == 0 && this.addParentLink) {
                item.setName("..");
            }
            result.add(item);
        }
        return result;
    }
}
