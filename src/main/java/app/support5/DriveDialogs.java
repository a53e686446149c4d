/*
 * Builds and shows the dialogs behind Google Drive file actions: confirmations for restoring from
 * trash, moving to trash and deleting forever, a folder picker for moving an item, and a read-only
 * property sheet. Each confirmation follows the same path: tint an icon, fill an
 * InputDialog.Builder with title, the item's name, buttons and listeners, apply the shared style,
 * then show it. The positive button always gets a FileActionListener holding the view model and
 * the item, with a different integer per dialog. The class keeps no state; open, rename and delete
 * are thin entry points that cast a DeviceInfo to DriveViewModel and forward to the dialog
 * methods.
 */
package app.support5;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.alertdialog.AlertDialogBuilder;
import app.callbacks.MultiActionHandler;
import app.core.FileUtil2;
import app.dialog.DismissListener;
import app.dialogkit.InputDialog;
import app.drive.DialogDismissListener;
import app.drive.DriveFolderData;
import app.drive.DriveImage;
import app.drive.DriveViewModel;
import app.drive.FolderPickerDialog;
import app.filebrowser2.FileActionListener;
import app.glide.ImageRequests;
import app.holder.FileHelper;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.bumptech.glide.Glide;
import com.tellevo.file.R;

/**
 * Declared abstract and holding only static methods, so it is never instantiated; with no fields,
 * each dialog is built from its call arguments alone and nothing carries over between calls.
 */
public abstract class DriveDialogs {
    /**
     * Shows the restore-from-trash confirmation with the item's name as the body text and
     * OK/Cancel buttons. The item and view model are only passed on to the positive-button
     * listener here; this method reads nothing from the view model itself.
     */
    public static void showRestoreFromTrashDialog(Context context, FileItem fileItem, DriveViewModel driveViewModel) {
        Drawable icon;
        // ResourcesCompat.getDrawable can return null, so the icon falls back to null instead of
        // tinting a missing drawable, and the dialog is then built without an icon.
        Drawable drawableResource = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_outline_restore_from_trash_24, null);
        if (drawableResource != null) {
            // The colour is resolved with a null theme, so it comes straight from the colour
            // resource rather than from a theme attribute.
            drawableResource.setTint(context.getResources().getColor(R.color.textDayNight, null));
            icon = drawableResource;
        } else {
            icon = null;
        }
        InputDialog.Builder build = new InputDialog.Builder(context);
        build.title(R.string.restore_from_trash);

        // String concatenation turns a null name into the text "null" instead of throwing, so the
        // dialog always has body text.
        String content = fileItem.getName() + "";
        build.content(content);

        build.positiveText(R.string.ok);
        build.negativeText(R.string.cancel);

