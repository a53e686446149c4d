/*
 * Builds the account details dialog. onCreateDialog inflates the layout, looks up eight views and
 * throws a NullPointerException naming the first one missing. If accountInfo or usageInfo was
 * assigned beforehand, it fills in the name, email, avatar and storage views from it. Either may
 * be null, and its views then keep their laid-out state. The binding's root view is handed to an
 * AlertDialogBuilder, and the built dialog is returned.
 */
package app.sync;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import databinding.DropboxAboutBinding;
import app.core.FileUtil2;
import app.dialog.DismissListener;
import app.drive.DialogDismissListener;
import app.filebrowser2.DropboxLogoutListener;
import app.glide.GlideRequestBuilder;
import app.glide.ImageRequests;

import cn.talbetor.common.AppUtils2;

import com.tellevo.base.TrackedDialogFragment;
import com.tellevo.file.R;
import com.minolin.numberprogressbar.NumberProgressBar;

import kotlin.jvm.internal.Intrinsics;

import alert.AlertDialogBuilder;

import wb.AccountInfo;
import wb.SpaceAllocation;
import wb.UsageInfo;

public final class DropboxAboutDialogFragment extends TrackedDialogFragment {

    /**
     * Read only in onCreateDialog, so assigning it after the dialog is built does not update the
     * shown views.
     */
    public AccountInfo accountInfo;

    /**
     * Storage usage read only in onCreateDialog; when null, the storage text and progress bar are
     * left untouched.
     */
    public UsageInfo usageInfo;

