/*
 * Binds pairs of a local file and a remote file into rows of a conflict list, so the two versions
 * can be compared side by side by name, path, size, modification date and icon. `convert` fills
 * one row for each `FileItemPair`, and `sectionName` gives the section letter for a scroll index.
 * Where the local or remote half of a pair is null, text falls back to null and size and date fall
 * back to zero. Image previews go either through the shared `ImageFetcher` with default display
 * options or through an `ImageRequests` chain.
 */
package com.tellevo.file.dialog;

import app.dialog.FileItemPair;
import app.core.FileUtil2;
import display.DisplayOptionsFactory;
import app.core3.DisplayOptions;
import imageloader.ImageFetcher;
import app.glide.ImageRequests;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.FileType;

import java.util.Locale;

import scroll.IconLetterProvider;

public final class ConflictFileAdapter extends BaseQuickAdapter<FileItemPair, BaseViewHolder> implements IconLetterProvider {
    /**
     * One loader and one set of display options are shared by every row this adapter binds.
     */
    public final ImageFetcher imageLoader = ImageFetcher.getInstance();
    public final DisplayOptions imageOptions = DisplayOptionsFactory.createDefault();

    public ConflictFileAdapter() {
        super(R.layout.item_conflict_file);
    }

    @Override
    public final String sectionName(int position) {
        // The section comes only from the local item's name, so a pair with no local item falls
        // into the empty section.
        String name = this.getItem(position) == null || this.getItem(position).localItem == null ? ((String)null) : this.getItem(position).localItem.getName();
        // Takes the first character uppercased in the default locale, so "report.pdf" gives "R"; a
        // null or empty name gives "".
        name = name != null && name.length() > 0 ? String.valueOf(name.charAt(0)).toUpperCase(Locale.getDefault()) : "";
        return name;
    }

    @Override
    public final void convert(BaseViewHolder helper, FileItemPair item) {
        String name = item == null || item.localItem == null ? ((String)null) : item.localItem.getName();
        FileItem localItem = item == null || item.localItem == null ? ((FileItem)null) : item.localItem;
        boolean localIsDir = localItem != null && localItem.isDir();
        IFileItem remoteItem = item == null || item.remoteItem == null ? ((IFileItem)null) : item.remoteItem;
        boolean remoteIsDir = remoteItem != null && remoteItem.directory;

        helper.setText(R.id.tvName, name);
        helper.setText(R.id.tvPath0, item == null || item.localItem == null ? ((String)null) : item.localItem.getAbsPath());
        helper.setText(R.id.tvPath1, item == null || item.remoteItem == null ? ((String)null) : item.remoteItem.path);
        Long localLength = item == null || item.localItem == null ? ((Long)null) : item.localItem.getLength();
        // A missing length becomes 0, so the size column still gets text instead of staying blank.
        long localSize = localLength == null ? 0 : item.localItem.getLength().longValue();
        Long remoteLength;
        if (item != null && item.remoteItem != null) {
            remoteLength = item.remoteItem.size;
        } else {
            remoteLength = null;
        }
        // The remote size is unboxed only after the null check, because unboxing a null `Long`
        // would throw.
        long remoteSize = remoteLength == null ? 0 : remoteLength;
        int info0 = R.id.info0;
        helper.setText(info0, FileUtil2.formatFileSize(localSize));
        helper.setText(R.id.info1, FileUtil2.formatFileSize(remoteSize));
        Long localLastModified = item == null || item.localItem == null ? ((Long)null) : item.localItem.getLastModified();
        // When a date is absent, 0 is passed to `formatDate` in its place.
        long localModified = localLastModified == null ? 0 : item.localItem.getLastModified().longValue();
        Long remoteLastModified;
        if (item != null && item.remoteItem != null) {
            remoteLastModified = item.remoteItem.lastModified;
        } else {
            remoteLastModified = null;
        }
        long remoteModified = remoteLastModified == null ? 0 : remoteLastModified;
        int modify0 = R.id.modify0;
        int appMode = AppUtils.mode;
        helper.setText(modify0, FileUtil2.formatDate(this.mContext, Long.valueOf(localModified)));
        helper.setText(R.id.modify1, FileUtil2.formatDate(this.mContext, Long.valueOf(remoteModified)));
        // Both icons follow the local item's hidden flag. A visible item resets alpha to 1, so a
        // recycled row does not keep the dimmed look from an earlier hidden item.
        if(item != null) {
            if(item.localItem != null && item.localItem.isHidden()) {
                helper.setAlpha(R.id.iv0, 0.5f);
                helper.setAlpha(R.id.iv1, 0.5f);
            }
            else {
                helper.setAlpha(R.id.iv0, 1f);
                helper.setAlpha(R.id.iv1, 1f);
            }
        }

        // Only the local name picks the icon, and the result is used for both sides, for example
        // `findIgnoreCase` on "PDF" for "a.PDF".
        int icon = R.drawable.otherfile;
        FileType fileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
        if(fileType != null) {
            icon = fileType.iconRes;
        }

        // An "image" MIME type from the local name overrides any extension icon with `icon_jpg`
        // and turns on thumbnail loading below.
        boolean isImage = "image".equals(FileUtil2.getMimeType(name, false));
        if(isImage) {
            icon = R.drawable.icon_jpg;
        }

        // A size is meaningless for a directory, so each side's size text is shown only when that
        // side is not a directory.
        helper.setVisible(R.id.info0, !localIsDir);
        helper.setVisible(R.id.info1, !remoteIsDir);
        if(localIsDir) {
            helper.setImageResource(R.id.iv0, R.drawable.folder);
        }
        else {
            helper.setImageResource(R.id.iv0, icon);
            if(isImage) {
                ImageView localView = helper.getView(R.id.iv0);
                if(TextUtils.isEmpty((item == null || item.localItem == null ? ((String)null) : item.localItem.getCoverImgUri()))) {
                    this.imageLoader.loadImageInto("file://" + (item == null || item.localItem == null ? ((String)null) : item.localItem.getAbsPath()), localView, this.imageOptions);
                }
                else {
                    ((ImageRequests) com.bumptech.glide.d_2.d(localView)).y((item == null || item.localItem == null ? ((String)null) : item.localItem.getCoverImgUri())).r(R.drawable.icon_jpg).h(R.drawable.icon_jpg).i(R.drawable.icon_jpg).J(localView);
                }
            }
        }

        // The remote side decides on its own whether to show a folder, so a file paired with a
        // directory shows differing icons.
        if(remoteIsDir) {
            helper.setImageResource(R.id.iv1, R.drawable.folder);
        }
        else {
            helper.setImageResource(R.id.iv1, icon);
            if(isImage) {
                ImageView remoteView = helper.getView(R.id.iv1);
                if(TextUtils.isEmpty((item == null || item.remoteItem == null ? ((String)null) : item.remoteItem.extension))) {
                    this.imageLoader.loadImageInto("file://" + (item == null || item.remoteItem == null ? ((String)null) : item.remoteItem.path), remoteView, this.imageOptions);
                }
                else {
                    ((ImageRequests) com.bumptech.glide.d_2.d(remoteView)).y("file://" + (item == null || item.remoteItem == null ? ((String)null) : item.remoteItem.path)).r(R.drawable.icon_jpg).h(R.drawable.icon_jpg).i(R.drawable.icon_jpg).J(remoteView);
                }
            }
        }
    }
}
