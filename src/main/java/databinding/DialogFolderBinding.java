/*
 * Views of the cloud folder chooser dialogs: the header with the shown folder's name, and the list
 * of its folders below it, in one vertical root. inflate builds them in code (the list laid out as
 * a vertical list) and adds the root to parent when attach is set.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DialogFolderBinding {
    public final LinearLayout rootView;
    public final TextView pathText;
    public final RecyclerView recyclerView;

    private DialogFolderBinding(LinearLayout rootView, TextView pathText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pathText = pathText;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView path = new TextView(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        root.addView(path);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new DialogFolderBinding(root, path, list);
    }
}
