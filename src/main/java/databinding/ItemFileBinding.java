/*
 * Views of a file grid cell (layout item_file_grid), as com.tellevo.file.fragment.DolphinFileAdapter
 * reads them in its simple mode: the cell, its icon, name and count badge.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevo.file.R;

public final class ItemFileBinding {
    public final View root;
    public final View fileView;
    public final AppCompatImageView imageIcon;
    public final TextView textName;
    public final TextView textCount;

    private ItemFileBinding(View root) {
        this.root = root;
        this.fileView = root;
        this.imageIcon = root.findViewById(R.id.image_Icon);
        this.textName = root.findViewById(R.id.text);
        this.textCount = root.findViewById(R.id.fileTag);
    }

    public View getRoot() {
        return root;
    }

    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.item_file_grid, parent, attach);
        return new ItemFileBinding(attach ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
