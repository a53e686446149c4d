/*
 * Fills each row of a list of FileItem entries for the item_trash_file layout: name, size, parent
 * path, modification time, a small indicator image, the main icon, and delete-forever and restore
 * buttons. The list widget calls onBindViewHolder, which lets the base class bind the row and then
 * paints the row background from the selection state. convert handles only view type 0, and the
 * full detail block (size text, parent path, buttons, date, fixed icon size) is filled only while
 * displayMode is 1. Icons load through the d_2.d request chain when the item carries a uri, and
 * otherwise through the shared AppUtil loader with one of the static DisplayOptions, based on the
 * file path.
 */
package com.tellevo.file.activity;

import compat.ByteWiper;

import dramerex.g_2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.ImageOptions;
import app.fetch.AppRequestManager;
import app.filebrowser2.FileLocation;
import app.image.AppUtil;
import app.image.DisplayOptions;
import app.listener.FileActionListener;
import app.metrics.DensityUtil;
import app.thumbnail.ImageLoadListener;
import app.ui.ThumbnailTask;
import app.ui3.TrashDeleteClickListener;
import app.ui3.TrashRestoreClickListener;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.FileType;

import java.util.ArrayList;

import dragselect.SelectableAdapter;
import java.util.Date;

public class TrashAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> implements SelectableAdapter {

    public static final int folderIcon = R.drawable.ic_folder;
    /**
     * These are built once per class load and shared by all instances. The large-file check in
     * convert compares options against largeFileOptions and largeFileFallbackOptions by identity,
     * so those two must stay these exact objects.
     */
    public static final DisplayOptions fileOptions = ImageOptions.fileOptions();
    public static final DisplayOptions folderOptions = ImageOptions.folderOptions();
    public static final DisplayOptions largeFileOptions = ImageOptions.largeFileOptions();
    public static final DisplayOptions indicatorOptions = ImageOptions.indicatorOptions();
    public static final DisplayOptions largeFileFallbackOptions = ImageOptions.largeFileFallbackOptions();
    public static final DisplayOptions indicatorPlaceholderOptions = ImageOptions.indicatorPlaceholderOptions();

    /**
     * Only the value 1 turns on the detail block and the fixed square icon size in convert; the
     * constructor sets 1.
     */
    public int displayMode;
    public nm.SelectionModel selectionModel;
    public final AppUtil imageLoader;
    /**
     * convert only checks this for null: when it is null, both row buttons are set to GONE.
     */
    public FileActionListener listener;

    /**
     * Registers view type 0 with the trash row layout; convert returns at once for any other type,
     * so such rows would stay unbound.
     */
    public TrashAdapter(ArrayList<FileItem> files) {
        super(files);
        this.displayMode = 1;
        imageLoader = AppUtil.getInstance();
        this.listener = null;
        this.displayMode = 1;
        this.addItemType(0, R.layout.item_trash_file);
    }

