/*
 * Builds and shows the dialogs for a single FileItem: permanent deletion, moving to trash,
 * restoring from trash, choosing a destination folder, and a read-only property sheet. Every
 * method is static and keeps no state. Each call creates its own builder, wires callbacks that
 * carry the item and the ArchiveMode passed in, applies the shared dialog style and shows the
 * result at once. The three confirmation dialogs follow one recipe and differ only in icon, tint,
 * title and the numeric codes given to their handlers. The property dialog inflates a layout,
 * checks that every expected child view exists, fills the fields from the item and then loads a
 * thumbnail.
 */
package app.crypto.misc;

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

import actions.FileItemHolder;
import alert.DialogBuilder;
import app.cache.scan.DialogActionCallback;
import app.fetch.AppRequestManager;
import app.fetch.ViewUtils;
import app.dialog.DismissListener;
import app.ui3.MultiCallback;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.Keyed;
import cn.talbetor.greendao.FileItem;
import com.bumptech.glide.Glide;
import formatting.DateFormatter;
import dialogs.Dialog2;
import dialogs.ListDialogBuilder;
import drive.ArchiveMode;
import drive.DialogClickAction;
import drive.DriveSession;
import drive.DriveThumbnail;
import drive.RenameDialogFragment;

import com.tellevo.file.R;

/**
 * Declared abstract and holding only static methods, so callers use it without creating an
 * instance.
 */
public abstract class FileActionDialogs {

    /**
     * Asks the user to confirm removing the item from the trash for good. The item name is the
     * dialog body. Confirming hands the item and gdvm to a DialogActionCallback created with code
     * 2, while the cancel and dismiss handlers receive no item.
     */
    public static void showDeleteForeverDialog(Context context, FileItem item, ArchiveMode gdvm) {
        // getDrawable may hand back null, so the tint is applied only when a drawable came back; a
        // null icon is still assigned to the builder below.
        Drawable delete_forever_drawable = context.getResources().getDrawable(R.drawable.ic_delete_forever_red, null);
        if (delete_forever_drawable != null) {
            delete_forever_drawable.setTint(context.getResources().getColor(R.color.warning_red, null));
        }
        // Title, content and button texts are set through builder methods, while title color,
        // icon, showIcon and the three handlers are assigned as public fields, all before build()
        // is called.
        ListDialogBuilder builder = new ListDialogBuilder(context);
        builder.title(R.string.delete_from_trash);
        // The title takes the same warning red as the icon.
        builder.titleColor = context.getResources().getColor(R.color.warning_red, null);
        builder.showIcon = true;
        builder.icon = delete_forever_drawable;
        // Concatenating with a string literal turns a null name into the text "null" instead of
        // passing null to content().
        builder.content("" + item.getName());
        builder.positiveText(R.string.ok);
        builder.negativeText(R.string.cancel);
        // The handler codes used here (14, 2 and 8) differ from those of the other confirmation
        // dialogs in this class; only the positive handler is given the item and gdvm.
        builder.onNegative = new MultiCallback(14);
        builder.onPositive = new DialogActionCallback(gdvm, item, 2);
        builder.dismissListener = new DismissListener(8);
        Dialog2 perm_deletion_dialog = builder.build();

        // Styling happens between build() and show(); every dialog in this class passes the same
        // arguments, 5 and true.
        ByteUtil.applyDialogStyle(perm_deletion_dialog, 5, true);
        perm_deletion_dialog.show();
    }


    /**
     * Same recipe as the deletion dialog, but with the outline trash icon and title in warning
     * yellow and handler codes 15, 3 and 9. Confirming passes the item and gdvm to
     * DialogActionCallback.
     */
    public static void showMoveToTrashDialog(Context context,
                                             FileItem item, ArchiveMode gdvm) {

        // As in the deletion dialog, a null drawable is left untinted and is still assigned as the
        // icon.
        Drawable moveToTrash_drawable = context.getResources().getDrawable(R.drawable.trash_outline_24, null);
        if (moveToTrash_drawable != null) {
            moveToTrash_drawable.setTint(context.getResources().getColor(R.color.warning_yellow, null));
        }
        ListDialogBuilder builder = new ListDialogBuilder(context);
        builder.title(R.string.move_to_trash);
        builder.titleColor = context.getResources().getColor(R.color.warning_yellow, null);
        builder.showIcon = true;
        builder.icon = moveToTrash_drawable;
        builder.content("" + item.getName());
        builder.positiveText(R.string.ok);
        builder.negativeText(R.string.cancel);
        builder.onNegative = new MultiCallback(15);
        builder.onPositive = new DialogActionCallback(gdvm, item, 3);
        builder.dismissListener = new DismissListener(9);
        Dialog2 moveToTrash_dialog = builder.build();

        ByteUtil.applyDialogStyle(moveToTrash_dialog, 5, true);
        moveToTrash_dialog.show();
    }


