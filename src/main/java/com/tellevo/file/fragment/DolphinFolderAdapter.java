/*
 * Binds folder entries into the cells of a RecyclerView, as a grid or as a list, and fills in the
 * name, size, date, icons, drop targets and selection background. convert() picks an icon source
 * from the item's imageable. DriveImageable and ImageableSource items load through Glide. Other
 * path-based items load through the f_2 loader, with options chosen by file type and size. Remote
 * items are then reloaded through the server type of loadListener, and Uri-based items load
 * through Glide, with a FileLocation for two of the types. onBindViewHolder() runs the base
 * binding and then paints the selection background. Callers set the public fields viewMode,
 * dragEnabled, timestamp and loadListener, and every bind reads them.
 */
package com.tellevo.file.fragment;

import dramerex.g_2;
import dragselect.SelectableAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.Keyed;
import cn.talbetor.greendao.FileItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.vFISHv;
import com.tellevo.file.R;
import com.tellevo.file.file.FileLoadListener;
import com.tellevo.file.file.FileManager;
import com.tellevo.file.file.FileType;
import com.tellevo.file.file.FtpServerConfig;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.SmbServerConfig;
import com.tellevo.file.file.WebDavFile;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import compat.BaseOperation;

import drag.DragAndDrop;

import drive.DriveImageable;

import app.fetch.AppRequestManager;
import fetch.WeakLoadModel;

import icons.IconOptions;

import media.ImageableSource;

import app.filebrowser2.FileLocation;

import transform.ThumbnailTransform;

import ui.IconLoadTask;

import util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import zu.c_2;
import zu.d_2;
import zu.f_2;

/**
 * Only item type 0 is ever registered, so convert() handles one layout, and the constructor
 * decides which layout that is.
 */
public class DolphinFolderAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> implements SelectableAdapter {

    private static final String TAG = "DolphinFolderAdapter";

    /**
     * Fetched once per adapter from f_2.A(); every w(source, view, options) call in convert() goes
     * through this one instance.
     */
    public final f_2 imageLoader;

    /**
     * 1 selects the list layout and turns on the list-only steps in convert() (size, buttons,
     * date). 0 and every other value use the grid layout and skip those steps.
     */
    public int viewMode = 0;
    /**
     * When false, no folder is made a drop target and each bound cell has its drag listener
     * cleared.
     */
    public boolean dragEnabled = true;
    /**
     * Passed unchanged into every FileLocation built for Uri-backed items of the two package
     * types.
     */
    public long timestamp = 0;

    /**
     * For remote items, the runtime class of this listener decides how the thumbnail is fetched.
     * When it is null, the whole remote reload block is skipped.
     */
    public FileLoadListener loadListener;

    /**
     * Built once and shared by every adapter instance. convert() tests some of them by identity
     * (options == largeFileOptions), so each must stay a single instance.
     */
    public static final d_2 defaultOptions;
    public static final d_2 folderOptions;
    public static final d_2 largeFileOptions;
    public static final d_2 smallFileOptions;
    public static final d_2 appIconOptions;
    public static final d_2 thumbnailOptions;

    public static final int folderIconRes = R.drawable.ic_folder;

    static {
        Point outSize = ByteUtil.displaySize;
        int maxWidth = outSize.x;
        int maxHeight = outSize.y;
        // All six shared option sets are fixed at class load. The xapk options are built lazily
        // inside convert() instead.
        defaultOptions = IconOptions.defaultOptions();
        folderOptions = IconOptions.folderOptions();
        largeFileOptions = IconOptions.largeFileOptions();
        appIconOptions = IconOptions.appIconOptions();
        smallFileOptions = IconOptions.smallFileOptions();
        thumbnailOptions = IconOptions.thumbnailOptions();
    }

    /**
     * viewMode 1 inflates the list layout and every other value inflates the grid layout. The
     * layout is registered under type 0, which is the only case convert() handles.
     */
    public int highlightColor;

