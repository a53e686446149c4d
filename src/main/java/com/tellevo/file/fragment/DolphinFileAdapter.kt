/*
 * Binds FileItem rows into RecyclerView cells in one of two layouts, the plain item
 * (VIEW_TYPE_NORMAL) and the detail item (VIEW_TYPE_DETAIL), both registered in init through
 * BaseMultiItemAdapter.addItemType. Each onBind fills the name, the empty-folder badge, the
 * selection background, an optional highlight and the folder indicator badge. It then picks one
 * icon source in a fixed order: IconExtra, ThumbnailModel, DriveImage, a Uri-backed item, or a
 * path-backed item loaded through imageLoader, Glide or loadThumbnail. The binds read the mutable
 * fields selectedIndices, currentFile, currentFolderId, spanCount, highlightEnabled and
 * clickListener, so changing them affects only rows bound afterwards. Images over 10 MiB read
 * their EXIF thumbnail through loadImageAsync off the bind call, and applyBitmap shows it only if
 * the icon's tag still holds the same item.
 */
package com.tellevo.file.fragment

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import app.filebrowser2.FileLocation
import cn.talbetor.common.ActivityUtil
import cn.talbetor.common.CommonUtil
import cn.talbetor.common.FeatureFlags
import cn.talbetor.common.FileUtil
import cn.talbetor.common.HashUtil
import cn.talbetor.greendao.FileItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.tellevo.file.R
import com.tellevo.file.base.BaseFileUtil
import com.tellevo.file.file.ArchiveFile2
import com.tellevo.file.file.CredentialFile
import com.tellevo.file.file.FileAccess
import com.tellevo.file.file.FileType
import com.tellevo.file.file.FolderFile
import com.tellevo.file.file.JsonServerFile
import com.tellevo.file.file.LocalFile
import com.tellevo.file.file.ReadableFile
import com.tellevo.file.file.RemoteFile
import com.tellevo.file.file.WebDAVOKhttpFile
import com.tellevo.file.vFISHv
import app.support4.StringUtils
import com.nostra13.universalimageloader.core.download.ImageDownloader
import databinding.ItemFileBinding
import databinding.ItemFileDetailBinding
import app.drive.DriveImage
import extra.IconExtra
import glide.GlideRequests
import app.glide.FileRef
import highlight.HighlightHelper
import pinyin.PinyinConverter
import thumb.ThumbnailModel
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

/**
 * The constructor arguments are copied into the mutable properties in init; a null dataList
 * becomes an empty list before it reaches the base adapter.
 */
