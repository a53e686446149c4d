/*
 * Builds the dialogs for acting on one cloud drive item: delete, copy or move to a chosen folder,
 * rename, show details, and pick a local save folder. Each entry point takes the host activity,
 * the item and an OnedriveVM, and confirmed actions go to that view model through deleteItem,
 * renameItem and loadItem, or through copyItem and moveItem via the listener classes. The details
 * dialog is filled twice: first from the cached FileItem, then again from the DriveItem the view
 * model publishes on its itemLiveData. Button and listener lambdas forward to public static
 * methods, which reach shared behaviour through the INSTANCE singleton.
 */
package com.tellevo.file.fragment.x.onedrive;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.o_2;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import cn.talbetor.common.ActivityUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.PrefsUtil;
import cn.talbetor.greendao.FileItem;

import com.afollestad.dialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.tellevo.file.R;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.fragment.FolderChooserDialogFragment;
import com.microsoft.graph.models.Audio;
import com.microsoft.graph.models.DriveItem;
import com.microsoft.graph.models.File;
import com.microsoft.graph.models.Folder;
import com.microsoft.graph.models.Hashes;
import com.microsoft.graph.models.Image;
import com.microsoft.graph.models.ItemReference;
import com.microsoft.graph.models.Photo;
import com.microsoft.graph.models.Thumbnail;
import com.microsoft.graph.models.ThumbnailSet;
import com.microsoft.graph.models.Video;
import com.microsoft.graph.requests.ThumbnailSetCollectionPage;

import java.time.OffsetDateTime;

import java.util.List;
import java.util.Locale;

import materialdialogs.DialogAction;

import binding.FileDetailsBinding;

import onedrive.OnedriveVM;

import glide.GlideRequests;

import alert.ThemedDialogBuilder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import format.TimeFormatter;

@RequiresApi(26)
public final class OnedriveDialogHelper {
    /**
     * Shared instance used by the static callbacks below; the public constructor still allows
     * other instances, and none of them holds state.
     */
    @NotNull
    public static final OnedriveDialogHelper INSTANCE = new OnedriveDialogHelper();

    public OnedriveDialogHelper() {
    }

    /**
     * Receives the folder path picked in the local folder chooser; the path may be null.
     */
    public interface OnFolderSelectListener {
        void onFolderSelect(@Nullable String folderPath);
    }

    public void showDeleteDialog(@NotNull FragmentActivity act,
                                 @NotNull FileItem item,
                                 @NotNull OnedriveVM odvm) {
        // The red tint is applied only when the drawable resolves; a null icon is passed to the
        // builder as it is.
        Drawable icon = ResourcesCompat.getDrawable(
                act.getResources(), R.drawable.ic_delete_forever_red, null);
        if (icon != null) {
            icon.setTint(ResourcesCompat.getColor(
                    act.getResources(), R.color.warning_red, null));
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(act);
        builder.title(R.string.delete_from_trash);
        builder.titleColor(ResourcesCompat.getColor(
                act.getResources(), R.color.warning_red, null));
        builder.icon(icon);
        // The message shows the name, then the size text, then "@ " and the absolute path, each
        // block separated by a blank line.
        builder.content(item.getName() + "\n\n"
                + FileUtil.formatSizeText(item.getSize()) + "\n\n@ "
                + item.getAbsPath());
        builder.positiveText(R.string.ok);
        // Only the positive button deletes, by calling deleteAndDismiss; cancel and any other
        // dismissal just close the dialog.
        builder.negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dismissDialogAction(dialog, which))
                .onPositive((dialog, which) -> deleteAndDismiss(odvm, item, dialog, which))
                .dismissListener(dialog -> dismissDialogInterface(dialog))
                .show();
    }

    public void showCopyToFolderDialog(@NotNull FragmentActivity act,
                                       @NotNull FileItem item,
                                       @NotNull OnedriveVM odvm) {
        // Presenter and select listener are assigned straight into the fragment before show, so
        // the picked folder id reaches OnedriveCopyListener, which asks the view model to copy the
        // item there.
        OnedriveFolderDialogFragment dialog =
                OnedriveFolderDialogFragment.Companion.newInstance("Onedrive");
        dialog.presenter = odvm;
        dialog.selectListener = new OnedriveCopyListener(odvm, item);
        dialog.show(act.getSupportFragmentManager(), "onedriveCopy2FolderDF");
    }