        // The icon is assigned directly to a builder field rather than through a setter, and may
        // be null when the drawable could not be loaded.
        build.icon = icon;
        // Each dialog in this class passes its own integer to MultiActionHandler,
        // FileActionListener and DismissListener; keep these values paired with the right dialog
        // when adding or changing one.
        build.onNegative = new MultiActionHandler(6);
        build.onPositive = new FileActionListener(driveViewModel, fileItem, 1);
        build.dismissListener = new DismissListener(7);
        // All builder fields are assigned above before build() is called; applyStyle then runs on
        // the built dialog before show(), so the styling is in place when it first appears.
        InputDialog dlg = build.build();
        AppUtils2.applyStyle(dlg, 5, true);
        dlg.show();
    }

    /**
     * move a file to trash
     */
    public static void showMoveToTrashDialog(Context context, FileItem fileItem, DriveViewModel driveViewModel) {
        Drawable icon;
        // The icon, its tint, the title colour and the title are held in locals so this dialog
        // differs from the others only in these values; the tint and the title both use the
        // warning yellow.
        int iconRes = R.drawable.trash_outline_24;

        int tintColorRes = R.color.warning_yellow;
        int titleColorRes = R.color.warning_yellow;
        int titleRes = R.string.move_to_trash;

        Drawable drawableResource = ResourcesCompat.getDrawable(context.getResources(), iconRes, null);
        if (drawableResource != null) {
            drawableResource.setTint(context.getResources().getColor(tintColorRes, null));
            icon = drawableResource;
        } else {
            icon = null;
        }
        InputDialog.Builder build = new InputDialog.Builder(context);
        build.title(titleRes);
        // Unlike the restore dialog, this one colours its title and sets highlighted, marking the
        // action as a warning.
        build.titleColor = context.getResources().getColor(titleColorRes, null);
        build.highlighted = true;
        build.icon = icon;
        build.content("" + fileItem.getName());
        build.positiveText(R.string.ok);
        build.negativeText(R.string.cancel);
        build.onNegative = new MultiActionHandler(8);
        // The positive button carries the same view model and item as the other confirmations but
        // passes 3, which sets it apart from restore (1) and delete forever (2).
        build.onPositive = new FileActionListener(driveViewModel, fileItem, 3);
        build.dismissListener = new DismissListener(9);
        InputDialog dlg = build.build();
        AppUtils2.applyStyle(dlg, 5, true);
        dlg.show();
    }

    /**
     * Move To Folder.
     */
    public static void showMoveToFolderDialog(Fragment fragment, FileItem fileItem, DriveViewModel driveViewModel) {
        // The picker receives its start path "/" and its title through the fragment arguments
        // Bundle; the item being moved is not in the Bundle but goes through the fields set below.
        Bundle bundle = new Bundle();
        bundle.putString("path", "/");
        bundle.putString("title", "Google Drive");
        FolderPickerDialog dialog = new FolderPickerDialog();
        dialog.setArguments(bundle);
        // The view model's folderData value is cast to DriveFolderData, so a value of any other
        // non-null type throws ClassCastException before the dialog is created.
        dialog.folderData = (DriveFolderData) driveViewModel.folderData.d();
        // FileHelper wraps the item being moved together with the view model, so the picker can
        // reach both through its listBinding field.
        dialog.listBinding = new FileHelper(fileItem, driveViewModel);
        // The fragment's child fragment manager is used, so the picker is tied to the calling
        // fragment instead of to the activity, under the tag "move2FolderDF".
        dialog.D(fragment.getChildFragmentManager(), "move2FolderDF");
    }

    /**
     * Shows the permanent-delete confirmation for an item already in trash; it follows the same
     * build steps as the other confirmations, with a red icon and title, and passes 2 to
     * FileActionListener.
     */
    public static void showDeleteForeverDialog(Context context, FileItem fileItem, DriveViewModel driveViewModel) {
        Drawable icon;
        Drawable drawableResource = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete_forever_red, null);
        if (drawableResource != null) {
            // The icon and the title are both tinted with warning_red, set apart from the yellow
            // of the move-to-trash dialog.
            drawableResource.setTint(context.getResources().getColor(R.color.warning_red, null));
            icon = drawableResource;
        } else {
            icon = null;
        }
        InputDialog.Builder build = new InputDialog.Builder(context);
        build.title(R.string.delete_from_trash);
        build.titleColor = context.getResources().getColor(R.color.warning_red, null);
        build.highlighted = true;
        build.icon = icon;

        String content = "" + fileItem.getName();
        build.content(content);

        build.positiveText(R.string.ok);
        build.negativeText(R.string.cancel);
        build.onNegative = new MultiActionHandler(7);
        // The positive button receives the view model and the item; Cancel and dismiss get their
        // own handlers with the integers 7 and 8.
        build.onPositive = new FileActionListener(driveViewModel, fileItem, 2);
        build.dismissListener = new DismissListener(8);
        InputDialog dlg = build.build();
        AppUtils2.applyStyle(dlg, 5, true);
        dlg.show();
    }

    /**
     * Shows a read-only property sheet for a Drive item: it inflates the property layout, checks
     * that every expected view exists, fills in path, size, modified time, MD5, type and content
     * type, sets the thumbnail and shows it in a styled alert dialog. If any expected view is
     * missing it throws instead of showing anything.
     */
    public static void showPropertyDialog(Activity activity, FileItem fileItem, DriveViewModel driveViewModel) {
        // A null length is treated as zero bytes, so the size row always has a number to format.
        long fileLength = 0;

        if (fileItem.getLength() != null) {
            var lengthValue = fileItem.getLength();
            fileLength = lengthValue.longValue();
        }

        if (fileItem.getCreatedTime() != null) {
            Long createdTime = fileItem.getCreatedTime();
            FileUtil2.formatTime(activity, createdTime);
        }

        long size = fileLength;

        // The layout is inflated with no parent and not attached; the root then becomes the
        // dialog's content view through builder.setView.
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_googledrive_property, null, false);

        // Each required view is looked up in turn; viewId names the one that is missing.
        int viewId = R.id.calculating;
        AppCompatImageView calculatingImageView = (AppCompatImageView) ViewBinder.findChildViewById(root, viewId);
        if (calculatingImageView != null) {
            viewId = R.id.canRead;
            // Several views are only checked for presence and not kept, since this dialog fills
            // just a few of them; the check still makes a layout without them fail early.
            if (((AppCompatEditText) ViewBinder.findChildViewById(root, viewId)) != null) {
                viewId = R.id.canWrite;
                if (((AppCompatEditText) ViewBinder.findChildViewById(root, viewId)) != null) {
                    viewId = R.id.fileLocationPath;
                    AppCompatEditText locationPathView = (AppCompatEditText) ViewBinder.findChildViewById(root, viewId);
                    if (locationPathView != null) {
                        viewId = R.id.fileLocationUri;
                        if (((AppCompatEditText) ViewBinder.findChildViewById(root, viewId)) != null) {
                            viewId = R.id.fileSize;
                            AppCompatEditText sizeView = (AppCompatEditText) ViewBinder.findChildViewById(root, viewId);
                            if (sizeView != null) {
                                viewId = R.id.filetype;
                                if (((TextView) ViewBinder.findChildViewById(root, viewId)) != null) {
                                    viewId = R.id.isHidden;
                                    if (((AppCompatEditText) ViewBinder.findChildViewById(root, viewId)) != null) {
                                        viewId = R.id.ivThumbnail;
                                        AppCompatImageView imageView = (AppCompatImageView) ViewBinder.findChildViewById(root, viewId);
                                        if (imageView != null) {
                                            viewId = R.id.lastModified;
                                            AppCompatEditText lastModifiedView = (AppCompatEditText) ViewBinder.findChildViewById(root, viewId);
                                            if (lastModifiedView != null) {
                                                viewId = R.id.link;
                                                if (((AppCompatEditText) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                    viewId = R.id.linuxPermission;
                                                    if (((AppCompatEditText) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                        viewId = R.id.md5;
                                                        AppCompatEditText md5View = (AppCompatEditText) ViewBinder.findChildViewById(root, viewId);
                                                        if (md5View != null) {
                                                            viewId = R.id.property_info;
                                                            AppCompatEditText infoView = (AppCompatEditText) ViewBinder.findChildViewById(root, viewId);
                                                            if (infoView != null) {
                                                                // The root itself is cast to ScrollView, so the
                                                                // layout's top-level element must be a ScrollView or
                                                                // this line throws ClassCastException.
                                                                ScrollView scrollView = (ScrollView) root;
                                                                viewId = R.id.sha1;
                                                                if (((AppCompatEditText) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                    viewId = R.id.sha256;
                                                                    if (((AppCompatEditText) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                        viewId = R.id.tableRow0;
                                                                        if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                            viewId = R.id.tableRow1;
                                                                            if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                viewId = R.id.tableRow2;
                                                                                if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                    viewId = R.id.tableRow4;
                                                                                    if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                        viewId = R.id.tableRowCanRead;
                                                                                        if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                            viewId = R.id.tableRowCanWrite;
                                                                                            if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                                viewId = R.id.tableRowInfo;
                                                                                                if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                                    viewId = R.id.tableRowIsHidden;
                                                                                                    if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                                        viewId = R.id.tableRowLink;
                                                                                                        if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                                            viewId = R.id.tableRowLinuxPermission;
                                                                                                            if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                                                viewId = R.id.tableRowMd5;
                                                                                                                TableRow md5Row = (TableRow) ViewBinder.findChildViewById(root, viewId);
                                                                                                                if (md5Row != null) {
                                                                                                                    viewId = R.id.tableRowSha1;
                                                                                                                    if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                                                        viewId = R.id.tableRowSha256;
                                                                                                                        if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                                                            viewId = R.id.tableRowSize;
                                                                                                                            TableRow sizeRow = (TableRow) ViewBinder.findChildViewById(root, viewId);
                                                                                                                            if (sizeRow != null) {
                                                                                                                                viewId = R.id.tableRowUri;
                                                                                                                                if (((TableRow) ViewBinder.findChildViewById(root, viewId)) != null) {
                                                                                                                                    viewId = R.id.tvType;
                                                                                                                                    AppCompatEditText typeView = (AppCompatEditText) ViewBinder.findChildViewById(root, viewId);
                                                                                                                                    if (typeView != null) {
                                                                                                                                        // The location field shows the item's link field and
                                                                                                                                        // not a local path.
                                                                                                                                        locationPathView.setText(fileItem.link);
                                                                                                                                        // The size is formatted for folders too, but for
                                                                                                                                        // them the size row is hidden further down.
                                                                                                                                        sizeView.setText(FileUtil.formatSize(activity, size));
                                                                                                                                        lastModifiedView.setText(FileUtil2.formatTime(activity, fileItem.getLastModified()));
                                                                                                                                        // TextUtils.isEmpty is true for both null and "", so
                                                                                                                                        // an item without an MD5 value has its whole MD5 row
                                                                                                                                        // hidden rather than shown blank.
                                                                                                                                        if (TextUtils.isEmpty(fileItem.getMd5())) {
                                                                                                                                            md5Row.setVisibility(View.GONE);
                                                                                                                                        } else {
                                                                                                                                            md5View.setText(fileItem.getMd5());
                                                                                                                                        }

                                                                                                                                        // The type label depends only on isDir(): a folder
                                                                                                                                        // shows the folder string, anything else the file
                                                                                                                                        // string.
                                                                                                                                        String typeText = activity.getResources().getString(
                                                                                                                                                fileItem.isDir() ? R.string.folder : R.string.file);
                                                                                                                                        typeView.setText(typeText);
                                                                                                                                        // The info field shows the item's contentType as it
                                                                                                                                        // is stored on the item.
                                                                                                                                        infoView.setText(fileItem.contentType);
                                                                                                                                        // The dialog uses the RoundShapeTheme style, has the
                                                                                                                                        // item's name as its title and uses the inflated
                                                                                                                                        // ScrollView as its body.
                                                                                                                                        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
                                                                                                                                        builder.setTitle(fileItem.getName());
                                                                                                                                        builder.setView(scrollView);
                                                                                                                                        builder.setPositiveButton(R.string.ok, new DialogDismissListener(0));
                                                                                                                                        // OK and dismissal are handled by separate
                                                                                                                                        // listeners, so the dismiss listener also runs when
                                                                                                                                        // the dialog is closed without pressing OK.
                                                                                                                                        builder.setOnDismissListener(new DismissListener(0));

                                                                                                                                        Dialog dialog = builder.create();

                                                                                                                                        // Styling is applied before the thumbnail is set and
                                                                                                                                        // before show(), the same order as in the
                                                                                                                                        // confirmation dialogs.
                                                                                                                                        AppUtils2.applyStyle(dialog, 5, true);
                                                                                                                                        // The default icon is picked from isDir(); for
                                                                                                                                        // example a folder without a DriveImage shows
                                                                                                                                        // R.drawable.folder, and a file shows
                                                                                                                                        // R.drawable.otherfile.
                                                                                                                                        int fileresource = fileItem.isDir() ? R.drawable.folder : R.drawable.otherfile;

                                                                                                                                        String thumbnailUrl = null;
                                                                                                                                        // instanceof is false for null, so an item with no
                                                                                                                                        // imageable keeps the default icon and no thumbnail
                                                                                                                                        // URL.
                                                                                                                                        if (fileItem.imageable instanceof DriveImage) {
                                                                                                                                            var driveImage = (DriveImage) fileItem.imageable;
                                                                                                                                            fileresource = driveImage.res;
                                                                                                                                            thumbnailUrl = driveImage.thumbnail;
                                                                                                                                        }
                                                                                                                                        // With a thumbnail URL, Glide loads it into the
                                                                                                                                        // image view and shows the chosen icon while loading
                                                                                                                                        // and on failure; without one the icon is set
                                                                                                                                        // directly.
                                                                                                                                        if (thumbnailUrl != null) {
                                                                                                                                            Glide.with(imageView)
                                                                                                                                                    .load(thumbnailUrl)
                                                                                                                                                    .placeholder(fileresource)
                                                                                                                                                    .error(fileresource)
                                                                                                                                                    .into(imageView);
                                                                                                                                        } else {
                                                                                                                                            imageView.setImageResource(fileresource);
                                                                                                                                        }

                                                                                                                                        // Folders hide the size row and may tint their icon
                                                                                                                                        // with the item's colour, which applies to the icon
                                                                                                                                        // set just above.
                                                                                                                                        if (fileItem.isDir()) {
                                                                                                                                            sizeRow.setVisibility(View.GONE);
                                                                                                                                            if (fileItem.getColor() != null) {
                                                                                                                                                // The null check above comes first so the Integer
                                                                                                                                                // can be unboxed for this comparison; a colour of 0
                                                                                                                                                // counts as no colour and leaves the icon untinted.
                                                                                                                                                if (fileItem.getColor() != 0) {
                                                                                                                                                    var color = fileItem.getColor();
                                                                                                                                                    var colorValue = color.intValue();
                                                                                                                                                    imageView.setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);
                                                                                                                                                }

                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                        // The return comes straight after show(), so the
                                                                                                                                        // exception below is reached only when one of the
                                                                                                                                        // lookups has failed.
                                                                                                                                        dialog.show();
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the ID of the first view that was not found; for example, if R.id.md5
        // is missing from the layout, the lookups stop there and the message gives that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    /*
     * The trashed Drive folder's menu (properties, restore, delete forever) reaches the dialogs
     * above under these names; the Drive view model is the DeviceInfo.
     */
    public static void open(Activity activity, FileItem fileItem, device.DeviceInfo deviceInfo) {
        // The cast throws ClassCastException if the DeviceInfo passed in is not a DriveViewModel.
        showPropertyDialog(activity, fileItem, (DriveViewModel) deviceInfo);
    }

    public static void rename(Context context, FileItem fileItem, device.DeviceInfo deviceInfo) {
        // Under this name the restore-from-trash confirmation is shown, with the same cast of the
        // DeviceInfo to DriveViewModel.
        showRestoreFromTrashDialog(context, fileItem, (DriveViewModel) deviceInfo);
    }

    public static void delete(Context context, FileItem fileItem, device.DeviceInfo deviceInfo) {
        // Under this name the delete-forever confirmation is shown for the item, again after
        // casting the DeviceInfo to DriveViewModel.
        showDeleteForeverDialog(context, fileItem, (DriveViewModel) deviceInfo);
    }
}
