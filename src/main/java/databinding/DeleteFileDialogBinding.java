/*
 * Views of the delete file dialog, built in code: a scroll view (the dialog's content) holding the
 * thumbnail and the question side by side, the summary line, the spinning loading image under
 * them, and the "move to trash" check box at the bottom. inflate adds the root to parent when
 * attach is set.
 */
package databinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.tellevo.file.R;

public final class DeleteFileDialogBinding {
    public final NestedScrollView root;
    public final ImageView thumbnail;
    public final TextView message;
    public final TextView summary;
    public final ImageView loadingView;
    public final CheckBox trashCheckBox;

    private DeleteFileDialogBinding(NestedScrollView root, ImageView thumbnail, TextView message, TextView summary,
            ImageView loadingView, CheckBox trashCheckBox) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.message = message;
        this.summary = summary;
        this.loadingView = loadingView;
        this.trashCheckBox = trashCheckBox;
    }

    public static DeleteFileDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        int thumbSize = (int) (48 * density);

        NestedScrollView root = new NestedScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, 0);
        root.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(thumbnail, new LinearLayout.LayoutParams(thumbSize, thumbSize));
        TextView message = new TextView(context);
        message.setPadding(padding, 0, 0, 0);
        row.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView summary = new TextView(context);
        column.addView(summary, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AppCompatImageView loadingView = new AppCompatImageView(context);
        LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(thumbSize, thumbSize);
        loadingParams.gravity = Gravity.CENTER_HORIZONTAL;
        column.addView(loadingView, loadingParams);

        CheckBox trashCheckBox = new CheckBox(context);
        trashCheckBox.setText(R.string.move_to_trash);
        column.addView(trashCheckBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (attach && parent != null) {
            parent.addView(root);
        }
        return new DeleteFileDialogBinding(root, thumbnail, message, summary, loadingView, trashCheckBox);
    }
}
