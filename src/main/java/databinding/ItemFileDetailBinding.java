/*
 * Views of a file list row (layout item_file_list), as com.tellevo.file.fragment.DolphinFileAdapter
 * reads them in its detail mode: the row, its icon, name, size, date, count badge and the two buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tellevo.file.R;

public final class ItemFileDetailBinding {
    public final View root;
    public final View fileView;
    public final AppCompatImageView imageIcon;
    public final TextView textName;
    public final TextView textSize;
    public final TextView textDate;
    public final TextView textCount;
    public final ImageView btnProp;
    public final ImageView btnMore;

    private ItemFileDetailBinding(View root) {
        this.root = root;
        this.fileView = root;
        this.imageIcon = root.findViewById(R.id.image_Icon);
        this.textName = root.findViewById(R.id.text);
        this.textSize = root.findViewById(R.id.info);
        this.textDate = root.findViewById(R.id.lastmodify);
        this.textCount = root.findViewById(R.id.fileTag);
        this.btnProp = root.findViewById(R.id.btnProp);
        this.btnMore = root.findViewById(R.id.btnMore);
    }

    public View getRoot() {
        return root;
    }

    public static ItemFileDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.item_file_list, parent, attach);
        return new ItemFileDetailBinding(attach ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