    /**
     * Filled in onCreateDialog once all required views are found. Every later setter and click
     * handler there goes through it.
     */
    public DropboxAboutBinding aboutBinding;
    /**
     * Optional extra handler for the logout button; DismissAndNotifyListener calls it before
     * z(false, false).
     */
    public DropboxLogoutListener dialogHelper;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        final FragmentActivity activity = getActivity();
        // With no activity there is nothing to inflate with, so the superclass dialog is returned.
        if (activity == null) return super.onCreateDialog(bundle);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dropbox_about, null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names exactly that view.
        int i = R.id.btnLogout;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            i = R.id.driveLogo;
            // The logo is only checked for presence and is not kept in the binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.ivAvatar;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.pbDrive;
                    NumberProgressBar numberProgressBar = (NumberProgressBar) ViewBindings.findChildViewById(view, i);
                    if (numberProgressBar != null) {
                        i = R.id.tvDriveStorage;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.tvEmail;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvName;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView3 != null) {
                                    i = R.id.tvTrash;
                                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                                    if (appCompatButton2 != null) {
                                        aboutBinding = new DropboxAboutBinding((ConstraintLayout) view, appCompatButton, appCompatImageView, numberProgressBar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatButton2);
                                        if (accountInfo != null) {
                                            AccountInfo ai = accountInfo;
                                            // tvName finally shows this name, two spaces, and
                                            // ai.m.name(). For example, "Ann" and a name() of "X"
                                            // give "Ann  X".
                                            String dropboxName = ai.b.d;
                                            appCompatTextView3.setText(dropboxName);
                                            if (aboutBinding != null) {
                                                aboutBinding.tvEmail.setText(ai.c);
                                            }
                                            if (aboutBinding != null) {
                                                AppCompatImageView avatarView = aboutBinding.ivAvatar;
                                                // Loads ai.e into the avatar view through the image
                                                // request chain. The same placeholder drawable is
                                                // passed to r, h and i, and J targets the avatar
                                                // view.
                                                ta.a_2 load = ((ImageRequests) com.bumptech.glide.d_2.d(avatarView)).y(ai.e);
                                                // Static read kept from the compiled code
                                                ka.n_2 strategy = ka.n_2.b;
                                                ((GlideRequestBuilder) load.B(new ka.j_2()))
                                                        .r(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                                                        .h(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                                                        .i(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                                                        .J(avatarView);
                                            }
                                            if (aboutBinding != null) {
                                                // tvTrash, pbDrive and tvDriveStorage each get a
                                                // handler whose only action is z(false, false).
                                                // These handlers are attached only when accountInfo
                                                // is present.
                                                aboutBinding.tvTrash.setOnClickListener(new DismissLogoutListener(this));
                                            }
                                            if (aboutBinding != null) {
                                                aboutBinding.tvName.setText(dropboxName + "  " + ai.m.name());
                                            }
                                            if (aboutBinding != null) {
                                                aboutBinding.pbDrive.setOnClickListener(new DismissProgressListener(this));
                                            }
                                            if (aboutBinding != null) {
                                                aboutBinding.tvDriveStorage.setOnClickListener(new DismissEmailListener(this));
                                            }
                                        }
                                        if (usageInfo != null) {
                                            UsageInfo ui = usageInfo;
                                            long usedBytes = ui.a;
                                            SpaceAllocation allocation = ui.b;
                                            if (aboutBinding != null) {
                                                // The bar starts hidden (4 is View.INVISIBLE) and is
                                                // shown again (0 is View.VISIBLE) only when
                                                // allocation.a is 1.
                                                aboutBinding.pbDrive.setVisibility(4);
                                            }
                                            // The text starts with the formatted used size. For
                                            // allocation.a 1 it gets " / " and the total from
                                            // a().a; for allocation.a 2 it gets a "Team:" line
                                            // from b().a and b().b.
                                            final StringBuilder stringBuilder = new StringBuilder();
                                            stringBuilder.append(FileUtil2.formatFileSize(usedBytes));
                                            if (allocation.a == 1) {
                                                stringBuilder.append(" / ");
                                                stringBuilder.append(FileUtil2.formatFileSize(allocation.a().a));
                                                if (aboutBinding != null) {
                                                    aboutBinding.pbDrive.setVisibility(0);
                                                }
                                                if (aboutBinding != null) {
                                                    // Percent used, computed in long before the int
                                                    // cast, multiplying before dividing. For 3000 bytes
                                                    // used of 12000 this gives 300000 / 12000 = 25,
                                                    // where dividing first would give 3000 / 12000 = 0.
                                                    aboutBinding.pbDrive
                                                            .setProgress((int) (100 * usedBytes / allocation.a().a));
                                                }
                                            }
                                            if (allocation.a == 2) {
                                                stringBuilder.append("\nTeam:");
                                                stringBuilder.append(FileUtil2.formatFileSize(allocation.b().a));
                                                stringBuilder.append(" / ");
                                                stringBuilder.append(FileUtil2.formatFileSize(allocation.b().b));
                                            }
                                            if (aboutBinding != null) {
                                                aboutBinding.tvDriveStorage.setText(stringBuilder.toString());
                                            }
                                            if (aboutBinding != null) {
                                                // tvTrash is hidden whenever usageInfo is present.
                                                aboutBinding.tvTrash.setVisibility(4);
                                            }
                                        }
                                        if (aboutBinding != null) {
                                            // The logout button is wired whether or not either
                                            // data object was set.
                                            aboutBinding.btnLogout.setOnClickListener(new DismissAndNotifyListener(this));
                                        }
                                        AlertDialogBuilder alertDialog = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
                                        androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) alertDialog.c;
                                        // checkNotNull fails here with an exception if the binding
                                        // is missing. The root view is then stored in the
                                        // builder's params through u.
                                        Intrinsics.checkNotNull(aboutBinding);
                                        params.u = aboutBinding.root;
                                        alertDialog.L(R.string.ok, new DialogDismissListener(3));
                                        // The OK button gets DialogDismissListener(3), params.p
                                        // gets DismissListener(0), and the blur helper is given 5
                                        // and true.
                                        params.p = new DismissListener(0);
                                        androidx.appcompat.app.o_2 dd = alertDialog.k();
                                        AppUtils2.setDialogBlur(dd, 5, true);
                                        return dd;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns the id still held in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
