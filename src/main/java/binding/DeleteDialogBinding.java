/*
 * Views of the delete dialog, built in code: a scroll view (the dialog's content) holding the
 * thumbnail and the question side by side, the spinning progress image under them, and the
 * "move to trash" check box at the bottom.
 */
package binding;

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

public final class DeleteDialogBinding {
    public final Object scrollView;
    public final Object thumbnailImage;
    public final Object messageText;
    public final Object progressImage;
    public final Object moveToTrashCheckBox;

    public DeleteDialogBinding(NestedScrollView scrollView, ImageView thumbnailImage, TextView messageText,
            AppCompatImageView progressImage, CheckBox moveToTrashCheckBox) {
        this.scrollView = scrollView;
        this.thumbnailImage = thumbnailImage;
        this.messageText = messageText;
        this.progressImage = progressImage;
        this.moveToTrashCheckBox = moveToTrashCheckBox;
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        int thumbSize = (int) (48 * density);

        NestedScrollView scrollView = new NestedScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, 0);
        scrollView.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView thumbnailImage = new ImageView(context);
        thumbnailImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(thumbnailImage, new LinearLayout.LayoutParams(thumbSize, thumbSize));
        TextView messageText = new TextView(context);
        messageText.setPadding(padding, 0, 0, 0);
        row.addView(messageText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AppCompatImageView progressImage = new AppCompatImageView(context);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(thumbSize, thumbSize);
        progressParams.gravity = Gravity.CENTER_HORIZONTAL;
        column.addView(progressImage, progressParams);

        CheckBox moveToTrashCheckBox = new CheckBox(context);
        moveToTrashCheckBox.setText(R.string.move_to_trash);
        column.addView(moveToTrashCheckBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new DeleteDialogBinding(scrollView, thumbnailImage, messageText, progressImage, moveToTrashCheckBox);
    }
}