    public void showMoveToFolderDialog(@NotNull FragmentActivity act,
                                       @NotNull FileItem item,
                                       @NotNull OnedriveVM odvm) {
        // Same flow as the copy dialog, but with OnedriveMoveListener and a different fragment
        // tag, so the fragment manager tracks the two dialogs separately.
        OnedriveFolderDialogFragment dialog =
                OnedriveFolderDialogFragment.Companion.newInstance("Onedrive");
        dialog.presenter = odvm;
        dialog.selectListener = new OnedriveMoveListener(odvm, item);
        dialog.show(act.getSupportFragmentManager(), "onedriveMove2FolderDF");
    }

    public void showFileDetailsDialog(@NotNull FragmentActivity act,
                                      @NotNull Fragment fragment,
                                      @NotNull FileItem item,
                                      @NotNull OnedriveVM odvm) {
        // The view is inflated without a parent because the dialog builder attaches it through
        // setView.
        FileDetailsBinding binding = FileDetailsBinding.inflate(
                act.getLayoutInflater(), null, false);

        // First pass uses only cached FileItem values, with the MD5 in the hash row;
        // bindFileDetails may later replace them with server values, including a SHA-256 hash.
        binding.nameText.setText(item.getPath());
        binding.sizeText.setText(FileUtil.formatSize(act, item.getSize()));
        binding.dateText.setText(ActivityUtil.formatDateTime(act, item.getLastModified()));
        binding.hashText.setText(item.getMd5());

        String type = act.getResources().getString(
                item.isDir() ? R.string.folder : R.string.file);
        binding.typeText.setText(type);
        binding.detailsText.setText(item.contentType);

        // A cover image is loaded only when the item has one; the same folder or file drawable
        // serves as both placeholder and error image.
        if (item.getCoverImgUri() != null) {
            int errorImage = item.isDir() ? R.drawable.folder : R.drawable.otherfile;
            ((GlideRequests) Glide.with(binding.thumbnailImage))
                    .load(item.getCoverImgUri())
                    .placeholder(errorImage)
                    .error(errorImage)
                    .into(binding.thumbnailImage);
        }

        // Folders never show the thumbnail row.
        if (item.isDir()) {
            binding.thumbnailRow.setVisibility(View.GONE);
        }

        ThemedDialogBuilder builder = new ThemedDialogBuilder(act, R.style.RoundShapeTheme);
        String name = item.getName();
        builder.setTitle(name);
        builder.setView(binding.getRoot());
        // OK dismisses the dialog; the dismiss listener set on the builder is replaced further
        // down when the item has a fileId.
        builder.setPositiveButton(R.string.ok, (_dialog, _which) -> dismissIfNotNull(_dialog, _which));
        builder.setOnDismissListener(_dialog -> onDetailsDialogDismiss(_dialog));
        o_2 dialog = builder.create();
        ActivityUtil.configureDialogWindow(dialog, 5, true);
        dialog.show();

        // Items without a file id show only the cached values. Every call adds one more observer
        // to the shared itemLiveData until its dialog is dismissed, and each observer also gets
        // the latest value already held.
        // That is why bindFileDetails checks the id and whether the dialog is still showing.
        String driveId = item.fileId;
        if (driveId != null) {
            // The load starts before the observer is attached. The observer is bound to the
            // fragment's lifecycle, so LiveData also drops it when the fragment is destroyed, even
            // if the dialog is never dismissed.
            odvm.loadItem(driveId);
            LiveData liveData = odvm.itemLiveData;
            Function1<DriveItem, Unit> onItemLoaded =
                    driveItem -> bindFileDetails(binding, item, dialog, driveId, act, driveItem);
            FunctionObserver observer = new FunctionObserver(onItemLoaded);
            liveData.observe(fragment, observer);
            // This listener replaces the builder's one, so it calls onDetailsDialogDismiss itself
            // as well as removing the observer.
            dialog.setOnDismissListener(_dialog -> {
                liveData.removeObserver(observer);
                onDetailsDialogDismiss(_dialog);
            });
        }
    }

    public void showRenameDialog(@Nullable FragmentActivity act,
                                 @NotNull FileItem item,
                                 @NotNull OnedriveVM odvm) {
        // A null activity makes the call a no-op, while the other entry points require a non-null
        // one.
        if (act == null) {
            return;
        }
        String originalName = item.getName();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(act);
        builder.title(R.string.menu_rename);
        builder.content(String.valueOf(originalName));
        builder.inputType(1);
        builder.positiveText(R.string.confirm);
        // autoDismiss(false) keeps the dialog open after either button, so each callback dismisses
        // explicitly, and onRenameConfirm leaves it open when it rejects the name.
        MaterialDialog dialog = builder.negativeText(R.string.cancel)
                .alwaysCallInputCallback()
                .onNegative((d, which) -> dismissRenameDialog(d, which))
                .onPositive((d, which) -> onRenameConfirm(act, originalName, item, odvm, d, which))
                .autoDismiss(false)
                .input(act.getResources().getString(R.string.menu_rename),
                        originalName, false,
                        (d, input) -> disableConfirmIfUnchanged(originalName, d, input))
                .build();

        // The selection is applied once the dialog is showing, with the original name prefilled in
        // the input.
        dialog.setOnShowListener(d -> selectNameWithoutExtension(dialog, originalName, d));
        dialog.show();
    }

