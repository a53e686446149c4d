/*
 * Cleaner page that lists files in groups. groups holds the FileGroups, allItems every listed
 * entry, and selectedGroupId the chosen group (Long.MIN_VALUE for none). After a delete job,
 * onItemsDeleted drops the entries whose files are gone.
 */
package app.cleaner;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.model.FileGroup;
import app.model.FileEntry;

public class CleanerFragment extends Fragment {
    public List groups;
    public List allItems;
    public long selectedGroupId = Long.MIN_VALUE;

    public void onItemsDeleted() {
        removeMissing(allItems);
        if (groups != null) {
            for (Object group : groups) {
                removeMissing(((FileGroup) group).items);
            }
        }
    }

    private static void removeMissing(List entries) {
        if (entries == null) {
            return;
        }
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            String path = ((FileEntry) it.next()).path;
            if (path == null || !new File(path).exists()) {
                it.remove();
            }
        }
    }
}
