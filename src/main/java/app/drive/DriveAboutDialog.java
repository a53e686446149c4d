/*
 * Builds the Google Drive account dialog from the About object in the about field, which must be
 * set before the dialog is created. onCreateDialog inflates the layout, requires every looked-up
 * view to exist and bundles them in a FormFieldHelper. It then fills name, email, avatar, storage
 * bar and text and the trash size, and attaches click listeners that forward to the public
 * listener fields and dismiss the dialog. With about null, the views keep their layout content and
 * get no click handlers. Without an activity, the base dialog is returned.
 */
package app.drive;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.alert.AlertDialogBuilder;
import app.core.FileUtil2;
import app.dialog.DismissClickListener;
import app.dialog.DismissListener;
import app.fragment.effects.FragmentEffectUtils;
import app.glide.GlideRequestBuilder;
import app.glide.ImageRequests;
import app.support5.ViewFinder;

import com.bumptech.glide.Glide;
import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.google.api.services.drive.model.About;
import com.google.api.services.drive.model.User;
import com.minolin.numberprogressbar.NumberProgressBar;

import forms.FormFieldHelper;

public final class DriveAboutDialog extends RequestDialogFragment {

    /**
     * Created once all views are found; its getters are read back with casts to the view types
     * used below, and getFirst supplies the root view handed to the dialog builder.
     */
    public FormFieldHelper binding;
    /**
     * Read only inside onCreateDialog, so changing it later does not update a dialog that is
     * already built.
     */
    public About about;
    /**
     * Optional hooks, read at click time, that the click listener classes run before dismissing;
     * progressListener serves both the storage bar and the storage text, so those two act alike.
     */
    public View.OnClickListener logoutListener;
    public View.OnClickListener trashListener;
    public View.OnClickListener progressListener;

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            View inflated = LayoutInflater.from(activity).
                    inflate(R.layout.layout_gdrive_about, null, false);
            FormFieldHelper thisBinding;
            // id always holds the id of the lookup in progress, so when a lookup fails, the
            // exception after the nested checks names that view.
            int id = R.id.btnLogout;
            AppCompatButton btnLogout = (AppCompatButton) ViewFinder.findView(inflated, id);
            if (btnLogout != null) {
                id = R.id.driveLogo;
                // driveLogo must exist even though it is not kept in the binding.
                AppCompatImageView driveLogo = (AppCompatImageView) ViewFinder.findView(inflated, id);
                if (driveLogo != null) {
                    id = R.id.ivAvatar;
                    AppCompatImageView ivAvatar = (AppCompatImageView) ViewFinder.findView(inflated, id);
                    if (ivAvatar != null) {
                        id = R.id.pbDrive;
                        NumberProgressBar pbDrive = (NumberProgressBar) ViewFinder.findView(inflated, id);
                        if (pbDrive != null) {
                            id = R.id.tvDriveStorage;
                            AppCompatTextView tvDriveStorage = (AppCompatTextView) ViewFinder.findView(inflated, id);
                            if (tvDriveStorage != null) {
                                id = R.id.tvEmail;
                                AppCompatTextView tvEmail = (AppCompatTextView) ViewFinder.findView(inflated, id);
                                if (tvEmail != null) {
                                    id = R.id.tvName;
                                    AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findView(inflated, id);
                                    if (tvName != null) {
                                        id = R.id.tvTrash;
                                        AppCompatButton tvTrash = (AppCompatButton) ViewFinder.findView(inflated, id);
                                        if (tvTrash != null) {
                                            // Every view found so far is non-null here, so
                                            // thisBinding is non-null and the null checks below
                                            // always pass.
                                            this.binding = thisBinding = new FormFieldHelper(
                                                (ConstraintLayout) inflated, btnLogout,
                                                    ivAvatar, pbDrive, tvDriveStorage,
                                                    tvEmail, tvName, tvTrash);

                                            About about = this.about;
                                            if (about != null) {

                                                tvName.setText(about.getUser().getDisplayName());
                                                if (thisBinding != null) {
                                                    AppCompatTextView tvEmailThis = (AppCompatTextView) thisBinding.getSixth();
                                                    tvEmailThis.setText(about.getUser().getEmailAddress());
                                                }

                                                if (thisBinding != null) {
                                                    AppCompatImageView ivAvatarThis = (AppCompatImageView) thisBinding.getThird();

                                                    final ImageRequests imgLoader = (ImageRequests) com.bumptech.glide.d_2.d(ivAvatarThis);
                                                    // A null user leaves the link null; the same
                                                    // drawable serves as placeholder, error and
                                                    // fallback, so a missing or failed avatar shows one
                                                    // icon.
                                                    String str = null;
                                                    User user = about.getUser();
                                                    if (user != null) {
                                                        str = user.getPhotoLink();
                                                    }
                                                    // The copy's letters: F_2 apply, r placeholder, h error, i fallback, K into.
                                                    final GlideRequestBuilder gReq = imgLoader.loadString(str);
                                                    final ta.a_2 options = new ta.a_2();
                                                    gReq.F_2(options).r(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                                                            .h(R.drawable.ic_baseline_sentiment_very_satisfied_24)
                                                            .i(R.drawable.ic_baseline_sentiment_very_satisfied_24).K(ivAvatarThis);
                                                }
                                                if (thisBinding != null) {
                                                    AppCompatButton tvTrashThis = (AppCompatButton) thisBinding.getSeventh();
                                                    tvTrashThis.setOnClickListener(new TrashClickListener(this));
                                                }
                                                // A null quota leaves the bar, the storage text and
                                                // the trash label at their layout values.
                                                About.StorageQuota storageQuota = about.getStorageQuota();
                                                if (storageQuota != null) {
                                                    if (thisBinding != null) {
                                                        NumberProgressBar pbDriveThis = (NumberProgressBar) thisBinding.getFourth();
                                                        Number usage = storageQuota.getUsage();
                                                        long usageLong = usage.longValue();
                                                        Number limit = storageQuota.getLimit();
                                                        // Percent used is usage * 100 / limit in long math,
                                                        // then cast to int: 5 GB used of a 15 GB limit gives
                                                        // 33. A missing or zero limit leaves the bar
                                                        // unchanged.
                                                        if (limit != null && limit.longValue() > 0) {
                                                            pbDriveThis.setProgress((int) (usageLong * 100 / limit.longValue()));
                                                        }
                                                    }

                                                    if (thisBinding != null) {
                                                        TextView tvDriveStorageThis = (AppCompatTextView) thisBinding.getFifth();
                                                        Number usage = storageQuota.getUsage();
                                                        String formatUsageLong = FileUtil2.formatFileSize(usage.longValue());
                                                        Number limit = storageQuota.getLimit();
                                                        // The text reads used / limit through
                                                        // formatFileSize, or just the used size when no
                                                        // limit is reported.
                                                        String limitLong = limit != null ? FileUtil2.formatFileSize(limit.longValue()) : null;
                                                        tvDriveStorageThis.setText(limitLong != null ? formatUsageLong + " / " + limitLong : formatUsageLong);
                                                    }

                                                    if (thisBinding != null) {
                                                        AppCompatButton tvTrashThis = (AppCompatButton) thisBinding.getSeventh();
                                                        Number usageTrashLong = storageQuota.getUsageInDriveTrash();
                                                        String usageTrashFormatted = FileUtil2.formatFileSize(usageTrashLong.longValue());
                                                        // The trash usage replaces the trash button's label
                                                        // text.
                                                        tvTrashThis.setText(usageTrashFormatted + "");
                                                    }
                                                    Number driveSize = storageQuota.getUsageInDrive();
                                                    long driveSizeLong = driveSize.longValue();
                                                    String driveSizeFormatted = FileUtil2.formatFileSize(driveSizeLong);
                                                    // Drive-only usage goes to
                                                    // FragmentEffectUtils.logError with the tag
                                                    // GDriveAboutDF and is not shown in the dialog.
                                                    FragmentEffectUtils.logError("usageInDrive:", driveSizeFormatted, "GDriveAboutDF");
                                                }
                                                if (thisBinding != null) {
                                                    AppCompatButton btnLogoutThis = (AppCompatButton) thisBinding.getSecond();
                                                    btnLogoutThis.setOnClickListener(new LogoutClickListener(this));
                                                }

                                                if (thisBinding != null) {
                                                    NumberProgressBar pbDriveThis = (NumberProgressBar) thisBinding.getFourth();
                                                    pbDriveThis.setOnClickListener(new ProgressClickListener(this));
                                                }

                                                if (thisBinding != null) {
                                                    AppCompatTextView tvDriveStorageThis = (AppCompatTextView) thisBinding.getFifth();
                                                    tvDriveStorageThis.setOnClickListener(new TextClickListener(this));
                                                }
                                            }
                                            // binding was assigned above, so currentBinding is
                                            // non-null even when about is null.
                                            FormFieldHelper currentBinding = this.binding;

                                            // The inflated root goes into the builder's params
                                            // field u and DismissListener(0) into p, and the
                                            // confirm button gets DismissClickListener(28); create
                                            // then returns the dialog.
                                            final AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
                                            final androidx.appcompat.app.j_2 params = builder.params;
                                            params.u = (ConstraintLayout) currentBinding.getFirst();
                                            builder.setPositiveButton(R.string.confirm,
                                                            new DismissClickListener(28));
                                            params.p = new DismissListener(0);
                                            Dialog dialog = builder.create();
                                            return dialog;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the failing id into
            // its resource name for the message.
            String resourceName = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Without an attached activity there is no context to inflate with, so the base class
            // builds the dialog.
            return super.onCreateDialog(savedInstanceState);
        }
    }

    /**
     * Both request callbacks are empty, so request results delivered to this fragment are ignored.
     */
    @Override
    public final void onRequestSuccess(@NonNull Request request, @NonNull Bundle resultData) {
    }

    @Override
    public final void onRequestError(@NonNull Request request, @NonNull Bundle resultData, int errorCode) {
    }
}