class DolphinFileAdapter(
    spanCount: Int,
    dataList: List<FileItem>?,
    displayMode: Int
) : BaseMultiItemAdapter<FileItem>(dataList ?: emptyList()) {

    /**
     * A value of 1 means a single column: only then are the icon's layout params sized to the icon
     * size and the detail row's size, date and buttons filled in.
     */
    var spanCount: Int = 0
    /**
     * Copied from the constructor argument in init.
     */
    var displayMode: Int = 0
    /**
     * The source being browsed; loadThumbnail chooses its branch by the runtime type of this
     * value, and favorite path-backed items only reach loadThumbnail while it is non-null.
     */
    var currentFile: ReadableFile? = null
    /**
     * This is passed to FileLocation for APK and APEX icons read through a Uri.
     */
    var currentFolderId: Long = 0
    /**
     * When this is null, detail rows bound in single-column mode hide their more and property
     * buttons.
     */
    var clickListener: FileItemClickListener? = null

    /** Positions of the selected rows, in the order they were selected. */
    val selectedIndices = ArrayList<Int>()

    /**
     * Linear scan of selectedIndices, run once per bind; the value compared is the adapter
     * position passed to onBind, not an item identity.
     */
    fun isIndexSelected(index: Int): Boolean {
        return selectedIndices.contains(index)
    }

    // 文件夹高亮开关
    var highlightEnabled = FeatureFlags.isHighlightSupported()

    /**
     * Shared by both layouts and by applyBitmap, which reaches it through the adapter reference;
     * OooOO0o(url, view, options) is the call used here to show a url in a view with one of the
     * option objects from the companion.
     */
    val imageLoader: oO00OooO.OooO0o0_2 = oO00OooO.OooO0o0_2.OooOo0O()

    /**
     * Both item types are registered here; the two onBind bodies run the same sequence and differ
     * only in the detail block that fills size, date and buttons.
     */
    init {
        this.spanCount = spanCount
        this.displayMode = displayMode
        // 简单模式
        addItemType(VIEW_TYPE_NORMAL, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<FileItem, FileViewHolder> {
            // Inflated with attachToRoot false because the RecyclerView attaches the row view
            // itself.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FileViewHolder {
                val binding = ItemFileBinding.inflate(LayoutInflater.from(context), parent, false)
                return FileViewHolder(binding)
            }

            // A null item returns at once, so a recycled row keeps whatever the previous bind left
            // in it.
            override fun onBind(holder: FileViewHolder, position: Int, item: FileItem?) {
                if (item == null) return

                // The application context is used for strings, the package manager and thumbnail
                // checks; the row's own context is used for resources and for highlighting, which
                // requires an Activity.
                val appContext: Context = vFISHv.getInstance()
                val context: Context = holder.binding.root.context

                val fileName = item.getName()
                holder.binding.textName.text = fileName
                val isFolder: Boolean = item.isDir()
                // A missing size counts as 0, so the 1 MiB and 10 MiB checks below treat an
                // unknown size as small.
                val size = item.getSize() ?: 0L
                // A missing child count counts as 0, which for a folder leads to the empty-folder
                // badge.
                val mark = item.getChildCount() ?: 0

                val icon: AppCompatImageView = holder.binding.imageIcon
                // applyBitmap compares this tag by identity with the item it was started for, to
                // drop a bitmap that arrives after the row has been rebound.
                icon.tag = item
                val desc: String? = if (isFolder) appContext.getString(R.string.folder) else appContext.getString(R.string.file)
                icon.contentDescription = desc

                // The !! throws if the inflated layout has no indicator_icon view.
                val indicator: ImageView = holder.binding.root.findViewById(R.id.indicator_icon)!!
                val isFavorite = item.favorite == true
                val isSelected: Boolean = isIndexSelected(position)
                val md5: String? = item.getPath()

                // The foreground is cleared first so a recycled row does not keep the highlight of
                // the item it showed before.
                if (FeatureFlags.isHighlightSupported() && context is Activity) {
                    holder.binding.fileView.setForeground(null)
                    // getCanRead and getExists must both be non-null here, or the !! throws during
                    // bind.
                    val isSynced = item.getCanRead()!! && item.isDir() && item.getExists()!!

                    // Highlighting needs the runtime switch, a folder, a non-empty path and a
                    // readable existing directory; any other row has its highlight cleared.
                    if (highlightEnabled && isFolder && !TextUtils.isEmpty(md5) && isSynced) {
                        HighlightHelper.highlight(
                            context,
                            holder.binding.fileView,
                            true,
                            md5
                        )
                    } else {
                        HighlightHelper.clear(holder.binding.fileView)
                    }
                }

                // findViewById may return null when the layout has no checkbox, which the safe
                // call tolerates; when present it is hidden on every bind.
                val checkbox: View? = holder.binding.root.findViewById<CheckBox>(R.id.checkBox)
                checkbox?.visibility = View.INVISIBLE

                // A positive count is written but kept invisible; only an empty folder shows the
                // badge. For example a folder with 3 children gets the text "3" hidden, an empty
                // folder shows BADGE_TEXT, and a file hides the view.
                if (mark > 0) {
                    holder.binding.textCount.text = mark.toString()
                    holder.binding.textCount.setVisibility(View.INVISIBLE)
                } else if (isFolder) {
                    // 空文件夹标记
                    holder.binding.textCount.text = BADGE_TEXT
                    holder.binding.textCount.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.textCount.setVisibility(View.INVISIBLE)
                }

                // The stored value is an ordinal; one that matches no entry, such as a value past
                // the last entry, falls back to FileType.NONE, as does a null.
                val fileTypeOrdinal = item.getFileType()
                val mFileType: FileType = if (fileTypeOrdinal != null) {
                    FileType.entries.find { it.ordinal == fileTypeOrdinal }
                        ?: FileType.NONE
                } else {
                    FileType.NONE
                }

                // Folders always take FOLDER_ICON whatever their stored type; files take their
                // type's iconRes, with otherfile as the fallback.
                val resourceId = if (isFolder) {
                    FOLDER_ICON
                } else {
                    mFileType?.iconRes ?: R.drawable.otherfile
                }

                val resources: Resources? = context.resources

                // getIconSize falls back to 72 when there are no resources or the dimension cannot
                // be read.
                val baseSize = getIconSize(resources)
                val iconSize = baseSize

                // With null resources the background is left as the previous bind set it.
                if (resources != null) {
                    if (isSelected) {
                        val backgroundColor = ResourcesCompat.getColor(
                            resources, R.color.selected, null
                        )
                        holder.binding.fileView.setBackgroundColor(backgroundColor)
                    } else {
                        holder.binding.fileView.setBackgroundResource(R.drawable.background_tab)
                    }
                }

                // 文件夹角标图标
                indicator.setVisibility(View.VISIBLE)
                // Clearing the drawable first means the check below sees getDrawable() == null.
                indicator.setImageDrawable(null)
                val icon_url: String? = item.getIndicatorPath()
                // && binds tighter than ||, so this reads isFolder && ((url set and different from
                // the tag) || no drawable); since the drawable was just cleared, every folder
                // reaches the load, including one whose icon_url is null.
                if (isFolder && (icon_url != null && !icon_url.equals(indicator.tag) ||
                    indicator.getDrawable() == null)) {
                    imageLoader.OooOO0o(icon_url, indicator, INDICATOR_OPTIONS)
                    // The tag remembers the last url requested for this indicator view.
                    indicator.tag = icon_url
                }

                // Files and folders without an indicator path end with the indicator GONE, after
                // any load above was issued.
                if (!isFolder || TextUtils.isEmpty(icon_url)) {
                    indicator.setVisibility(View.GONE)
                }

                // 以包名命名的文件夹显示对应应用的图标
                if (isFolder && CommonUtil.isPackageName(fileName)) {
                    // getPackageInfo throws when no package with this name is installed; the
                    // exception is printed and the indicator keeps the state set above.
                    try {
                        val pi: PackageInfo? = appContext.getPackageManager()
                            .getPackageInfo(fileName, 0)
                        // Glide is given the PackageInfo itself as the model, with a transparent
                        // placeholder while it loads.
                        if (pi != null) {
                            indicator.setVisibility(View.VISIBLE)
                            (Glide.with(indicator) as GlideRequests)
                                .load(pi)
                                .placeholder(R.drawable.transparent)
                                .into(indicator)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Max width and height are applied in every layout; the layout params are sized to
                // iconSize only in single-column mode.
                val lp: ViewGroup.LayoutParams? = icon.getLayoutParams()
                icon.setMaxWidth(iconSize)
                icon.setMaxHeight(iconSize)
                if (lp != null) {
                    if (1 == spanCount) {
                        lp.width = iconSize
                        lp.height = iconSize
                    }
                }
                // The type icon is set synchronously as the baseline that any later asynchronous
                // load replaces.
                icon.setImageResource(resourceId)

                // Alpha is set in both cases because a recycled view may still carry the 0.5 of a
                // hidden item.
                if (item.isHidden()) {
                    icon.setAlpha(0.5f)
                } else {
                    icon.setAlpha(1f)
                }

                // The type of extra picks exactly one of the branches below; anything that is not
                // IconExtra, ThumbnailModel or DriveImage goes to the Uri or path handling.
                val fileExt = item.extra

                // For IconExtra, folders ignore iconUrl and load resourceId; a file with an empty
                // iconUrl keeps the icon set above without a new request.
                if (fileExt is IconExtra) {
                    val p10 = fileExt.iconUrl
                    if (isFolder) {
                        val mainFolderOptionTemp = (Glide.with(icon) as GlideRequests)
                            .load(resourceId)
                            .placeholder(resourceId)
                            .error(resourceId)
                        mainFolderOptionTemp.into(icon)
                    } else {
                        if (!TextUtils.isEmpty(p10)) {
                            val mainFileOptionTemp = (Glide.with(icon) as GlideRequests)
                                .load(p10)
                                .placeholder(resourceId)
                                .error(resourceId)
                            mainFileOptionTemp.into(icon)
                        }
                    }
                } else if (fileExt is ThumbnailModel) {
                    // For ThumbnailModel, a file passes the model itself to Glide, while a folder
                    // loads its resource icon.
                    if (isFolder) {
                        val builtInIconTemp = (Glide.with(icon) as GlideRequests)
                            .load(resourceId)
                            .placeholder(resourceId)
                            .error(resourceId)
                        builtInIconTemp.into(icon)
                    } else {
                        val iconGlideTemp = (Glide.with(icon) as GlideRequests)
                            .load(fileExt)
                            .placeholder(resourceId)
                            .error(resourceId)
                        iconGlideTemp.into(icon)
                    }
                } else if (fileExt is DriveImage) {
                    // INVISIBLE keeps the indicator's space in the layout, unlike the GONE used
                    // above.
                    indicator.setVisibility(View.INVISIBLE)

                    if (resources != null) {
                        val textColor = ResourcesCompat.getColor(
                            resources, R.color.textDayNight, null
                        )
                        // The name colour is reset to the day/night text colour for drive items
                        // only; a folder may override it again below.
                        holder.binding.textName.setTextColor(textColor)
                    }

                    val builtInFile = item.extra as DriveImage
                    val url = builtInFile.thumbnail
                    // A non-empty thumbnail url wins; otherwise the choice falls to size, fid and
                    // whether the item is a folder.
                    if (!TextUtils.isEmpty(url)) {
                        (Glide.with(icon) as GlideRequests)
                            .load(url)
                            .placeholder(builtInFile.res)
                            .error(builtInFile.res)
                            .into(icon)
                    } else {
                        // Files under 1 MiB (1,048,576 bytes) load either the plain res drawable
                        // when fid is null, or the DriveImage itself as the model when fid is set.
                        if (size < 1024 * 1024 && !isFolder) {
                            if (builtInFile.fid == null) {
                                val builtInIconTemp = (Glide.with(icon) as GlideRequests)
                                    .load(builtInFile.res)
                                    .placeholder(builtInFile.res)
                                    .error(builtInFile.res)
                                builtInIconTemp.into(icon)
                            } else {
                                val builtInIconTemp = (Glide.with(icon) as GlideRequests)
                                    .load(builtInFile)
                                    .placeholder(builtInFile.res)
                                    .error(builtInFile.res)
                                builtInIconTemp.into(icon)
                            }
                        } else {
                            // Folders and files of 1 MiB or more show the res drawable; folders
                            // also take the item's text colour when it is set and fall back to
                            // FOLDER_ICON.
                            if (isFolder) {
                                val folderColor = item.getTextColor()
                                if (folderColor != null) {
                                    holder.binding.textName.setTextColor(folderColor)
                                }
                                val builtInFileOption = (Glide.with(icon) as GlideRequests)
                                    .load(builtInFile.res)
                                builtInFileOption
                                    .placeholder(FOLDER_ICON)
                                    .error(FOLDER_ICON)
                                    .into(icon)
                            } else {
                                val builtInFileOption = (Glide.with(icon) as GlideRequests)
                                    .load(builtInFile.res)
                                builtInFileOption
                                    .placeholder(R.drawable.otherfile)
                                    .error(R.drawable.otherfile)
                                    .into(icon)
                            }
                        }
                    }
                } else {
                    // The cover image uri is used only in the path branch below, as the starting
                    // url.
                    var url = item.getCoverImgUri()
                    // Items with a Uri go through Glide; the rest go to the path handling in the
                    // else branch.
                    if (!item.isUriEmpty()) {
                        // 通过 Uri 访问的文件
                        val iconUri = item.getUri()

                        // 文件夹和大于10MB的文件不加载预览
                        val newIcon: Uri?

                        if (isFolder) {
                            // Folders and files over 10 MiB load Uri.EMPTY instead of their own
                            // Uri, so their content is not requested; a file of 10,485,761 bytes
                            // takes this branch and one of 10,485,760 does not.
                            newIcon = Uri.EMPTY
                        } else if (size > 1024 * 1024 * 10) {
                            newIcon = Uri.EMPTY
                        } else {
                            newIcon = iconUri
                        }

                        // APK and APEX are checked before newIcon is used, so they get an icon
                        // request at any size.
                        if (mFileType.ordinal == FileType.APK.ordinal || mFileType.ordinal == FileType.APEX.ordinal) {
                            // APK/APEX 图标以 Uri 和大小生成缓存键
                            val cacheKey = "key_" + HashUtil.hash(item.getUri().toString() + "_" + size)
                            // The fetcher carries the cache key, the item and parent Uri, the APK
                            // drawable used as fallback, the size and currentFolderId.
                            val apkFetcher = FileLocation(
                                cacheKey, item.getUri(),
                                item.getParentUri(), R.drawable.file_icon_apk,
                                size, currentFolderId
                            )
                            // DiskCacheStrategy.NONE keeps the result out of Glide's disk cache,
                            // and ObjectKey(apkFetcher) ties the request signature to the fetcher
                            // object.
                            val glide = (Glide.with(icon) as GlideRequests)
                                .load(apkFetcher)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .signature(ObjectKey(apkFetcher))
                                .placeholder(resourceId)
                                .error(resourceId)
                                .fallback(resourceId)
                            glide.into(icon)
                            // Returning here skips the general Uri load below.
                            return
                        }
                        val builtInIconGlide = (Glide.with(icon) as GlideRequests)
                            .load(newIcon)
                            .placeholder(resourceId)
                            .error(resourceId)
                            .fallback(resourceId)
                        builtInIconGlide.into(icon)
                    } else {
                        var urlTemp: String? = url

                        // This is skipped when there is no thumbnail URL, the file is neither an
                        // image nor media, and the icon already has a drawable.
                        if (urlTemp != null || isImageFormat(mFileType) || FileUtil.isMediaType(mFileType) || icon.getDrawable() == null) {
                            // Folders and other files start with different option sets; the steps
                            // below may replace them.
                            var options: oO00OooO.OooO0OO_2 = if (isFolder) FOLDER_OPTIONS else DEFAULT_OPTIONS

                            // Images use LARGE_IMAGE_OPTIONS unless they are under 1 MiB or
                            // FileUtil.hasThumbnail reports a thumbnail for the path; for example
                            // a 500 KB JPG gets THUMBNAIL_OPTIONS and a 5 MB JPG without a
                            // thumbnail keeps LARGE_IMAGE_OPTIONS.
                            if (isImageFormat(mFileType)) {
                                options = LARGE_IMAGE_OPTIONS
                                if (urlTemp == null && !isFavorite) {
                                    urlTemp = "file://$md5"
                                }
                                if (size < 1024 * 1024) {
                                    options = THUMBNAIL_OPTIONS
                                } else if (FileUtil.hasThumbnail(md5, appContext)) {
                                    options = THUMBNAIL_OPTIONS
                                }
                            }

                            if (FileUtil.isMediaType(mFileType)) {
                                options = FILE_ICON_OPTIONS
                                if (!isFavorite) {
                                    urlTemp = "file://$md5"
                                }
                            }

                            // These three types are checked last, so their options override
                            // anything chosen above.
                            if (mFileType.ordinal == FileType.MP3.ordinal) {
                                options = LocalFile.audioOptions()
                            } else if (mFileType.ordinal == FileType.ZIP.ordinal) {
                                options = LocalFile.zipOptions()
                            } else if (mFileType.ordinal == FileType.RAR.ordinal) {
                                options = LocalFile.rarOptions()
                            }

                            // Copied into vals so the background lambda captures fixed values.
                            val finalOptions = options
                            val finalUrl = urlTemp

                            // 大于10MB的图片在后台读取 EXIF 缩略图
                            if (size > 10 * 1024 * 1024 && (finalOptions == LARGE_IMAGE_OPTIONS || finalOptions == THUMBNAIL_OPTIONS)) {
                                // The adapter is passed along so applyBitmap can fall back to this
                                // adapter's imageLoader.
                                val adapter2 = this@DolphinFileAdapter
                                // loadImageAsync runs inside executeSimple, and its result comes
                                // back to the view through icon.post.
                                vFISHv.getInstance().executeSimple {
                                    loadImageAsync(mFileType, size, md5, icon, item, adapter2, finalUrl, finalOptions)
                                }
                            } else {
                                // Smaller files and non-image options load straight into the icon.
                                imageLoader.OooOO0o(finalUrl, icon, finalOptions)
                            }
                        }

                        // Favorites only reach this when currentFile is set; folders get
                        // R.drawable.folder rather than FOLDER_ICON, and files go to
                        // loadThumbnail, whose true result ends the bind before the APK step.
                        if (isFavorite && currentFile != null) {
                            if (isFolder) {
                                val mainFolderOptionTemp = (Glide.with(icon) as GlideRequests)
                                    .load(R.drawable.folder)
                                    .placeholder(R.drawable.folder)
                                    .error(R.drawable.folder)
                                mainFolderOptionTemp.into(icon)
                            } else {
                                val mediaLoadResult = loadThumbnail(item, urlTemp, appContext, icon, mFileType)
                                if (mediaLoadResult) {
                                    return
                                }
                            }
                        }

                        // Runs after every load above, so APK and APEX items reached here end with
                        // a request using the APK icon options.
                        if (mFileType.ordinal == FileType.APK.ordinal || mFileType.ordinal == FileType.APEX.ordinal) {
                            // The FILE scheme wraps the item's path into the scheme-prefixed form
                            // that imageLoader is given here.
                            val apkIconUri = ImageDownloader.Scheme.FILE.wrap(md5)
                            imageLoader.OooOO0o(apkIconUri, icon, LocalFile.apkIconOptions(false))
                        }
                    }
                }
            }
        })

        // 详细模式：另外显示大小、日期和操作按钮
        addItemType(VIEW_TYPE_DETAIL, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<FileItem, SimpleFileViewHolder> {
            // Same construction as the plain item, using the detail layout binding.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SimpleFileViewHolder {
                val binding = ItemFileDetailBinding.inflate(LayoutInflater.from(context), parent, false)
                return SimpleFileViewHolder(binding)
            }

            // Repeats the plain bind step by step and adds the size, date and button block, which
            // runs only when spanCount is 1.
            override fun onBind(holder: SimpleFileViewHolder, position: Int, item: FileItem?) {
                if (item == null) return

                val appContext: Context = vFISHv.getInstance()
                val context: Context = holder.binding.root.context

                val fileName = item.getName()
                holder.binding.textName.text = fileName
                val isFolder: Boolean = item.isDir()
                // Kept nullable so a missing size can be told apart from a size of zero.
                val itemSize = item.getSize()
                val size = itemSize ?: 0L
                val mark = item.getChildCount() ?: 0

                val icon: AppCompatImageView = holder.binding.imageIcon

                icon.tag = item
                val desc: String = if (isFolder) appContext.getString(R.string.folder) else appContext.getString(R.string.file)
                icon.contentDescription = desc

                val indicator: ImageView = holder.binding.root.findViewById(R.id.indicator_icon)!!
                val isFavorite = item.favorite == true

                // Outside single-column mode the size and date views are not touched, so they keep
                // what an earlier bind wrote.
                if (1 == spanCount) {
                    if (isFolder) {
                        // Folders show no size unless they are favorites with a positive size.
                        holder.binding.textSize.text = ""
                        if (isFavorite && size > 0L) {
                            holder.binding.textSize.text = FileUtil.formatFileSize(size)
                        }
                    } else {
                        // A favorite file with no size shows blank; any other file shows the
                        // formatted size, with a missing size formatted as 0.
                        if (itemSize == null && isFavorite) {
                            holder.binding.textSize.text = ""
                        } else {
                            holder.binding.textSize.text = FileUtil.formatFileSize(size)
                        }
                    }

                    val moreButton: View = holder.binding.btnMore
                    val propertyButton: View = holder.binding.btnProp

                    // 没有监听器时隐藏按钮
                    if (clickListener == null) {
                        // The buttons are only hidden here; nothing in this bind makes them
                        // visible again when a listener is set.
                        moreButton.setVisibility(View.GONE)
                        propertyButton.setVisibility(View.GONE)
                    }

                    // 一天以内的时间用相对时间显示
                    val fileTime = item.getLastModified()
                    // 86,400,000 ms is 24 hours; a file changed 3 hours ago gets relative text,
                    // one changed 2 days ago gets the formatted date, and null or Long.MIN_VALUE
                    // go to formatDate.
                    if (fileTime != null && fileTime != Long.MIN_VALUE && fileTime > System.currentTimeMillis() - 86400000L) {
                        val prettyTime = vFISHv.getInstance().getPrettyTime()
                        // OooO0oO is given the modification time as a Date and returns the text
                        // shown.
                        val formattedDate = prettyTime.OooO0oO(Date(fileTime))
                        holder.binding.textDate.text = formattedDate
                    } else {
                        holder.binding.textDate.text = BaseFileUtil.formatDate(appContext, fileTime)
                    }
                }

                // Selection is read after the detail block; it is not used by that block.
                val isSelected: Boolean = isIndexSelected(position)
                val md5: String? = item.getPath()

                if (FeatureFlags.isHighlightSupported() && context is Activity) {
                    holder.binding.fileView.setForeground(null)
                    val isSynced = item.getCanRead()!! && item.isDir() &&
                            item.getExists()!!

                    if (highlightEnabled && isFolder && !TextUtils.isEmpty(md5) && isSynced) {
                        HighlightHelper.highlight(
                            context,
                            holder.binding.fileView,
                            true,
                            md5
                        )
                    } else {
                        HighlightHelper.clear(holder.binding.fileView)
                    }
                }

                val checkbox: View? = holder.binding.root.findViewById<CheckBox>(R.id.checkBox)
                checkbox?.visibility = View.INVISIBLE

                if (mark > 0) {
                    holder.binding.textCount.text = mark.toString()
                    holder.binding.textCount.setVisibility(View.INVISIBLE)
                } else if (isFolder) {
                    // 空文件夹标记
                    holder.binding.textCount.text = BADGE_TEXT
                    holder.binding.textCount.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.textCount.setVisibility(View.INVISIBLE)
                }

                // Same ordinal lookup as in the plain bind, written as a loop; unmatched or null
                // ordinals keep FileType.NONE.
                var mFileType: FileType = FileType.NONE
                val fileTypeOrdinal = item.getFileType()
                if (fileTypeOrdinal != null) {
                    for (candidate in FileType.entries) {
                        if (candidate.ordinal == fileTypeOrdinal) {
                            mFileType = candidate
                            break
                        }
                    }
                }

                val resourceId = if (isFolder) {
                    FOLDER_ICON
                } else {
                    mFileType?.iconRes ?: R.drawable.otherfile
                }

                val resources: Resources? = context.resources

                val baseSize = getIconSize(resources)
                val iconSize = baseSize

                // As in the plain layout, null resources leave the previous background in place.
                if (resources != null) {
                    if (isSelected) {
                        val backgroundColor = ResourcesCompat.getColor(resources, R.color.selected, null)
                        holder.binding.fileView.setBackgroundColor(backgroundColor)
                    } else {
                        holder.binding.fileView.setBackgroundResource(R.drawable.background_tab)
                    }
                }

                // 文件夹角标图标
                indicator.setVisibility(View.VISIBLE)
                indicator.setImageDrawable(null)
                val icon_url = item.getIndicatorPath()
                // Same precedence as in the plain layout: the cleared drawable makes every folder
                // issue the indicator load.
                if (isFolder && (icon_url != null && !icon_url.equals(indicator.tag) ||
                            indicator.getDrawable() == null)) {
                    imageLoader.OooOO0o(icon_url, indicator, INDICATOR_OPTIONS)
                    indicator.tag = icon_url
                }

                if (!isFolder || TextUtils.isEmpty(icon_url)) {
                    indicator.setVisibility(View.GONE)
                }

                // 以包名命名的文件夹显示对应应用的图标
                if (isFolder && CommonUtil.isPackageName(fileName)) {
                    // A folder named like a package that is not installed throws here and keeps
                    // the indicator state set above.
                    try {
                        val pi: PackageInfo? = appContext.getPackageManager().getPackageInfo(fileName, 0)
                        if (pi != null) {
                            indicator.setVisibility(View.VISIBLE)
                            (Glide.with(indicator) as GlideRequests)
                                .load(pi)
                                .placeholder(R.drawable.transparent)
                                .into(indicator)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val lp = icon.getLayoutParams()
                icon.setMaxWidth(iconSize)
                icon.setMaxHeight(iconSize)
                // Icon params are resized only in single column, the same mode that fills the
                // detail fields above.
                if (lp != null) {
                    if (1 == spanCount) {
                        lp.width = iconSize
                        lp.height = iconSize
                    }
                }
                icon.setImageResource(resourceId)

                if (item.isHidden()) {
                    icon.setAlpha(0.5f)
                } else {
                    icon.setAlpha(1f)
                }

                val fileExt = item.extra

                if (fileExt is IconExtra) {
                    val p10 = fileExt.iconUrl
                    if (isFolder) {
                        val mainFolderOptionTemp = (Glide.with(icon) as GlideRequests)
                            .load(resourceId)
                            .placeholder(resourceId)
                            .error(resourceId)
                        mainFolderOptionTemp.into(icon)
                    } else {
                        if (!TextUtils.isEmpty(p10)) {
                            val mainFileOptionTemp = (Glide.with(icon) as GlideRequests)
                                .load(p10)
                                .placeholder(resourceId)
                                .error(resourceId)
                            mainFileOptionTemp.into(icon)
                        }
                    }
                } else if (fileExt is ThumbnailModel) {
                    if (isFolder) {
                        val builtInIconTemp = (Glide.with(icon) as GlideRequests)
                            .load(resourceId)
                            .placeholder(resourceId)
                            .error(resourceId)
                        builtInIconTemp.into(icon)
                    } else {
                        val iconGlideTemp = (Glide.with(icon) as GlideRequests)
                            .load(fileExt)
                            .placeholder(resourceId)
                            .error(resourceId)
                        iconGlideTemp.into(icon)
                    }
                } else if (fileExt is DriveImage) {
                    indicator.setVisibility(View.INVISIBLE)

                    if (resources != null) {
                        val textColor = ResourcesCompat.getColor(resources, R.color.textDayNight, null)
                        holder.binding.textName.setTextColor(textColor)
                    }

                    // The smart cast on fileExt already guarantees the DriveImage type here.
                    val builtInFile = item.extra as DriveImage
                    val url = builtInFile.thumbnail
                    if (!TextUtils.isEmpty(url)) {
                        (Glide.with(icon) as GlideRequests)
                            .load(url)
                            .placeholder(builtInFile.res)
                            .error(builtInFile.res)
                            .into(icon)
                    } else {
                        if (size < 1024 * 1024 && !isFolder) {
                            if (builtInFile.fid == null) {
                                val builtInIconTemp = (Glide.with(icon) as GlideRequests)
                                    .load(builtInFile.res)
                                    .placeholder(builtInFile.res)
                                    .error(builtInFile.res)
                                builtInIconTemp.into(icon)
                            } else {
                                val builtInIconTemp = (Glide.with(icon) as GlideRequests)
                                    .load(builtInFile)
                                    .placeholder(builtInFile.res)
                                    .error(builtInFile.res)
                                builtInIconTemp.into(icon)
                            }
                        } else {
                            if (isFolder) {
                                val folderColor = item.getTextColor()
                                if (folderColor != null) {
                                    holder.binding.textName.setTextColor(folderColor)
                                }
                                val builtInFileOption = (Glide.with(icon) as GlideRequests)
                                    .load(builtInFile.res)
                                builtInFileOption
                                    .placeholder(FOLDER_ICON)
                                    .error(FOLDER_ICON)
                                    .into(icon)
                            } else {
                                val builtInFileOption = (Glide.with(icon) as GlideRequests)
                                    .load(builtInFile.res)
                                builtInFileOption
                                    .placeholder(R.drawable.otherfile)
                                    .error(R.drawable.otherfile)
                                    .into(icon)
                            }
                        }
                    }
                } else {
                    var url = item.getCoverImgUri()
                    // The Uri branch matches the plain layout, including the early return for APK
                    // and APEX.
                    if (!item.isUriEmpty()) {
                        // 通过 Uri 访问的文件
                        val iconUri = item.getUri()

                        // 文件夹和大于10MB的文件不加载预览
                        val newIcon: Uri?

                        if (isFolder) {
                            newIcon = Uri.EMPTY
                        } else if (size > 1024 * 1024 * 10) {
                            newIcon = Uri.EMPTY
                        } else {
                            newIcon = iconUri
                        }

                        // An APK or APEX with a Uri is handled here at any size and ends the bind.
                        if (mFileType.ordinal == FileType.APK.ordinal || mFileType.ordinal == FileType.APEX.ordinal) {
                            // APK/APEX 图标以 Uri 和大小生成缓存键
                            val cacheKey = "key_" + HashUtil.hash(item.getUri().toString() + "_" + size)
                            val apkFetcher = FileLocation(cacheKey, item.getUri(), item.getParentUri(),
                                R.drawable.file_icon_apk, size, currentFolderId)
                            val glide = (Glide.with(icon) as GlideRequests)
                                .load(apkFetcher)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .signature(ObjectKey(apkFetcher))
                                .placeholder(resourceId)
                                .error(resourceId)
                                .fallback(resourceId)
                            glide.into(icon)
                            return
                        }
                        val builtInIconGlide = (Glide.with(icon) as GlideRequests)
                            .load(newIcon)
                            .placeholder(resourceId)
                            .error(resourceId)
                            .fallback(resourceId)
                        builtInIconGlide.into(icon)
                    } else {
                        var urlTemp: String? = url

                        // Same gate as the plain layout: nothing is requested when there is no
                        // cover url, the type is neither image nor media, and the icon already
                        // shows a drawable.
                        if (urlTemp != null || isImageFormat(mFileType) || FileUtil.isMediaType(mFileType) || icon.getDrawable() == null) {
                            var options: oO00OooO.OooO0OO_2 = if (isFolder) FOLDER_OPTIONS else DEFAULT_OPTIONS

                            if (isImageFormat(mFileType)) {
                                options = LARGE_IMAGE_OPTIONS
                                if (urlTemp == null && !isFavorite) {
                                    urlTemp = "file://$md5"
                                }
                                if (size < 1024 * 1024) {
                                    options = THUMBNAIL_OPTIONS
                                } else if (FileUtil.hasThumbnail(md5, appContext)) {
                                    options = THUMBNAIL_OPTIONS
                                }
                            }

                            if (FileUtil.isMediaType(mFileType)) {
                                options = FILE_ICON_OPTIONS
                                if (!isFavorite) {
                                    urlTemp = "file://$md5"
                                }
                            }

                            if (mFileType.ordinal == FileType.MP3.ordinal) {
                                options = LocalFile.audioOptions()
                            } else if (mFileType.ordinal == FileType.ZIP.ordinal) {
                                options = LocalFile.zipOptions()
                            } else if (mFileType.ordinal == FileType.RAR.ordinal) {
                                options = LocalFile.rarOptions()
                            }

                            val finalOptions = options
                            val finalUrl = urlTemp

                            // 大于10MB的图片在后台读取 EXIF 缩略图
                            if (size > 10 * 1024 * 1024 && (finalOptions == LARGE_IMAGE_OPTIONS || finalOptions == THUMBNAIL_OPTIONS)) {
                                // Same hand-off as the plain layout: the adapter goes along for
                                // the imageLoader fallback in applyBitmap.
                                val adapter2 = this@DolphinFileAdapter
                                vFISHv.getInstance().executeSimple {
                                    loadImageAsync(mFileType, size, md5, icon, item, adapter2, finalUrl, finalOptions)
                                }
                            } else {
                                imageLoader.OooOO0o(finalUrl, icon, finalOptions)
                            }
                        }

                        if (isFavorite && currentFile != null) {
                            if (isFolder) {
                                val mainFolderOptionTemp = (Glide.with(icon) as GlideRequests)
                                    .load(R.drawable.folder)
                                    .placeholder(R.drawable.folder)
                                    .error(R.drawable.folder)
                                mainFolderOptionTemp.into(icon)
                            } else {
                                // A true result means loadThumbnail already issued the final
                                // request, so the APK step below is skipped.
                                val mediaLoadResult = loadThumbnail(item, urlTemp, appContext, icon, mFileType)
                                if (mediaLoadResult) {
                                    return
                                }
                            }
                        }

                        // Runs last, so an APK or APEX path item ends with the APK icon request
                        // even after the loads above.
                        if (mFileType.ordinal == FileType.APK.ordinal || mFileType.ordinal == FileType.APEX.ordinal) {
                            val apkIconUri = ImageDownloader.Scheme.FILE.wrap(md5)
                            imageLoader.OooOO0o(apkIconUri, icon, LocalFile.apkIconOptions(false))
                        }
                    }
                }
            }
        })
    }

    // 简单模式的 ViewHolder
    class FileViewHolder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

    // 详细模式的 ViewHolder
    class SimpleFileViewHolder(val binding: ItemFileDetailBinding) : RecyclerView.ViewHolder(binding.root)

    // 文件项点击监听器接口
    interface FileItemClickListener {
        /**
         * Receives the item and the view that was tapped.
         */
        fun onMore(fileItem: FileItem?, view: View)
        fun onProperty(fileItem: FileItem?)
    }

    /**
     * 获取分区名称：有扩展名时取扩展名，否则取首字母
     */
    fun getSectionName(position: Int): String {
        // A null item, a null name or an empty name all give "".
        val item = getItem(position)
        if (item != null) {
            val name = item.getName()
            // Everything after the first dot is returned: "a.tar.gz" gives "tar.gz", ".nomedia"
            // gives "nomedia", and a name ending in a dot gives "".
            if (name != null && name.contains(".")) {
                return name.substring(name.indexOf(".") + 1)
            }

            if (name != null && name.length > 0) {
                val first = name[0]
                // 汉字取拼音首字母
                if (StringUtils.isChineseChar(first)) {
                    // Only the first character is converted, and the first character of its pinyin
                    // is prefixed with "#"; an empty or null result falls through to the uppercase
                    // rule.
                    val pinyin = PinyinConverter.toPinyin(first.toString())
                    if (pinyin != null && pinyin.length > 0) {
                        return "#" + pinyin[0]
                    }
                }
                // Uppercasing uses the default locale, so "readme" gives "R", and in a Turkish
                // locale "i" becomes "İ".
                return first.toString().uppercase(Locale.getDefault())
            }
        }
        return ""
    }

    // 可由 imageLoader 解码的图片格式
    private fun isImageFormat(type: FileType): Boolean {
        // && binds tighter than ||, so each feature flag gates only its own types; TIF, TIFF, ICO,
        // SVG, AVIF and WEBP are always accepted, and GIF is not in this set.
        val isImage = type == FileType.JPG || type == FileType.JPEG ||
            type == FileType.JFIF || type == FileType.SVG ||
            type == FileType.PNG || type == FileType.BMP ||
            type == FileType.TIF || type == FileType.TIFF ||
            type == FileType.ICO ||
            (CommonUtil.supportsJpeg2000() &&
                (type == FileType.JP2 || type == FileType.J2K)) ||
            FeatureFlags.supportsIcoImages() && type == FileType.CUR ||
            FeatureFlags.supportsIcoImages() && type == FileType.WBMP ||
            type == FileType.AVIF || type == FileType.AVIFS ||
            FeatureFlags.supportsHeif() &&
            (type == FileType.HEIC || type == FileType.HEIF) ||
            FeatureFlags.supportsDng() && type == FileType.DNG ||
            type == FileType.WEBP
        return isImage
    }

    /**
     * 按当前浏览的文件源加载缩略图
     *
     * @param item 文件项
     * @param uri 文件路径
     * @param context 上下文
     * @param iconView 图标视图
     * @param mFileType 文件类型
     * @return 是否已完成加载，无需后续处理
     */
    fun loadThumbnail(item: FileItem?, uri: String?, context: Context, iconView: ImageView, mFileType: FileType): Boolean {
        // This set differs from isImageFormat: it includes GIF, gates ICO with CUR, gates AVIF on
        // its own flag, and leaves out TIF, SVG, DNG and JPEG 2000.
        val isImage = mFileType == FileType.JPG || mFileType == FileType.JPEG ||
            mFileType == FileType.JFIF || mFileType == FileType.PNG ||
            mFileType == FileType.GIF || mFileType == FileType.BMP ||
            FeatureFlags.supportsHeif() && (mFileType == FileType.HEIC || mFileType == FileType.HEIF) ||
            FeatureFlags.supportsIcoImages() && (mFileType == FileType.ICO || mFileType == FileType.CUR) ||
            FeatureFlags.supportsIcoImages() && mFileType == FileType.WBMP ||
            FeatureFlags.supportsAvif() && (mFileType == FileType.AVIF || mFileType == FileType.AVIFS) ||
            mFileType == FileType.WEBP

        // Read once per call; it gates the FileRef loads for archive, remote, WebDAV, FileAccess
        // and credential sources, while folder and JSON server sources ignore it.
        val smartScrollEnabled = ActivityUtil.canLoadThumbnails(context)

        // The property is copied into a local so the type checks below smart-cast it.
        val currentFile = this.currentFile

        // The first matching branch wins. For these sources, a FileRef is requested only
        // for images when ActivityUtil.canLoadThumbnails allows it; otherwise the type icon is
        // shown.
        if (currentFile is ArchiveFile2) {
            if (isImage && smartScrollEnabled) {
                val model = FileRef()
                // The source is held weakly, so the FileRef does not keep it from being collected.
                model.target = WeakReference(currentFile)
                model.file = item
                (Glide.with(iconView) as GlideRequests)
                    .load(model)
                    .placeholder(R.drawable.icon_jpg)
                    .error(R.drawable.icon_jpg)
                    .into(iconView)
                // Every branch except the JSON server APK case returns false, so the caller still
                // runs its APK step.
                return false
            } else {
                (Glide.with(iconView) as GlideRequests)
                    .load(mFileType.iconRes)
                    .placeholder(R.drawable.otherfile)
                    .error(R.drawable.otherfile)
                    .into(iconView)
                return false
            }
        } else if (currentFile is RemoteFile) {
            if (isImage && smartScrollEnabled) {
                val model = FileRef()
                model.target = WeakReference(currentFile)
                model.file = item
                (Glide.with(iconView) as GlideRequests)
                    .load(model)
                    .placeholder(R.drawable.icon_jpg)
                    .error(R.drawable.icon_jpg)
                    .into(iconView)
                return false
            } else {
                (Glide.with(iconView) as GlideRequests)
                    .load(mFileType.iconRes)
                    .placeholder(R.drawable.otherfile)
                    .error(R.drawable.otherfile)
                    .into(iconView)
                return false
            }
        } else if (currentFile is JsonServerFile) {
            // An APK with a non-empty url loads that url directly and returns true, which ends the
            // caller's bind before its own APK request.
            if (mFileType.ordinal == FileType.APK.ordinal && !TextUtils.isEmpty(uri)) {
                // The url is logged at error level on every such bind.
                Log.e("DolphinFileAdapter", "loadApk: $uri")
                (Glide.with(iconView) as GlideRequests)
                    .load(uri)
                    .placeholder(R.drawable.file_icon_apk)
                    .error(R.drawable.file_icon_apk)
                    .fallback(R.drawable.file_icon_apk)
                    .into(iconView)
                return true
            } else if (isImage) {
                (Glide.with(iconView) as GlideRequests)
                    .load(uri)
                    .placeholder(R.drawable.icon_jpg)
                    .error(R.drawable.icon_jpg)
                    .fallback(R.drawable.icon_jpg)
                    .into(iconView)
                return false
            } else {
                (Glide.with(iconView) as GlideRequests)
                    .load(mFileType.iconRes)
                    .placeholder(R.drawable.otherfile)
                    .error(R.drawable.otherfile)
                    .fallback(R.drawable.otherfile)
                    .into(iconView)
                return false
            }
        } else if (currentFile is WebDAVOKhttpFile) {
            if (isImage && smartScrollEnabled) {
                val model = FileRef()
                model.target = WeakReference(currentFile)
                model.file = item
                (Glide.with(iconView) as GlideRequests)
                    .load(model)
                    .placeholder(R.drawable.icon_jpg)
                    .error(R.drawable.icon_jpg)
                    .into(iconView)
                return false
            } else {
                (Glide.with(iconView) as GlideRequests)
                    .load(mFileType.iconRes)
                    .placeholder(R.drawable.otherfile)
                    .error(R.drawable.otherfile)
                    .into(iconView)
                return false
            }
        } else if (currentFile is FileAccess) {
            if (isImage && smartScrollEnabled) {
                val model = FileRef()
                model.target = WeakReference(currentFile)
                model.file = item
                (Glide.with(iconView) as GlideRequests)
                    .load(model)
                    .placeholder(R.drawable.icon_jpg)
                    .error(R.drawable.icon_jpg)
                    .into(iconView)
                return false
            } else {
                (Glide.with(iconView) as GlideRequests)
                    .load(mFileType.iconRes)
                    .placeholder(R.drawable.otherfile)
                    .error(R.drawable.otherfile)
                    .into(iconView)
                return false
            }
        } else if (currentFile is CredentialFile) {
            if (isImage && smartScrollEnabled) {
                val model = FileRef()
                model.target = WeakReference(currentFile)
                model.file = item
                (Glide.with(iconView) as GlideRequests)
                    .load(model)
                    .placeholder(R.drawable.icon_jpg)
                    .error(R.drawable.icon_jpg)
                    .into(iconView)
                return false
            } else {
                (Glide.with(iconView) as GlideRequests)
                    .load(mFileType.iconRes)
                    .placeholder(R.drawable.otherfile)
                    .error(R.drawable.otherfile)
                    .into(iconView)
                return false
            }
        } else if (currentFile is FolderFile) {
            // Folder sources load a FileRef for images even when canLoadThumbnails is false.
            if (isImage) {
                val model = FileRef()
                model.target = WeakReference(this.currentFile)
                model.file = item
                (Glide.with(iconView) as GlideRequests)
                    .load(model)
                    .placeholder(R.drawable.icon_jpg)
                    .error(R.drawable.icon_jpg)
                    .into(iconView)
                return false
            } else {
                (Glide.with(iconView) as GlideRequests)
                    .load(mFileType.iconRes)
                    .placeholder(R.drawable.otherfile)
                    .error(R.drawable.otherfile)
                    .into(iconView)
                return false
            }
        } else {
            // An unknown or null source issues no request and leaves the icon as the caller set
            // it.
            return false
        }
    }

    companion object {
        const val TAG = "DolphinFileAdapter"

        const val DEBUG_ENABLED = true

        // ViewType常量
        const val VIEW_TYPE_NORMAL = 0
        /**
         * Both ids are passed to addItemType in init.
         */
        const val VIEW_TYPE_DETAIL = 1

        // 空文件夹标记
        const val BADGE_TEXT = "\ud83c\ude33"

        /**
         * Companion properties are initialized in declaration order on first use, so
         * getScreenSize(null) runs before cachedScreenSize is read on the next line.
         */
        val SCREEN_WIDTH: Int = ActivityUtil.getScreenSize(null).x
        val SCREEN_HEIGHT: Int = ActivityUtil.cachedScreenSize.y
        val IS_LARGE_SCREEN: Boolean = FeatureFlags.isLargeScreen()

        // 文件夹图标
        private val FOLDER_ICON: Int = if (FeatureFlags.useNewFolderIcon()) {
            // Chosen once when the companion is initialized; changing the flag later does not
            // change it.
            R.drawable.ic_folder
        } else {
            R.drawable.folder
        }

        // imageLoader 的显示配置
        val DEFAULT_OPTIONS: oO00OooO.OooO0OO_2 = LocalFile.defaultOptions()
        /**
         * These are built once and shared by every row; the 10 MiB check in onBind compares the
         * chosen options with LARGE_IMAGE_OPTIONS and THUMBNAIL_OPTIONS using ==.
         */
        val FOLDER_OPTIONS: oO00OooO.OooO0OO_2 = LocalFile.folderOptions()
        val LARGE_IMAGE_OPTIONS: oO00OooO.OooO0OO_2 = LocalFile.largeImageOptions()
        val FILE_ICON_OPTIONS: oO00OooO.OooO0OO_2 = LocalFile.fileIconOptions()
        val THUMBNAIL_OPTIONS: oO00OooO.OooO0OO_2 = LocalFile.thumbnailOptions()
        val INDICATOR_OPTIONS: oO00OooO.OooO0OO_2 = LocalFile.indicatorOptions()

        /**
         * 文件图标尺寸，取不到时为72
         */
        fun getIconSize(resources: Resources?): Int {
            // getDimension returns pixels as a Float, and toInt truncates, so 72.9 gives 72; both
            // fallbacks return 72 as a raw pixel count with no density scaling.
            if (resources != null) {
                val dimension: Float
                try {
                    dimension = resources.getDimension(R.dimen.file_icon_size)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return 72
                }
                return dimension.toInt()
            }
            return 72
        }

        /**
         * 在后台线程读取 EXIF 缩略图，再回到主线程显示
         */
        private fun loadImageAsync(
            mFileType: FileType?,
            size: Long,
            md5: String?,
            icon: AppCompatImageView,
            item: FileItem,
            adapter2: DolphinFileAdapter,
            newIcon: String?,
            options: oO00OooO.OooO0OO_2
        ) {
            // Stays null whenever the EXIF read is skipped or fails, which makes applyBitmap fall
            // back to imageLoader.
            var bitmap: Bitmap? = null
            // 超过100MB的TIF/TIFF不读取
            if (mFileType == null || mFileType.ordinal != FileType.TIF.ordinal && mFileType.ordinal != FileType.TIFF.ordinal
                || size < 1024 * 1024 * 100
            ) {
                try {
                    // A null path throws at the !!, which the Throwable catch below absorbs.
                    val exif = ExifInterface(md5!!)
                    val image = exif.thumbnail
                    if (image != null) {
                        try {
                            // The raw EXIF bytes are decoded first; if that gives nothing,
                            // ExifInterface's own thumbnailBitmap is tried.
                            bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (bitmap == null) {
                        bitmap = exif.thumbnailBitmap
                    }
                } catch (e: Throwable) {
                    // Throwable also catches errors such as running out of memory, so a failed
                    // read still ends in the post below.
                    e.printStackTrace()
                }
            }

            val finalBitmap = bitmap
            // post runs applyBitmap on the view's UI thread, whether or not a bitmap was found.
            icon.post { applyBitmap(icon, item, finalBitmap, adapter2, newIcon, options) }
        }

        /**
         * 在主线程中应用解码后的Bitmap，没有则交给 imageLoader
         */
        private fun applyBitmap(
            view: AppCompatImageView,
            item: FileItem,
            bitmap: Bitmap?,
            adapter: DolphinFileAdapter,
            newIcon: String?,
            options: oO00OooO.OooO0OO_2
        ) {
            // Identity check: if the row was rebound to another item in the meantime, the tag
            // differs and the late result is dropped, so the newer bind's icon stays.
            if (view.tag === item) {
                if (bitmap != null) {
                    view.setImageBitmap(bitmap)
                } else {
                    // With no EXIF bitmap, the url and options chosen at bind time go to
                    // imageLoader, as they would have for a smaller file.
                    adapter.imageLoader.OooOO0o(newIcon, view, options)
                }
            }
        }
    }
}