    /**
     * Posts a short toast for a string resource on the UI thread; with a null activity nothing is
     * shown.
     */
    public void showMessageResOnUiThread(int resId, @Nullable Activity act) {
        if (act != null) {
            act.runOnUiThread(() -> showToastRes(act, resId));
        }
    }

    public void showSaveFolderChooser(@NotNull FragmentActivity act,
                                      @NotNull FileItem item,
                                      @NotNull OnedriveVM odvm,
                                      @NotNull OnFolderSelectListener onFolderSelectListener) {
        // The last save folder is read from private preferences under a fixed key, falling back to
        // the default path; this method only reads the key and never writes it.
        String chooseDefault = FileUtil.getDefaultPath();
        String lastSelectDir = act.getSharedPreferences(PrefsUtil.PREFS_NAME, 0)
                .getString("ContentChooserPathCloud_save_path", chooseDefault);

        FolderChooserDialogFragment dialog =
                FolderChooserDialogFragment.newInstanceSimple(
                        act.getResources().getString(R.string.save), lastSelectDir);
        // The adapter forwards only folder selections; dismissal and URI selection reach no
        // listener.
        dialog.callback = new FolderChooserCallbackAdapter(onFolderSelectListener);
        dialog.show(act.getSupportFragmentManager(), "copyOnedrive2ChooseFolder");
    }

    /**
     * Same as showMessageResOnUiThread but for plain text; a null text also shows nothing.
     */
    public void showMessageOnUiThread(@Nullable String text, @Nullable Activity act) {
        if (text == null || act == null) {
            return;
        }
        act.runOnUiThread(() -> showToast(act, text));
    }