    @Override
    public final void convert(BaseViewHolder helper, FileItem item) {
        if(helper.getItemViewType() != 0) {
            return;
        }

        String filename = item.getName();
        helper.setText(R.id.text, filename);
        boolean isFolder = item.isDir();
        Long sizeL = item.getLength();
        // A null length counts as 0, so unknown sizes take the small-file paths below: no 10 MiB
        // cut-off, and fallback options under 1 MiB.
        long size = sizeL == null ? 0 : sizeL;
        Integer count = item.getCount();
        String filePath = item.getAbsPath();
        int number = count == null ? 0 : item.getCount();

        ImageView image_Icon = helper.getView(R.id.image_Icon);
        image_Icon.setTag(item);
        // Without a context the content description is skipped; the same null check guards the
        // resource lookups further down.
        if(mContext != null) {
            String desc = mContext.getString(isFolder ? R.string.folder : R.string.file);
            image_Icon.setContentDescription(desc + " " + filename);
        }

        ImageView indicator_icon = helper.getView(R.id.indicator_icon);

        if (1 == displayMode) {
            if(isFolder) {
                helper.setText(R.id.info, "");
            }
            else{
                // Folders get an empty info line; files show their length as formatted by
                // ByteWiper.formatSize.
                helper.setText(R.id.info, ByteWiper.formatSize(size));
            }

            String parentPath = item.getAttachedFilePath();
            // An empty or null attached path hides the parent line completely (setGone with
            // false). Otherwise it is made visible and filled, so recycled rows never keep a stale
            // path.
            if(TextUtils.isEmpty(parentPath)) {
                helper.setGone(R.id.tvParent, false);
            }
            else{
                helper.setVisible(R.id.tvParent, true);
                helper.setText(R.id.tvParent, parentPath);
            }

            ImageView text_delete = helper.getView(R.id.btnDeleteForever);
            ImageView text_rename = helper.getView(R.id.btnRestore);

            // getIsShow picks the restore button image: true gives the restore-from-trash
            // drawable, false the move drawable.
            text_rename.setImageResource(item.getIsShow() ? R.drawable.ic_outline_restore_from_trash_24 : R.drawable.ic_drive_file_move_24);

            // New listeners are made on every bind and capture the item now shown, so a recycled
            // row never acts on the item it showed before.
            TrashDeleteClickListener deleteClickListener = new TrashDeleteClickListener(this, item);
            text_delete.setOnClickListener(deleteClickListener);

            TrashRestoreClickListener restoreClickListener = new TrashRestoreClickListener(TrashAdapter.this, item);
            text_rename.setOnClickListener(restoreClickListener);

            if(listener == null) {
                text_delete.setVisibility(View.GONE);
                text_rename.setVisibility(View.GONE);
            }

            Long lastModified = item.getLastModified();
            // Times within the last 24 hours (86,400,000 ms) use relative text from the app's
            // pretty-time helper. Older, null or Long.MIN_VALUE times fall through to the fixed
            // "yyyy-MM-dd HH:mm" format. Example: a file changed 2 hours ago gets relative text,
            // and one changed 3 days ago gets a date.
            if(lastModified != null && lastModified != Long.MIN_VALUE && lastModified > (System.currentTimeMillis() - 24 * 60 * 60 * 1000)
            ) {
                vFISHv vApp = vFISHv.getInstance();
                String timeText =  vApp.getPrettyTime().b(new Date(lastModified));
                helper.setText(R.id.lastmodify,  timeText);
            }
            else {
                String dateText = ByteWiper.formatDate(null, lastModified, "yyyy-MM-dd HH:mm");
                helper.setText(R.id.lastmodify, dateText);
            }
        }

        // The layout may have no checkbox; when it has one, the checkbox is kept invisible in this
        // list.
        View checkBox = helper.getView(R.id.checkBox);
        if (checkBox != null) {
            helper.setVisible(R.id.checkBox, false);
        }

        // A positive count is written to fileTag, but the tag stays hidden. A folder with no count
        // shows a fixed marker string instead.
        if (number > 0) {
            helper.setText(R.id.fileTag, "" + number);
            helper.setVisible(R.id.fileTag, false);
        } else if (isFolder) {
            helper.setText(R.id.fileTag, "\ud83c\ude33");
            helper.setVisible(R.id.fileTag, true);
        } else {
            helper.setVisible(R.id.fileTag, false);
        }

        // The stored suffix is the ordinal of a FileType; a null value, or one outside the enum,
        // leaves DEFAULT. Example: suffix 5 selects the constant whose ordinal is 5, which later
        // picks apkOptions.
        FileType type = FileType.DEFAULT;
        Integer fileType = item.getSuffix();
        if(fileType != null) {
            for(FileType _type: FileType.values()) {
                if(_type.ordinal() == fileType) {
                    type = _type;
                    break;
                }
            }
        }

        Resources resources = null;

        if (mContext != null) {
            resources = mContext.getResources();
        }

        // 72 px is the fallback when there is no context; otherwise DensityUtil.toPixels works out
        // the size from the current resources.
        int targetSize = 72; // Image size in pixels

        if (mContext != null) {
          targetSize = DensityUtil.toPixels(resources);
        }

        // The indicator is cleared on every bind so a recycled row cannot show the previous item's
        // image. The view tag records which indicator uri was last requested.
        indicator_icon.setVisibility(View.VISIBLE);
        indicator_icon.setImageDrawable(null);
        String indicatorUri = item.getIndicatorPath();
        if(isFolder && ((indicatorUri != null && !indicatorUri.equals(indicator_icon.getTag())) || indicator_icon.getDrawable() == null)) {
            imageLoader.displayImage(indicatorUri,
                    indicator_icon, indicatorPlaceholderOptions);
            indicator_icon.setTag(indicatorUri);
        }

        // Files, and folders without an indicator uri, end up with the indicator hidden; the
        // installed-package case below can make it visible again.
        if (!isFolder || TextUtils.isEmpty(indicatorUri)) {
            indicator_icon.setVisibility(View.GONE);
        }

        // A folder whose name is an installed package name has that package's PackageInfo passed
        // into the request chain on the indicator. getPackageInfo throws when the package is
        // missing; the catch only prints the error and leaves the indicator as it was set above.
        if (isFolder && ByteUtil.isInstalledPackage(filename)) {
            try {
                PackageManager packageManager = this.mContext.getPackageManager();
                PackageInfo info  = packageManager.getPackageInfo(filename, 0);
                if(info != null) {
                    indicator_icon.setVisibility(View.VISIBLE);
                    AppRequestManager am = (AppRequestManager) Glide.with(indicator_icon);
                    am.load(info)
                            .placeholder(R.drawable.transparent)
                            .into(indicator_icon);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        // Max width and height always cap the icon; the layout params are forced to the square
        // size only in display mode 1.
        ViewGroup.LayoutParams params = image_Icon.getLayoutParams();
        image_Icon.setMaxWidth(targetSize);
        image_Icon.setMaxHeight(targetSize);
        if (params != null && 1 == displayMode) {
            params.width = targetSize;
            params.height = targetSize;
        }
        // Hidden items are drawn at half opacity; setting 1.0 otherwise resets rows recycled from
        // a hidden item.
        if(item.isHidden()) {
            image_Icon.setAlpha(0.5f);
        }
        else{
            image_Icon.setAlpha(1.0f);
        }

        String uri = item.getCoverImgUri();
        // Items with a uri load through the d_2.d request chain, with resId passed as the
        // resource: folderIcon for folders, the type's icon otherwise. Folders and files over 10
        // MiB (10,485,760 bytes) are given Uri.EMPTY instead of their own uri. Example: a 12 MiB
        // file gets Uri.EMPTY, a 2 MiB file keeps its uri.
        if(!item.isUriEmpty()){
            Uri coverUri = item.getUri();
            {
                int resId = type.iconRes;
                if (isFolder){
                    coverUri = Uri.EMPTY;
                    resId = folderIcon;
                }
                else if(size > 10 * 1024 * 1024){
                    coverUri = Uri.EMPTY;
                }

                // Ordinals 2 and 4 build a FileLocation instead. Its key hashes the uri together
                // with the size, so the same uri with a different size gets a different key.
                if (type.ordinal() != 2 && type.ordinal() != 4) {
                    ((AppRequestManager) Glide.with(image_Icon))
                            .load(coverUri)
                            .placeholder(resId)
                            .error(resId)
                            .fallback(resId)
                            .into(image_Icon);
                }
                else {
                    Uri albumUri = item.getUri();
                    String key = "key_" + AndroidVersion.hash(item.getUri().toString()+"_" + size);
                    FileLocation q = new FileLocation(key, albumUri, item.getParentUri(), R.drawable.file_icon_apk, size, 0L);
                    ((AppRequestManager) Glide.with(image_Icon))
                            .load(q)
                            .dontAnimate()
                            .listener(new ImageLoadListener(q))
                            .placeholder(resId)
                            .error(resId)
                            .fallback(resId)
                            .into(image_Icon);
                }
            }
        }
        else{
            // Items without a uri load by path through the shared AppUtil loader, but only when
            // the uri is missing, differs from the view's tag, or the view has no drawable.
            if (uri == null || !uri.equals(image_Icon.getTag()) || image_Icon.getDrawable() == null) {
                DisplayOptions options = fileOptions;

                if (isFolder) {
                    options = folderOptions;
                }

                // The listed ordinals count as large-thumbnail types; some of them count only at
                // the SDK levels the AndroidVersion checks require. Below 1 MiB (1,048,576 bytes),
                // or with a cached thumbnail for filePath, they get largeFileFallbackOptions;
                // otherwise they get largeFileOptions.
                if (type.ordinal() == 119
                        || type.ordinal() == 120
                        || type.ordinal() == 29
                        || type.ordinal() == 122
                        || type.ordinal() == 124
                        || type.ordinal() == 130
                        || type.ordinal() == 129
                        || type.ordinal() == 132
                        || AndroidVersion.isRecentSdk() && type.ordinal() == 133
                        || AndroidVersion.isRecentSdk() && type.ordinal() == 128
                        || type.ordinal() == 137
                        || type.ordinal() == 138
                        || AndroidVersion.isModernSdk() && (type.ordinal() == 136 || type.ordinal() == 135)
                        || AndroidVersion.isLatestSdk() && type.ordinal() == 142
                        || type.ordinal() == 134
                ) {
                    if (size < 1024 * 1024 || FileUtil.isThumbnailCached(mContext, filePath)) {
                        options = largeFileFallbackOptions;
                    }
                    else {
                        options = largeFileOptions;
                    }
                }

                // Direct image types replace both uri and options; this runs after the large-type
                // choice, so it overrides it.
                if(FileUtil.isDirectImageType(type)) {
                    uri = g_2.l("file://", filePath);
                    options = indicatorOptions;
                }

                // These three ordinals override whatever was picked before. Their options are
                // neither of the two large objects, so they never reach ThumbnailTask.
                if(type.ordinal() == 55) {
                    options = ImageOptions.videoOptions();
                }
                else if(type.ordinal() == 5){
                    options = ImageOptions.apkOptions();
                }
                else if(type.ordinal() == 8) {
                    options = ImageOptions.musicOptions();
                }

                // Only files over 10 MiB that still hold one of the two large option objects go to
                // a ThumbnailTask run through vFISHv.executeSimple; everything else is displayed
                // directly. Example: a 15 MiB file of a listed type with no cached thumbnail gets
                // largeFileOptions and a task.
                if (size > 10 * 1024 * 1024 && (options == largeFileOptions || options == largeFileFallbackOptions)) {
                    ThumbnailTask task = new ThumbnailTask(TrashAdapter.this,
                            type,
                            size,
                            filePath, image_Icon, item, uri, options, 1);
                    vFISHv app = vFISHv.getInstance();
                    app.executeSimple(task);
                }
                else{
                    imageLoader.displayImage(uri, image_Icon, options);
                }
            }

            // Ordinals 2 and 4 load again from a uri rebuilt from filePath with uriOptions(false).
            // This sits outside the tag check, so it runs on every bind.
            if(type.ordinal() == 2 || type.ordinal() == 4) {
                uri = com.nostra13.universalimageloader.core.download.b.FILE.c(filePath);
                DisplayOptions option = ImageOptions.uriOptions(false);
                imageLoader.displayImage(uri, image_Icon, option);
            }
        }
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder helper, final int position) {
        super.onBindViewHolder(helper, position);
        // After the base bind, rows whose layout contains fileView get a background that depends
        // on the selection state.
        if(helper.getView(R.id.fileView) != null) {
            // Selected rows use the selected color only when a context is available for the color
            // lookup; otherwise they fall through to background_tab, like unselected rows.
            if(isIndexSelected(position)) {
                {
                    if(mContext != null) {
                        Resources r = mContext.getResources();
                        int colorId = R.color.selected;
                        int color =   r.getColor(colorId,  null);
                        helper.setBackgroundColor(R.id.fileView, color);
                        return;
                    }
                }
            }
            helper.setBackgroundRes(R.id.fileView, R.drawable.background_tab);
        }
    }


    /** Positions of the selected rows, in the order they were selected. */
    public final ArrayList<Integer> selectedIndices = new ArrayList<>();

    @Override
    public final boolean isIndexSelected(int index) {
        return selectedIndices.contains(index);
    }

    @Override
    public final int getSelectedCount() {
        return selectedIndices.size();
    }

    @Override
    public final Integer[] getSelectedIndices() {
        return selectedIndices.toArray(new Integer[0]);
    }

    @Override
    public final void clearSelected() {
        selectedIndices.clear();
        notifyDataSetChanged();
    }
}
