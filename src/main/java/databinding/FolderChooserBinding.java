/*
 * Views of the folder chooser dialog (layout layout_folder_chooser), as
 * com.tellevo.file.fragment.FolderChooserDialogFragment reads them: the title, the shown path, the
 * show-hidden check box and the folder list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

public final class FolderChooserBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView pathText;
    public final AppCompatCheckBox showHiddenCheckBox;
    public final RecyclerView recyclerView;

    private FolderChooserBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.title);
        this.pathText = rootView.findViewById(R.id.pathTv);
        this.showHiddenCheckBox = rootView.findViewById(R.id.showHiddenDir);
        this.recyclerView = rootView.findViewById(R.id.rv_folder_chooser);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FolderChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.layout_folder_chooser, parent, attach);
        LinearLayout root = (LinearLayout) (attach ? parent.getChildAt(parent.getChildCount() - 1) : view);
        return new FolderChooserBinding(root);
    }
}
