package app.ui2;

import com.tellevo.base.BaseFragment;

import java.util.List;

/**
 * A fragment that lists one location: path is the folder (or archive) shown, innerPath the folder
 * inside an archive, empty outside one. File-list results are handed to onFilesSelected.
 */
public abstract class BaseFileFragment extends BaseFragment {
    public String path;
    public String innerPath;

    public abstract void onFilesSelected(List list);
}