    public DolphinFolderAdapter(int viewMode, List<FileItem> data) {
        super(data);
        this.imageLoader = f_2.A();
        this.viewMode = viewMode;
        int fileListLayout;
        if (viewMode == 0) {
            fileListLayout = R.layout.item_file_grid;
        } else if (viewMode == 1) {
            fileListLayout = R.layout.item_file_list;
        } else {
            fileListLayout = R.layout.item_file_grid;
        }
        addItemType(0,fileListLayout);
    }

    /** The folder choosers' form: highlightColor is the color they pass for the list's highlight. */
    public DolphinFolderAdapter(int viewMode, List<FileItem> data, int highlightColor) {
        this(viewMode, data);
        this.highlightColor = highlightColor;
    }

    @Override
    public final void convert(BaseViewHolder helper, FileItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                String name = item.getName();
                String absPath = item.getAbsPath();
                boolean isDirectory = item.isDir();
                Boolean remote = item.isRemote;
                // A null isRemote counts as local.
                boolean isRemote = remote != null && remote;
                Long length = item.getLength();
                // A missing length becomes 0, so the size checks below treat an unknown size as
                // small; for example, it passes the under-1 MiB test.
                long fileLengh = length == null? 0 : length;

                helper.setText(R.id.text, name);
                Integer count = item.getCount();
                int childCount = count == null ? 0 : count;

                ImageView imageView = helper.getView(R.id.image_Icon);
                imageView.setTag(item);

                if (mContext != null) {
                    // Prefixes the name with the localized folder or file word, so screen readers
                    // announce the kind of entry.
                    imageView.setContentDescription(mContext.getString(isDirectory? R.string.folder : R.string.file) +" "+name);
                }

                ImageView indicatorIcon = helper.getView(R.id.indicator_icon);
                // Only list mode shows the size, hides the two action buttons and fills the
                // modification date.
                if (1 == viewMode) {
                    if (isDirectory) {
                        helper.setText(R.id.info, "");
                        // Local folders always show an empty size. A remote folder shows its size
                        // only when the length is positive.
                        if (isRemote && fileLengh > 0) {
                            helper.setText(R.id.info, BaseOperation.formatSize(fileLengh));
                        }
                    } else {
                        // A remote file whose length is unknown shows a blank size. A local file
                        // with a null length is formatted as 0.
                        if (length == null && isRemote){
                            helper.setText(R.id.info, "");
                        }else {
                            helper.setText(R.id.info, BaseOperation.formatSize(fileLengh));
                        }
                    }

                    View btnMore = helper.getView(R.id.btnMore);
                    View btnProp = helper.getView(R.id.btnProp);
                    btnMore.setVisibility(View.GONE);
                    btnProp.setVisibility(View.GONE);

                    Long lastModifiedObj = item.getLastModified();
                    // A time within the last 24 hours is shown as relative text from the app's
                    // pretty-time formatter; for example, a file changed 3 hours ago. Older times,
                    // null and Long.MIN_VALUE go to the fixed yyyy-MM-dd HH:mm:ss format.
                    if (lastModifiedObj != null && lastModifiedObj != Long.MIN_VALUE
                            && lastModifiedObj > System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS){
                        String prettyDate = vFISHv.getInstance().getPrettyTime().b(new Date(lastModifiedObj));
                        helper.setText(R.id.lastmodify, prettyDate);
                    }else {
                        String date = BaseOperation.formatDate(mContext, lastModifiedObj, "yyyy-MM-dd HH:mm:ss");
                        helper.setText(R.id.lastmodify, date);
                    }
                }
                // Drag handling needs an Activity, so cells bound with any other context are left
                // as they are.
                if (mContext instanceof Activity) {
                    View view = helper.getView(R.id.fileView);
                    // Clears any foreground left on a recycled cell.
                    view.setForeground(null);

                    boolean canDrop = item.canWrite() && item.isDir() && item.exits();
                    // Only a writable, existing folder with a non-empty path becomes a drop
                    // target, with its path as the destination.
                    if (dragEnabled && isDirectory && !TextUtils.isEmpty(absPath) && canDrop) {
                        DragAndDrop.attach((Activity) mContext, view
                                , true, absPath);
                    } else {
                        // Removes the drop listener that a recycled cell may still hold from the
                        // folder bound before.
                        view.setOnDragListener(null);
                    }
                }
                // Hide the selection checkbox.
                View checkBox = helper.getView(R.id.checkBox);
                if (null != checkBox) {
                    helper.setVisible(R.id.checkBox, false);
                }

                // A positive child count is written into fileTag but kept hidden. A folder without
                // a count shows a fixed marker instead.
                if (childCount > 0) {
                    helper.setText(R.id.fileTag, "" + childCount);
                    helper.setVisible(R.id.fileTag, false);
                } else if (isDirectory) {
                    helper.setText(R.id.fileTag, "\uD83C\uDE33");
                    helper.setVisible(R.id.fileTag, true);
                } else {
                    helper.setVisible(R.id.fileTag, false);
                }

                // Resolve the file type from the stored suffix ordinal, OTHER if none matches.
                FileType type = FileType.OTHER;
                // The suffix is stored as a FileType ordinal and matched by a linear scan. For
                // example, 5 gives the constant whose ordinal is 5. A null suffix or a value with
                // no matching constant leaves OTHER.
                Integer suffix = item.getSuffix();
                if (suffix != null) {
                    FileType[] values = FileType.values();
                    for (FileType value : values) {
                        int ordinal = value.ordinal();
                        if (ordinal == suffix) {
                            type = value;
                            break;
                        }
                    }
                }
                int defaultFileIcon = type.iconRes;
                // Folders always start from the folder icon, and files start from their type's
                // icon. This resource is also the placeholder and error image for several loads
                // below.
                final int finalIconRes = isDirectory ? folderIconRes : defaultFileIcon;

                // 72 px is used only when there is no context or no resources. Otherwise the size
                // comes from DensityUtil.iconSize.
                int iconWidth = 72;
                Resources resources = null;
                if (mContext != null) {
                    resources = mContext.getResources();
                }
                if (resources != null) {
                    iconWidth = DensityUtil.iconSize(resources);
                }

                // The indicator is reset on every bind, so a recycled cell never shows the
                // previous item's badge.
                indicatorIcon.setVisibility(View.VISIBLE);
                indicatorIcon.setImageDrawable(null);

                String packagePath = item.getIndicatorPath();
                // Loads the indicator only for folders. The tag records which path was last
                // requested for this view.
                if (isDirectory && (packagePath!=null && !packagePath.equals(indicatorIcon.getTag()) || indicatorIcon.getDrawable()==null)) {
                    imageLoader.w(packagePath, indicatorIcon, thumbnailOptions);
                    indicatorIcon.setTag(packagePath);
                }

                // Hides the indicator for files and for folders without an indicator path. The
                // package check below can make it visible again.
                if (!isDirectory || TextUtils.isEmpty(packagePath)) {
                    indicatorIcon.setVisibility(View.GONE);
                }

                // A folder named after an installed package shows that app's icon.
                if (isDirectory){
                    // Looking up a package that is not installed throws, and the catch block then
                    // leaves the indicator as set above.
                    if (ByteUtil.isPackageName(name)){
                        try {
                            PackageInfo appInfo = mContext.getPackageManager().getPackageInfo(name, 0);
                            if (appInfo != null) {
                                indicatorIcon.setVisibility(View.VISIBLE);
                                ((AppRequestManager) Glide.with(indicatorIcon))
                                        .load(appInfo)
                                        .placeholder(R.drawable.transparent)
                                        .into(indicatorIcon);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }


                // The maximum size always follows iconWidth. Only list mode also forces the layout
                // size, while grid cells keep the size from their layout.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                imageView.setMaxWidth(iconWidth);
                imageView.setMaxHeight(iconWidth);
                if (layoutParams!=null && 1 == viewMode){
                    layoutParams.width = iconWidth;
                    layoutParams.height = iconWidth;
                }


                // The type icon is shown at once, so the cell is never blank while an asynchronous
                // load below is pending.
                imageView.setImageResource(finalIconRes);

                Boolean isHidden = item.isHidden();
                // Hidden entries are drawn at half opacity. The else branch restores full opacity
                // on recycled views.
                if (isHidden){
                    imageView.setAlpha(0.5f);
                }else {
                    imageView.setAlpha(1.0f);
                }

                // Three loading paths follow, chosen by the type of imageable: DriveImageable,
                // ImageableSource, and everything else, which loads by path or by Uri.
                Keyed imageable = item.imageable;
                if (imageable instanceof DriveImageable) {
                    DriveImageable mFile = (DriveImageable) imageable;
                    // A drive folder loads only its static icon. A drive file hands the
                    // DriveImageable itself to Glide.
                    if (isDirectory) {
                        ((AppRequestManager) Glide.with(imageView))// 加载方式不同
                                .load(finalIconRes)
                                .placeholder(finalIconRes)
                                .error(finalIconRes)
                                .into(imageView);
                    } else {
                        ((AppRequestManager) Glide.with(imageView))// 加载方式不同
                                .load(mFile)
                                .placeholder(finalIconRes)
                                .error(finalIconRes)
                                .into(imageView);
                    }
                } else if (imageable instanceof ImageableSource) {
                    // ImageableSource rows hide the indicator and reset the name color, because a
                    // recycled row may carry a folder color set further down.
                    helper.setVisible(R.id.indicator_icon, false);
                    if (resources != null) {
                        int textColor = resources.getColor(R.color.textDayNight, null);
                        helper.setTextColor(R.id.text, textColor);
                    }
                    ImageableSource imageSource = (ImageableSource) item.imageable;
                    String url = imageSource.url;
                    int placeholderRes = imageSource.placeholderRes;
                    // A non-empty url takes priority. placeholderRes serves both as the image
                    // shown while loading and as the error image.
                    if (!TextUtils.isEmpty(url)) {
                        ((AppRequestManager) Glide.with(imageView))
                                .load(url)
                                .placeholder(placeholderRes)
                                .error(placeholderRes)
                                .into(imageView);
                    } else {
                        // Files under 1 MiB load the source itself when it has a cover, and the
                        // placeholder when it does not. For example, a 512 KiB file with a null
                        // cover gets placeholderRes. Folders and files of 1 MiB or more take the
                        // else branch.
                        if (fileLengh < 1 * 1024 * 1024 && !isDirectory) {
                            if (imageSource.getCover() == null) {
                                ((AppRequestManager) Glide.with(imageView))
                                        .load(placeholderRes)
                                        .placeholder(placeholderRes)
                                        .error(placeholderRes)
                                        .into(imageView);
                            } else {
                                ((AppRequestManager) Glide.with(imageView))
                                        .load(imageSource)
                                        .placeholder(placeholderRes)
                                        .error(placeholderRes)
                                        .into(imageView);
                            }
                        } else {
                            if (isDirectory) {
                                // Only folders take on the item's text color. The request still
                                // loads placeholderRes, but it falls back to the folder icon.
                                Integer color = item.getColor();
                                if (color != null && mContext != null) {
                                    helper.setTextColor(R.id.text, color);
                                }
                                ((AppRequestManager) Glide.with(imageView))
                                        .load(placeholderRes)
                                        .placeholder(folderIconRes)
                                        .error(folderIconRes)
                                        .into(imageView);
                            } else {
                                ((AppRequestManager) Glide.with(imageView))
                                        .load(placeholderRes)
                                        .placeholder(R.drawable.otherfile)
                                        .error(R.drawable.otherfile)
                                        .into(imageView);
                            }
                        }
                    }
                } else {
                    String coverImgUri = item.getCoverImgUri();
                    // An item with an empty Uri loads by path and cover URI through the f_2
                    // loader. An item with a Uri loads through Glide in the else branch.
                    if (item.isUriEmpty()) {
                        // With no cover URI and something already drawn (at least the type icon
                        // set above), no load is started.
                        if (coverImgUri == null && imageView.getDrawable() != null) {
                            // No cover to load and an icon is already shown:
                            // keep the existing image.
                        } else {
                            // The base choice is folder options or default options. The checks
                            // below can replace it, and the last match wins.
                            d_2 options = (isDirectory) ? folderOptions : defaultOptions;

                            // Types whose preview is decoded from the file pick options by size.
                            int ordinal = type.ordinal();
                            // These ordinals are the preview-decoded types. Some count only when
                            // the platform check beside them passes.
                            if (ordinal == 119
                                    || ordinal == 120
                                    || ordinal == 121
                                    || ordinal == 29
                                    || ordinal == 122
                                    || ordinal == 124
                                    || ordinal == 130
                                    || ordinal == 129
                                    || ordinal == 132
                                    || (ByteUtil.supportsExtraVideo() && (ordinal == 126 || ordinal == 127))
                                    || (AndroidVersion.supportsExtraImages() && ordinal == 133)
                                    || (AndroidVersion.supportsExtraImages() && ordinal == 128)
                                    || ordinal == 137
                                    || ordinal == 138
                                    || (AndroidVersion.supportsHeif() && (ordinal == 136 || ordinal == 135))
                                    || (AndroidVersion.supportsM4aCover() && ordinal == 142)
                                    || ordinal == 134) {
                                // Example: a 3 MiB file that FileUtil cannot decode directly gets
                                // largeFileOptions, while a 200 KiB file always gets
                                // smallFileOptions.
                                options = (fileLengh < 1 * 1024 * 1024 || FileUtil.canDecodeDirectly(mContext, absPath)) ? smallFileOptions : largeFileOptions;
                            }
                            if (FileUtil.hasAppIcon(type)) {
                                options = appIconOptions;
                                if (!isRemote) {
                                    coverImgUri = g_2.l("file://", absPath);
                                }
                            }
                            // These single ordinals override any earlier choice. Their options are
                            // not smallFileOptions or largeFileOptions, so they never take the
                            // background-task path below.
                            if (ordinal == 55) {
                                options = IconOptions.epubOptions();
                            } else if (ordinal == 5) {
                                options = IconOptions.pdfOptions();
                            } else if (ordinal == 8) {
                                options = IconOptions.fontOptions();
                            } else if (ordinal == 3) {
                                // The options are built on first use and cached in the static
                                // IconOptions.xapkOptions, so later binds reuse one instance. The
                                // builder's a, b and c all receive the xapk icon resource.
                                if (IconOptions.xapkOptions == null) {
                                    c_2 builder = new c_2();
                                    int xapkIconRes = R.drawable.file_icon_xapk;
                                    builder.c = xapkIconRes;
                                    builder.b = xapkIconRes;
                                    builder.a = xapkIconRes;
                                    builder.e = false;
                                    builder.d = false;
                                    builder.f = 5;
                                    builder.a(Bitmap.Config.ARGB_8888);
                                    IconOptions.xapkOptions = new d_2(builder);
                                }
                                options = IconOptions.xapkOptions;
                                if (!isRemote) {
                                    coverImgUri = g_2.l("file://", absPath);
                                }
                            }

                            // Image files over 10 MB are loaded through a separate task.
                            if (fileLengh > 10 * 1024 * 1024 && (options == largeFileOptions || options == smallFileOptions)) {
                                // The task receives this adapter, the target view, the item, the
                                // URI and the options, and it is run by the app's executeSimple.
                                vFISHv.getInstance().executeSimple(new IconLoadTask(this
                                        ,type, fileLengh, absPath, imageView, item, coverImgUri, options, 0));
                            } else {
                                imageLoader.w(coverImgUri, imageView, options);
                            }
                        }

                        // For remote items, a Glide request is issued on the same view after the
                        // loader call above, chosen by the listener's type.
                        if (isRemote && loadListener != null) {
                            if (isDirectory) {
                                ((AppRequestManager) Glide.with(imageView))
                                        .load(R.drawable.folder)
                                        .placeholder(R.drawable.folder)
                                        .error(R.drawable.folder)
                                        .into(imageView);
                            } else {
                                int ordinal = type.ordinal();
                                // This thumbnail list is not the same as the local preview list
                                // above; for example, 125 appears here and 29 does not. Edit each
                                // list separately.
                                boolean showThumb = ordinal == 119
                                        || ordinal == 120
                                        || ordinal == 121
                                        || ordinal == 122
                                        || ordinal == 125
                                        || ordinal == 124
                                        || (AndroidVersion.supportsHeif() && (ordinal == 136 || ordinal == 135))
                                        || (AndroidVersion.supportsExtraImages() && (ordinal == 132 || ordinal == 133))
                                        || (AndroidVersion.supportsExtraImages() && ordinal == 128)
                                        || (AndroidVersion.supportsOggCover() && (ordinal == 137 || ordinal == 138))
                                        || ordinal == 134;

                                // True only when the Wi-Fi network reports connected. A null
                                // context gives false, so FTP, SFTP, WebDAV and SMB then show the
                                // type icon instead of a thumbnail.
                                boolean isConnected = mContext != null && ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
                                FileLoadListener listener = loadListener;
                                if (listener instanceof FtpServerConfig) {
                                    FtpServerConfig ftpFile = (FtpServerConfig) listener;
                                    if (showThumb && isConnected) {
                                        // The model keeps only a weak reference to the server
                                        // config, so a pending load does not keep it reachable,
                                        // and it carries the item for the fetch.
                                        WeakLoadModel model = new WeakLoadModel();
                                        model.ref = new WeakReference<>(ftpFile);
                                        model.item = item;

                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(model)
                                                .placeholder(R.drawable.icon_jpg)
                                                .error(R.drawable.icon_jpg)
                                                .into(imageView);
                                    } else {
                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(defaultFileIcon)
                                                .placeholder(R.drawable.otherfile)
                                                .error(R.drawable.otherfile)
                                                .into(imageView);
                                    }

                                } else if (listener instanceof SftpFile) {
                                    SftpFile sftpFile = (SftpFile) listener;
                                    if (showThumb && isConnected) {
                                        WeakLoadModel model = new WeakLoadModel();
                                        model.ref = new WeakReference<>(sftpFile);
                                        model.item = item;

                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(model)
                                                .placeholder(R.drawable.icon_jpg)
                                                .error(R.drawable.icon_jpg)
                                                .into(imageView);
                                    } else {
                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(defaultFileIcon)
                                                .placeholder(R.drawable.otherfile)
                                                .error(R.drawable.otherfile)
                                                .into(imageView);
                                    }
                                } else if (listener instanceof FileManager) {
                                    // An item of type 2 with a cover URI loads that cover and
                                    // returns from convert() at once, which skips the file-scheme
                                    // package icon load at the end of this branch.
                                    if (type.ordinal() == 2 && !TextUtils.isEmpty(coverImgUri)) {
                                        Log.e(TAG, "laodApk: " + coverImgUri);
                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(coverImgUri)
                                                .placeholder(R.drawable.file_icon_apk)
                                                .error(R.drawable.file_icon_apk)
                                                .fallback(R.drawable.file_icon_apk)
                                                .into(imageView);
                                        return;
                                    }

                                    // For FileManager, thumbnails do not depend on Wi-Fi;
                                    // showThumb alone decides.
                                    if (showThumb) {
                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(coverImgUri)
                                                .placeholder(R.drawable.icon_jpg)
                                                .error(R.drawable.icon_jpg)
                                                .fallback(R.drawable.icon_jpg)
                                                .into(imageView);
                                    } else {
                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(defaultFileIcon)
                                                .placeholder(R.drawable.otherfile)
                                                .error(R.drawable.otherfile)
                                                .fallback(R.drawable.otherfile)
                                                .into(imageView);
                                    }
                                } else if (listener instanceof WebDavFile) {
                                    WebDavFile webDavFile = (WebDavFile) listener;
                                    if (showThumb && isConnected) {
                                        WeakLoadModel model = new WeakLoadModel();
                                        model.ref = new WeakReference<>(webDavFile);
                                        model.item = item;

                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(model)
                                                .placeholder(R.drawable.icon_jpg)
                                                .error(R.drawable.icon_jpg)
                                                .into(imageView);
                                    } else {
                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(defaultFileIcon)
                                                .placeholder(R.drawable.otherfile)
                                                .error(R.drawable.otherfile)
                                                .into(imageView);
                                    }

                                } else if (listener instanceof SmbServerConfig) {
                                    SmbServerConfig smbFile = (SmbServerConfig) listener;
                                    if (showThumb && isConnected) {
                                        WeakLoadModel model = new WeakLoadModel();
                                        model.ref = new WeakReference<>(smbFile);
                                        model.item = item;

                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(model)
                                                .placeholder(R.drawable.icon_jpg)
                                                .error(R.drawable.icon_jpg)
                                                .into(imageView);
                                    } else {
                                        ((AppRequestManager) Glide.with(imageView))
                                                .load(defaultFileIcon)
                                                .placeholder(R.drawable.otherfile)
                                                .error(R.drawable.otherfile)
                                                .into(imageView);
                                    }
                                }
                            }
                        }
                        // Types 2 and 4 additionally request an icon from the file-scheme form of
                        // absPath, whether the item is local or remote.
                        if (type.ordinal() == 2
                                || type.ordinal() == 4) {
                            d_2 opts = IconOptions.apkOptions(false);
                            imageLoader.w(ImageDownloader.Scheme.FILE.wrap(absPath), imageView, opts);
                        }
                    } else {
                        Uri coverUri = item.getUri();
                        if (isDirectory) {
                            // Folders and files over 10 MiB load Uri.EMPTY, so Glide shows
                            // finalIconRes instead of decoding; for example, a 20 MiB video keeps
                            // its type icon.
                            coverUri = Uri.EMPTY;
                        } else if (fileLengh > 10 * 1024 * 1024) {
                            coverUri = Uri.EMPTY;
                        }

                        if (type.ordinal() != 2
                                && type.ordinal() != 4) {
                            ((AppRequestManager) Glide.with(imageView))
                                    .load(coverUri)
                                    .placeholder(finalIconRes)
                                    .error(finalIconRes)
                                    .fallback(finalIconRes)
                                    .into(imageView);
                        } else {
                            Uri uri = item.getUri();
                            // The key is built from the Uri string, "_" and the length, so a file
                            // at the same Uri with a new size gets a different key.
                            String cacheId = "key_" + AndroidVersion.hash(item.getUri().toString() + "_" + fileLengh);
                            // The request carries the key, the Uri, the parent Uri, the package
                            // icon as its fallback, the size and the adapter's timestamp.
                            // ThumbnailTransform gets the same request.
                            FileLocation request = new FileLocation(cacheId, uri, item.getParentUri(), R.drawable.file_icon_apk, fileLengh, timestamp);
                            ((AppRequestManager) Glide.with(imageView))
                                    .load(request)
                                    .dontAnimate()
                                    .transform(new ThumbnailTransform(request))
                                    .placeholder(finalIconRes)
                                    .error(finalIconRes)
                                    .fallback(finalIconRes)
                                    .into(imageView);
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Handle selection.
        View view = holder.getView(R.id.fileView);
        if (view != null) {
            if (!isIndexSelected(position)) {
                holder.setBackgroundRes(R.id.fileView, R.drawable.background_tab);
            } else {
                Context context = mContext;
                // Without a context the selected color cannot be resolved, so the row keeps the
                // unselected background.
                if (context != null) {
                    Resources resources = context.getResources();
                    int selectColor = resources.getColor(R.color.selected, null);
                    holder.setBackgroundColor(R.id.fileView, selectColor);
                } else {
                    holder.setBackgroundRes(R.id.fileView, R.drawable.background_tab);
                }
            }
        }
    }

}
