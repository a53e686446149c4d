package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minolin.numberprogressbar.NumberProgressBar;

/**
 * The views of the Dropbox about dialog's layout, as app.drive.ui.DropboxAboutDialog binds them.
 */
public final class DropboxAboutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnLogout;
    public final AppCompatImageView ivAvatar;
    public final NumberProgressBar pbDrive;
    public final AppCompatTextView tvDriveStorage;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvName;
    public final AppCompatButton tvTrash;

    public DropboxAboutBinding(ConstraintLayout root, AppCompatButton btnLogout, AppCompatImageView ivAvatar,
            NumberProgressBar pbDrive, AppCompatTextView tvDriveStorage, AppCompatTextView tvEmail,
            AppCompatTextView tvName, AppCompatButton tvTrash) {
        this.root = root;
        this.btnLogout = btnLogout;
        this.ivAvatar = ivAvatar;
        this.pbDrive = pbDrive;
        this.tvDriveStorage = tvDriveStorage;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvTrash = tvTrash;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
