/*
 * Views of the Google Drive about dialog (layout_gdrive_about): the account's avatar, name and
 * e-mail, the storage bar and its usage text, the trash button and the sign-out button, with the
 * root they sit in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.minolin.numberprogressbar.NumberProgressBar;
import com.tellevo.file.R;

public final class GDriveAboutDialogBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView avatar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView usageText;
    public final NumberProgressBar storageBar;
    public final AppCompatButton trashView;
    public final AppCompatButton signOutButton;

    private GDriveAboutDialogBinding(View root) {
        this.root = root;
        this.avatar = root.findViewById(R.id.ivAvatar);
        this.nameText = root.findViewById(R.id.tvName);
        this.emailText = root.findViewById(R.id.tvEmail);
        this.usageText = root.findViewById(R.id.tvDriveStorage);
        this.storageBar = root.findViewById(R.id.pbDrive);
        this.trashView = root.findViewById(R.id.tvTrash);
        this.signOutButton = root.findViewById(R.id.btnLogout);
    }

    public static GDriveAboutDialogBinding inflate(LayoutInflater inflater) {
        return new GDriveAboutDialogBinding(inflater.inflate(R.layout.layout_gdrive_about, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