    /**
     * Prepares a folder picker whose arguments start at the root path "/" with a fixed title.
     * frag.D receives the given fragment's child fragment manager and the tag "move2FolderDF".
     */
    public static void showMoveToFolderDialog(androidx.fragment.app.Fragment fragment, FileItem item, ArchiveMode gdvm) {
        Bundle args = new Bundle();
        args.putString("path", "/");
        args.putString("title", "Google Drive");

        RenameDialogFragment frag = new RenameDialogFragment();
        frag.setArguments(args);
        // The session value is cast to DriveSession, so a value of another type throws
        // ClassCastException here; a null value passes through and leaves session null.
        frag.session = (DriveSession) gdvm.session.getValue();
        // The onFolderSelected handler is a FileItemHolder built with code 18 that keeps this item
        // and gdvm.
        frag.onFolderSelected = new FileItemHolder(18, item, gdvm);
        frag.D(fragment.getChildFragmentManager(), "move2FolderDF");
    }


    /**
     * Shows a read-only property sheet for the item. It inflates dialog_googledrive_property,
     * resolves each required child view in a fixed order, and fills link, size, modified date,
     * MD5, type and content type. It then builds a RoundShapeTheme dialog with a single OK button
     * and sets the thumbnail. If any lookup fails, it throws instead of showing anything.
     */
    public static void showPropertyDialog(Activity act, FileItem item, ArchiveMode gdvm) {

        // A null length is displayed as a size of 0 rather than being skipped; for folders the
        // size row is hidden later anyway.
        long length = 0;
        if (item.getLength() != null) {
            length = item.getLength().longValue();
        }
        if (item.getCreatedTime() != null) {
            DateFormatter.format(act, item.getCreatedTime(), "yyyy-MM-dd HH:mm:ss");
        }

        View viewGroup;
        View childView;
        int childId;

        // Inflated with no parent and attachToRoot false, so the view is not added to the
        // activity's hierarchy here.
        viewGroup = act.getLayoutInflater().inflate(R.layout.dialog_googledrive_property, null, false);
        childView = viewGroup;
        // Every view of the layout must be present; the first missing one is reported below.
        childId = R.id.calculating;
        // childId is reassigned before every lookup, so when a check fails it still holds the ID
        // that failed. Only the lookups kept in locals are filled in later: link path, size,
        // thumbnail, modified date, MD5, property_info, the md5 and size rows, and tvType.
        if ((AppCompatImageView) ViewUtils.findChildViewById(childView, childId) != null) {
            childId = R.id.canRead;
            if ((AppCompatEditText) ViewUtils.findChildViewById(childView, childId) != null) {
                childId = R.id.canWrite;
                if ((AppCompatEditText) ViewUtils.findChildViewById(childView, childId) != null) {
                    childId = R.id.fileLocationPath;
                    androidx.appcompat.widget.AppCompatEditText tvLinkpath = (AppCompatEditText) ViewUtils.findChildViewById(childView, childId);
                    if (tvLinkpath != null) {
                        childId = R.id.fileLocationUri;
                        if ((AppCompatEditText) ViewUtils.findChildViewById(childView, childId) != null) {
                            childId = R.id.fileSize;
                            androidx.appcompat.widget.AppCompatEditText tvSize = (AppCompatEditText) ViewUtils.findChildViewById(childView, childId);
                            if (tvSize != null) {
                                childId = R.id.filetype;
                                if ((TextView) ViewUtils.findChildViewById(childView, childId) != null) {
                                    childId = R.id.isHidden;
                                    if ((AppCompatEditText) ViewUtils.findChildViewById(childView, childId) != null) {
                                        childId = R.id.ivThumbnail;
                                        androidx.appcompat.widget.AppCompatImageView property_info_view = (AppCompatImageView) ViewUtils.findChildViewById(childView, childId);
                                        if (property_info_view != null) {
                                            childId = R.id.lastModified;
                                            androidx.appcompat.widget.AppCompatEditText tvModifiedDate = (AppCompatEditText) ViewUtils.findChildViewById(childView, childId);
                                            if (tvModifiedDate != null) {
                                                childId = R.id.link;
                                                if ((AppCompatEditText) ViewUtils.findChildViewById(childView, childId) != null) {
                                                    childId = R.id.linuxPermission;
                                                    if ((AppCompatEditText) ViewUtils.findChildViewById(childView, childId) != null) {
                                                        childId = R.id.md5;
                                                        androidx.appcompat.widget.AppCompatEditText tvMd5 = (AppCompatEditText) ViewUtils.findChildViewById(childView, childId);
                                                        if (tvMd5 != null) {
                                                            childId = R.id.property_info;
                                                            androidx.appcompat.widget.AppCompatEditText tvDocVal = (AppCompatEditText) ViewUtils.findChildViewById(childView, childId);
                                                            if (tvDocVal != null) {
                                                                // The inflated root is cast to ScrollView, so the
                                                                // layout's root element must be a ScrollView or this
                                                                // line throws ClassCastException.
                                                                ScrollView rootView = (ScrollView) childView;
                                                                childId = R.id.sha1;
                                                                if ((AppCompatEditText) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                    childId = R.id.sha256;
                                                                    if ((AppCompatEditText) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                        childId = R.id.tableRow0;
                                                                        if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                            childId = R.id.tableRow1;
                                                                            if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                childId = R.id.tableRow2;
                                                                                if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                    childId = R.id.tableRow4;
                                                                                    if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                        childId = R.id.tableRowCanRead;
                                                                                        if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                            childId = R.id.tableRowCanWrite;
                                                                                            if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                                childId = R.id.tableRowInfo;
                                                                                                if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                                    childId = R.id.tableRowIsHidden;
                                                                                                    if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                                        childId = R.id.tableRowLink;
                                                                                                        if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                                            childId = R.id.tableRowLinuxPermission;
                                                                                                            if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                                                childId = R.id.tableRowMd5;
                                                                                                                View md5Row = (TableRow) ViewUtils.findChildViewById(childView, childId);
                                                                                                                if (md5Row != null) {
                                                                                                                    childId = R.id.tableRowSha1;
                                                                                                                    if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                                                        childId = R.id.tableRowSha256;
                                                                                                                        if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                                                            childId = R.id.tableRowSize;
                                                                                                                            View sizeRow = (TableRow) ViewUtils.findChildViewById(childView, childId);
                                                                                                                            if (sizeRow != null) {
                                                                                                                                childId = R.id.tableRowUri;
                                                                                                                                if ((TableRow) ViewUtils.findChildViewById(childView, childId) != null) {
                                                                                                                                    childId = R.id.tvType;
                                                                                                                                    androidx.appcompat.widget.AppCompatEditText tvType = (AppCompatEditText) ViewUtils.findChildViewById(childView, childId);
                                                                                                                                    if (tvType != null) {
                                                                                                                                        // Every required view has been found once this point
                                                                                                                                        // is reached, so none of the filling below can fail
                                                                                                                                        // on a missing view.
                                                                                                                                        tvLinkpath.setText(item.link);
                                                                                                                                        // FileUtil.formatFileSize turns the byte count from
                                                                                                                                        // above into display text; with a null length this
                                                                                                                                        // shows the formatting of 0.
                                                                                                                                        tvSize.setText(FileUtil.formatFileSize(act, length));
                                                                                                                                        // The last-modified time uses the same formatter and
                                                                                                                                        // the same yyyy-MM-dd HH:mm:ss pattern as the
                                                                                                                                        // creation-time call above.
                                                                                                                                        tvModifiedDate.setText(DateFormatter.format(act, item.getLastModified(), "yyyy-MM-dd HH:mm:ss"));
                                                                                                                                        // TextUtils.isEmpty is true for both null and a
                                                                                                                                        // zero-length string, so a missing MD5 hides the
                                                                                                                                        // whole md5 row instead of showing a blank field.
                                                                                                                                        if (TextUtils.isEmpty(item.getMd5())) {
                                                                                                                                            md5Row.setVisibility(View.GONE);
                                                                                                                                        } else {
                                                                                                                                            tvMd5.setText(item.getMd5());
                                                                                                                                        }
                                                                                                                                        // The type text is chosen by isDir: R.string.folder
                                                                                                                                        // for directories and R.string.file otherwise. The
                                                                                                                                        // item's content type goes into the property_info
                                                                                                                                        // field.
                                                                                                                                        String sFolder = act.getResources().getString(item.isDir() ? R.string.folder : R.string.file);
                                                                                                                                        tvType.setText(sFolder);
                                                                                                                                        tvDocVal.setText(item.contentType);
                                                                                                                                        // RoundShapeTheme styles the dialog; the builder's
                                                                                                                                        // params object is cast to j_2 so its fields can be
                                                                                                                                        // assigned directly.
                                                                                                                                        DialogBuilder builder = new DialogBuilder(act, R.style.RoundShapeTheme);

                                                                                                                                        androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.params;
                                                                                                                                        params.e = item.getName();
                                                                                                                                        params.u = rootView;

                                                                                                                                        // Only an OK button is added, with a
                                                                                                                                        // DialogClickAction(0) that receives no item.
                                                                                                                                        builder.setPositiveButton(R.string.ok, new DialogClickAction(0));
                                                                                                                                        params.p = new DismissListener(0);

                                                                                                                                        // The dialog is created and styled before the icon
                                                                                                                                        // is set but shown only at the end, so all the setup
                                                                                                                                        // done on this thread is finished before it appears.
                                                                                                                                        Dialog dialog = builder.create();
                                                                                                                                        ByteUtil.applyDialogStyle(dialog, 5, true);

                                                                                                                                        // The default icon follows isDir. A DriveThumbnail
                                                                                                                                        // in item.imageable replaces it with its own iconRes
                                                                                                                                        // and supplies thumbnailUrl. Example: a file whose
                                                                                                                                        // imageable is not a DriveThumbnail keeps
                                                                                                                                        // R.drawable.otherfile and has no URL, so the
                                                                                                                                        // resource is set on the view directly.
                                                                                                                                        int iconRes = item.isDir() ? R.drawable.folder : R.drawable.otherfile;
                                                                                                                                        Keyed imageable = item.imageable;
                                                                                                                                        String loadPath = null;
                                                                                                                                        if (imageable instanceof DriveThumbnail) {
                                                                                                                                            DriveThumbnail fvf = (DriveThumbnail) imageable;
                                                                                                                                            iconRes = fvf.iconRes;
                                                                                                                                            loadPath = fvf.thumbnailUrl;
                                                                                                                                        }
                                                                                                                                        // With a URL, Glide loads it into the ivThumbnail
                                                                                                                                        // view and uses iconRes both as the placeholder and
                                                                                                                                        // as the error image. The cast assumes Glide.with
                                                                                                                                        // returns an AppRequestManager.
                                                                                                                                        if (loadPath != null) {
                                                                                                                                            ((AppRequestManager) Glide.with(property_info_view)).load(loadPath).placeholder(iconRes).error(iconRes).into(property_info_view);
                                                                                                                                        } else property_info_view.setImageResource(iconRes);
                                                                                                                                        // For folders the size row is hidden. A stored color
                                                                                                                                        // other than 0 tints the icon with SRC_IN, so the
                                                                                                                                        // icon's shape takes that color; a null or 0 color
                                                                                                                                        // leaves the icon untinted.
                                                                                                                                        if (item.isDir()) {
                                                                                                                                            sizeRow.setVisibility(View.GONE);
                                                                                                                                            if (item.getColor() != null) {
                                                                                                                                                if (item.getColor() == null || item.getColor() != 0)
                                                                                                                                                    property_info_view.setColorFilter(item.getColor(), PorterDuff.Mode.SRC_IN);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // Returning here skips the throw below, which is
                                                                                                                                        // reached only when some lookup failed.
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
        // getResourceName gives the full resource name of the ID left in childId, so the message
        // names the first view the layout lacks.
        String resourceName = childView.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Confirmation for restoring the item from the trash; its icon is tinted textDayNight. Unlike
     * the other two confirmations, it sets neither showIcon nor titleColor, so those stay at the
     * builder's defaults. Confirming passes the item and gdvm to DialogActionCallback with code 1.
     */
    public static void showRestoreFromTrashDialog(Context context,
                                                  FileItem item, final ArchiveMode gdvm) {
        Drawable restore_from_trash_drawable = context.getResources().getDrawable(R.drawable.ic_outline_restore_from_trash_24, null);
        if (restore_from_trash_drawable != null) {
            restore_from_trash_drawable.setTint(context.getResources().getColor(R.color.textDayNight, null));
        }
        ListDialogBuilder builder = new ListDialogBuilder(context);
        builder.title(R.string.restore_from_trash);
        builder.icon = restore_from_trash_drawable;
        builder.content("" + item.getName());
        builder.positiveText(R.string.ok);
        builder.negativeText(R.string.cancel);
        builder.onNegative = new MultiCallback(13);
        builder.onPositive = new DialogActionCallback(gdvm, item, 1);
        builder.dismissListener = new DismissListener(7);
        Dialog2 restore_from_trash_dialog = builder.build();

        ByteUtil.applyDialogStyle(restore_from_trash_dialog, 5, true);
        restore_from_trash_dialog.show();
    }


}