    /**
     * Splits a millisecond count into hours, minutes and seconds, dropping the leftover
     * milliseconds, and prints hours only when there is at least one. For 3725000 ms, 3725 s gives
     * 5 s, 62 min gives 2 min, and 1 h gives "1:02:05"; 65000 ms gives "01:05". Hours do not wrap,
     * so 90000000 ms gives "25:00:00".
     */
    @NotNull
    public String formatDuration(long millisDuration) {
        long seconds = (millisDuration / 1000) % 60;
        long minutes = (millisDuration / 1000 / 60) % 60;
        long hours = millisDuration / 1000 / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(),
                    "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(),
                    "%02d:%02d", minutes, seconds);
        }
    }

    public static void dismissDialogAction(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * The dialog closes right after the view model call returns.
     */
    public static void deleteAndDismiss(OnedriveVM odvm, FileItem item, MaterialDialog dialog,
                                        DialogAction which) {
        odvm.deleteItem(item);
        dialog.dismiss();
    }

    public static void dismissDialogInterface(DialogInterface dialog) {
        dialog.dismiss();
    }

    public static void dismissRenameDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * Does nothing; it is the details dialog's dismiss listener and is also called from the
     * listener that removes the observer.
     */
    public static void onDetailsDialogDismiss(DialogInterface dialog) {
    }

    /**
     * Guards against a null dialog before dismissing; used by the details dialog's OK button.
     */
    public static void dismissIfNotNull(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Fills the details dialog with the loaded drive item, if the dialog still shows that item.
    public static Unit bindFileDetails(FileDetailsBinding binding, FileItem item, o_2 dialog,
                                       String driveId, FragmentActivity act, DriveItem driveItem) {
        // The folder facet decides folder status here, regardless of the cached isDir flag.
        boolean isFolder = driveItem.folder != null;
        StringBuilder details = new StringBuilder();
        // The details text starts with the child count for folders; for files it starts with the
        // content type the cached item held before this update, because item.contentType is
        // reassigned only further down.
        if (isFolder) {
            Folder folder = driveItem.folder;
            if (folder != null) {
                Number childCount = folder.childCount;
                if (childCount != null) {
                    details.append(childCount.intValue());
                }
            }
        } else {
            details.append(item.contentType);
        }
        // An item with another id, or a closed dialog, leaves all fields untouched.
        if (dialog.isShowing() && Intrinsics.areEqual(driveId, driveItem.id)) {
            // Hides the thumbnail row for server-side folders, matching the cached check in
            // showFileDetailsDialog.
            if (isFolder) {
                binding.thumbnailRow.setVisibility(View.GONE);
            }
            // Only the first thumbnail set of the current page is used, and from it the large
            // size; if the large one is missing, Glide gets a null url and shows the error
            // drawable. That drawable still follows the cached isDir flag, since setIsDirectory
            // runs later.
            ThumbnailSetCollectionPage thumbnails = driveItem.thumbnails;
            if (thumbnails != null) {
                List<ThumbnailSet> currentPage = thumbnails.getCurrentPage();
                if (currentPage != null && !currentPage.isEmpty()) {
                    Thumbnail large = currentPage.get(0).large;
                    String url = large != null ? large.url : null;
                    int errorImage = item.isDir() ? R.drawable.folder : R.drawable.otherfile;
                    ((GlideRequests) Glide.with(binding.thumbnailImage))
                            .load(url)
                            .placeholder(errorImage)
                            .error(errorImage)
                            .into(binding.thumbnailImage);
                }
            }
            // A missing size is stored as 0; the cached item is updated in place, so later reads
            // of it see the server values.
            Long size = driveItem.size;
            item.setLength(size == null ? Long.valueOf(0L) : size);
            OffsetDateTime lastModifiedDateTime = driveItem.lastModifiedDateTime;
            if (lastModifiedDateTime != null) {
                // Epoch seconds times 1000 gives milliseconds, so sub-second precision is lost:
                // 12:00:00.750 becomes 12:00:00.000.
                item.setLastModified(lastModifiedDateTime.toEpochSecond() * 1000);
            }
            ItemReference parentReference = driveItem.parentReference;
            if (parentReference != null) {
                String path = parentReference.path;
                if (path != null) {
                    // The path is rebuilt from the parent path and the item name; without a parent
                    // path the cached path stays.
                    item.setPath(FileUtil.joinPath(path, driveItem.name));
                }
            }
            File file = driveItem.file;
            String mimeType = file != null ? file.mimeType : null;
            Folder folder = driveItem.folder;
            if (folder != null) {
                Integer childCount = folder.childCount;
            }
            if (file != null) {
                Hashes hashes = file.hashes;
            }
            Hashes hashes;
            String sha256Hash;
            // The SHA-256 hash is used only for files that carry hashes; otherwise the hash row is
            // set to null, replacing the cached MD5.
            if (file != null && (hashes = file.hashes) != null) {
                sha256Hash = hashes.sha256Hash;
            } else {
                sha256Hash = null;
            }
            item.setIsDirectory(isFolder);
            item.contentType = mimeType;
            // Rows are rewritten from the updated FileItem, so size and date go through the same
            // formatters as the cached first pass.
            binding.nameText.setText(item.getPath());
            binding.sizeText.setText(FileUtil.formatSize(act, item.getSize()));
            binding.dateText.setText(ActivityUtil.formatDateTime(act, item.getLastModified()));
            binding.hashText.setText(sha256Hash);
            String type = act.getResources().getString(isFolder ? R.string.folder : R.string.file);
            binding.typeText.setText(type);
            Image image = driveItem.image;
            // Each extra fact goes on its own line; image size is printed as width x height, for
            // example "4032x3024".
            if (image != null && image.width != null && image.height != null) {
                details.append('\n');
                details.append(image.width);
                details.append('x');
                details.append(image.height);
            }
            Photo photo = driveItem.photo;
            if (photo != null) {
                OffsetDateTime takenDateTime = photo.takenDateTime;
                if (takenDateTime != null) {
                    // Taken time is turned into milliseconds for the date formatter.
                    long takenSeconds = takenDateTime.toEpochSecond();
                    details.append('\n');
                    details.append(BaseFileUtil.formatDate(act, Long.valueOf(takenSeconds * 1000),
                            "yyyy-MM-dd HH:mm:ss"));
                }
                String cameraMake = photo.cameraMake;
                if (cameraMake != null) {
                    details.append('\n');
                    details.append(cameraMake);
                }
                String cameraModel = photo.cameraModel;
                if (cameraModel != null) {
                    details.append('\n');
                    details.append(cameraModel);
                }
            }
            Audio audio = driveItem.audio;
            if (audio != null) {
                String title = audio.title;
                if (title != null) {
                    details.append('\n');
                    details.append(title);
                }
                String artist = audio.artist;
                if (artist != null) {
                    details.append('\n');
                    details.append(artist);
                }
                String copyright = audio.copyright;
                if (copyright != null) {
                    details.append('\n');
                    details.append(copyright);
                }
                Number bitrate = audio.bitrate;
                if (bitrate != null) {
                    long bitrateValue = bitrate.longValue();
                    details.append('\n');
                    details.append(TimeFormatter.formatBitrate$default(bitrateValue, 0, 1, null));
                }
                Number duration = audio.duration;
                if (duration != null) {
                    long durationValue = duration.longValue();
                    details.append('\n');
                    // Audio and video durations both go to formatDuration, which treats the value
                    // as milliseconds.
                    details.append(INSTANCE.formatDuration(durationValue));
                }
            }
            Video video = driveItem.video;
            if (video != null) {
                if (video.width != null && video.height != null) {
                    details.append('\n');
                    details.append(video.width);
                    details.append('x');
                    details.append(video.height);
                }
                Number duration = video.duration;
                if (duration != null) {
                    long durationValue = duration.longValue();
                    details.append('\n');
                    details.append(INSTANCE.formatDuration(durationValue));
                }
                Number frameRate = video.frameRate;
                if (frameRate != null) {
                    double frameRateValue = frameRate.doubleValue();
                    details.append('\n');
                    // String.format without a locale uses the default one, so 29.97 may appear as
                    // "FPS:29.97" or "FPS:29,97", and 30 as "FPS:30.00".
                    details.append("FPS:".concat(String.format("%.2f", frameRateValue)));
                }
                Number bitrate = video.bitrate;
                if (bitrate != null) {
                    // The video bitrate is narrowed to int before formatting, while the audio
                    // bitrate is kept as a long.
                    int bitrateValue = bitrate.intValue();
                    details.append('\n');
                    details.append(TimeFormatter.formatBitrate$default(bitrateValue, 0, 1, null));
                }
            }
            binding.detailsText.setText(details.toString());
        }
        // Returns Unit so the method fits the Function1 wrapped by the observer.
        return Unit.INSTANCE;
    }

    // Disables the confirm button while the input equals the original name.
    public static void disableConfirmIfUnchanged(String originalName, MaterialDialog dialog,
                                                 CharSequence input) {
        // Only turns the button off: an empty input, or one that differs from the original, leaves
        // the button's current state as it is.
        if (!TextUtils.isEmpty(input) && originalName != null && originalName.equals(input)) {
            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
        }
    }

    public static void onRenameConfirm(FragmentActivity act, String originalName, FileItem item,
                                       OnedriveVM odvm, MaterialDialog dialog, DialogAction which) {
        // The name is read from the input field at click time, not from the input callback.
        EditText input = dialog.getInputEditText();
        String newName;
        if (input != null) {
            newName = input.getText().toString();
        } else {
            newName = null;
        }
        // Checks run in order: empty input, characters FileUtil rejects, then an unchanged name;
        // each failure shows a toast and keeps the dialog open.
        if (newName != null && !TextUtils.isEmpty(newName)) {
            if (!FileUtil.isValidFileName(newName)) {
                INSTANCE.showMessageOnUiThread(
                        act.getResources().getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":",
                        act);
                return;
            }
            // An unchanged name is reported with the file_name_exist message instead of being
            // renamed.
            if (originalName != null && originalName.equals(newName)) {
                INSTANCE.showMessageResOnUiThread(R.string.file_name_exist, act);
                return;
            }
            if (item != null) {
                odvm.renameItem(item, newName);
            }
            // The dialog closes only after the checks pass; a null item skips the rename request
            // but still closes it.
            dialog.dismiss();
            return;
        }
        INSTANCE.showMessageResOnUiThread(R.string.please_input_file_name, act);
    }

    // Selects the name part before the last dot when the rename dialog is shown.
    public static void selectNameWithoutExtension(MaterialDialog dialog, String originalName,
                                                  DialogInterface shownDialog) {
        // For "photo.jpg" the selection covers "photo", and for "archive.tar.gz" it covers
        // "archive.tar". For ".bashrc" it is empty because the last dot is at index 0. A name
        // without a dot is selected whole.
        EditText input = dialog.getInputEditText();
        if (originalName != null && !TextUtils.isEmpty(originalName) && input != null) {
            if (originalName.contains(".")) {
                input.setSelection(0, originalName.lastIndexOf("."));
                return;
            }
            input.setSelection(0, originalName.length());
        }
    }

    /**
     * Short toast for a resource id; the callers above run it through runOnUiThread.
     */
    public static void showToastRes(Activity activity, int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
