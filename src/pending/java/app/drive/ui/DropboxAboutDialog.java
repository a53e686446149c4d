/*
 * Shows a storage account summary dialog with name, email, avatar, used space and a btnLogout
 * button. onCreateDialog inflates the layout, looks up each required child view in a fixed order
 * and throws if any is missing. It then fills the views from the accountInfo and usage fields when
 * they are non-null. Nothing here loads those fields, so they must be set before the dialog is
 * created. The finished view is placed in a themed dialog built with lk.b.
 */
package app.drive.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.tellevo.base.BaseDialogFragment;
import com.tellevo.file.R;
import com.minolin.numberprogressbar.NumberProgressBar;

import app.cache.scan.DriveController;
import databinding.DropboxAboutBinding;
import common.SizeFormat;
import kotlin.jvm.internal.Intrinsics;
import listeners.DialogListener;

public final class DropboxAboutDialog extends BaseDialogFragment {
    /**
     * Holds the looked-up views and is assigned only after every required view has been found.
     */
    public DropboxAboutBinding binding;
    /**
     * Read only in onCreateDialog; when it is null, the name, email, avatar and the three click
     * listeners are all skipped.
     */
    public wb.b accountInfo;
    /**
     * Read only in onCreateDialog; when it is null, the storage text is never set and tvTrash
     * stays visible.
     */
    public wb.h_2 usage;
    public DriveController controller;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_dropbox_about, null, false);

            // id is updated before each lookup, so when a lookup returns null it still names the
            // missing view for the exception at the end.
            int id = R.id.btnLogout;
            AppCompatButton btnLogout;
            if ((btnLogout = (AppCompatButton) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.driveLogo;

                // driveLogo must exist for the dialog to be built, but it is not passed to the
                // binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.ivAvatar;

                    AppCompatImageView ivAvatar;
                    if ((ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.pbDrive;

                        NumberProgressBar pbDrive;
                        if ((pbDrive = (NumberProgressBar) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.tvDriveStorage;

                            AppCompatTextView tvDriveStorage;
                            if ((tvDriveStorage = (AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.tvEmail;

                                AppCompatTextView tvEmail;
                                if ((tvEmail = (AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.tvName;

                                    AppCompatTextView tvName;
                                    if ((tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.tvTrash;

                                        AppCompatButton tvTrash;
                                        if ((tvTrash = (AppCompatButton) ViewBindings.findChildViewById(view, id)) != null) {
                                            // The root is cast to ConstraintLayout, so the top
                                            // element of the layout must be of that type.
                                            binding = new DropboxAboutBinding((ConstraintLayout) view, btnLogout, ivAvatar, pbDrive, tvDriveStorage, tvEmail, tvName, tvTrash);
                                            if (accountInfo != null) {
                                                // displayName comes from accountInfo.b.d and is
                                                // reused below for the combined name line.
                                                String displayName = accountInfo.b.d;
                                                tvName.setText(displayName);
                                                if (binding != null) {
                                                    binding.tvEmail.setText(accountInfo.c);
                                                }
                                                if (binding != null) {
                                                    AppCompatImageView avatar = binding.ivAvatar;
                                                    // The avatar image is requested from accountInfo.e,
                                                    // and the same sentiment drawable is passed to three
                                                    // option calls before K binds the request to the
                                                    // avatar view.
                                                    ta.a request = ((be.e_2) com.bumptech.glide.d_2.d(avatar)).y(accountInfo.e);
                                                    ka.n_2 strategy = ka.n_2.b;
                                                    ((be.d_2) request.C(new ka.j_2()))
                                                            .r(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                                                            .h(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                                                            .i(R.drawable.ic_baseline_sentiment_very_satisfied_24).K(avatar);
                                                }
                                                if (binding != null) {
                                                    // TrashClickListener, ProgressClickListener and
                                                    // StorageClickListener each receive this fragment,
                                                    // and they are attached only when accountInfo is
                                                    // present.
                                                    binding.tvTrash.setOnClickListener(new TrashClickListener(this));
                                                }
                                                if (binding != null) {
                                                    // Overwrites the plain name set above with the name,
                                                    // two spaces and the enum constant name of
                                                    // accountInfo.m.
                                                    binding.tvName.setText(displayName + "  " + accountInfo.m.name());
                                                }
                                                if (binding != null) {
                                                    binding.pbDrive.setOnClickListener(new ProgressClickListener(this));
                                                }
                                                if (binding != null) {
                                                    binding.tvDriveStorage.setOnClickListener(new StorageClickListener(this));
                                                }
                                            }
                                            if (usage != null) {
                                                long used = usage.a_2;
                                                wb.g_2 allocation = usage.b;
                                                if (binding != null) {
                                                    // Hidden first and shown again only when
                                                    // allocation.a_2 is 1, so any other value leaves the
                                                    // bar invisible.
                                                    binding.pbDrive.setVisibility(View.INVISIBLE);
                                                }
                                                StringBuilder storageText = new StringBuilder();
                                                storageText.append(SizeFormat.formatSize(used));
                                                // When allocation.a_2 is 1 the text becomes used /
                                                // allocated and the bar shows the whole-number
                                                // percentage. For example, 2 GiB used of 8 GiB gives
                                                // 100 * 2147483648 / 8589934592 = 25. Multiplying
                                                // before dividing in long arithmetic keeps the
                                                // fraction from truncating to zero.
                                                if (allocation.a_2 == 1) {
                                                    storageText.append(" / ");
                                                    storageText.append(SizeFormat.formatSize(allocation.a().a_2));
                                                    if (binding != null) {
                                                        binding.pbDrive.setVisibility(View.VISIBLE);
                                                    }
                                                    if (binding != null) {
                                                        binding.pbDrive.setProgress((int) (100 * used / allocation.a().a_2));
                                                    }
                                                }
                                                // When allocation.a_2 is 2, a second line starting
                                                // "Team:" shows b().a_2 and b().b as two sizes
                                                // separated by " / ", and the bar stays hidden.
                                                if (allocation.a_2 == 2) {
                                                    storageText.append("\nTeam:");
                                                    storageText.append(SizeFormat.formatSize(allocation.b().a_2));
                                                    storageText.append(" / ");
                                                    storageText.append(SizeFormat.formatSize(allocation.b().b));
                                                }
                                                if (binding != null) {
                                                    binding.tvDriveStorage.setText(storageText.toString());
                                                }
                                                if (binding != null) {
                                                    // tvTrash is hidden whenever usage is present, even
                                                    // if a click listener was attached to it above.
                                                    binding.tvTrash.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                            if (binding != null) {
                                                // Attached whether or not accountInfo or usage is
                                                // set.
                                                binding.btnLogout.setOnClickListener(new LogoutClickListener(this));
                                            }
                                            lk.b builder = new lk.b(activity, R.style.RoundShapeTheme);
                                            androidx.appcompat.app.j_2 P = (androidx.appcompat.app.j_2) builder.c;
                                            // binding was assigned earlier on this same path, so
                                            // it is non-null here and the check only asserts that.
                                            Intrinsics.checkNotNull(binding);
                                            // P.u receives the binding root, which is the same
                                            // view inflated above.
                                            P.u = binding.root;
                                            // The ok label gets a listener that itself does
                                            // nothing.
                                            builder.J(R.string.ok, (dialogInterface, which) -> {

                                            });
                                            P.p = new DialogListener(0);
                                            androidx.appcompat.app.o_2 dialog = builder.e();
                                            // Called with true, whereas CreateFolderDialog passes
                                            // false with the same value 5.
                                            cn.talbetor.common.AppUtils2.setDialogBlur(dialog, 5, true);
                                            return dialog;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns id into the resource
            // name shown in the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // With no activity nothing can be inflated, so the base class dialog is returned.
        return super.onCreateDialog(savedInstanceState);
    }
}
