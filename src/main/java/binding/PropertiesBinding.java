/*
 * The views of the properties dialog that its background count updates: the count of files and
 * folders (countText), the total size (sizeText) and the preview thumbnail (thumbImage), which is
 * hidden once the count is done. Each may be null while the dialog's layout lacks it.
 */
package binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class PropertiesBinding {
    public final TextView countText;
    public final TextView sizeText;
    public final AppCompatImageView thumbImage;

    public PropertiesBinding(TextView countText, TextView sizeText, AppCompatImageView thumbImage) {
        this.countText = countText;
        this.sizeText = sizeText;
        this.thumbImage = thumbImage;
    }
}
