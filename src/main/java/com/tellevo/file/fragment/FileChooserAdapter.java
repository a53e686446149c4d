/*
 * Binds FileItem rows for a file picker and gives first-letter section titles. For each row,
 * convert sizes the icon view, maps the item's suffix number to a FileType by ordinal, and picks
 * one of the adapter's display options by directory flag, type, size and preview support. A cover
 * URI then loads at once through the shared ImageLoader or, for large media, goes to a
 * NotificationUpdater task run by FolderVApp. Hidden items get a faded name, and only files show a
 * size.
 */
package com.tellevo.file.fragment;

import compat.ByteWiper;

import dramerex.g_2;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.IconProvider;
import app.ui.IconConfig;
import app.folder.ops.NotificationUpdater;
import display.DisplayUtil;
import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;
import section.SectionProvider;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.vFISHv;
import com.tellevo.file.R;
import com.tellevo.file.file.FileType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import runtime.ValueRef;

import java.util.Locale;
import java.util.Objects;

public final class FileChooserAdapter
  extends BaseQuickAdapter<FileItem, BaseViewHolder>
  implements SectionProvider
{
  /**
   * Options are fetched once per adapter; convert compares them by equality to choose between
   * direct and background cover loading.
   */
  public final ImageLoader imageLoader = ImageLoader.getInstance();
  public final DisplayImageOptions fileIcon = IconProvider.getFileIcon();
  public final DisplayImageOptions folderIcon = IconProvider.getFolderIcon();
  public final DisplayImageOptions mediaIcon = IconProvider.getMediaIcon();
  public final DisplayImageOptions apkIcon = IconProvider.getApkIcon();
  public final DisplayImageOptions smallIcon = IconProvider.getSmallIcon();

  public FileChooserAdapter()
  {
    super(R.layout.item_file_chooser);
    IconProvider.preload();
  }

  /**
   * Upper-cases the name's first character in the default locale, so "docs" gives "D"; a missing
   * item or a null or empty name gives an empty string.
   */
  @Override
  public String getSectionTitle(int position)
  {
    String name = "";
    FileItem fileItem = getItem(position);
    if(fileItem != null)
        name = fileItem.getName();
    if ((name != null) && (name.length() > 0))
    {
      String letter = String.valueOf(name.charAt(0));
      Locale l = Locale.getDefault();
      String letter_up = letter.toUpperCase(l);
      return letter_up;
    }

    return "";
  }

  @Override
  public void convert(BaseViewHolder helper, FileItem item) {
      helper.setText(R.id.text, item != null ? item.getName(): null);
      boolean isDir;
      // 72 applies when there is no context; otherwise DisplayUtil.getThumbSize decides, and the
      // value sets both the max and the layout width and height.
      int theme_icon_size = 72;
      if (mContext != null) {
          Resources resources = mContext.getResources();
          int default_size = IconConfig.DEFAULT_SIZE;
          theme_icon_size = DisplayUtil.getThumbSize(resources);
      }
      ImageView view_icon = (ImageView) helper.getView(R.id.image_Icon);
      if (view_icon != null) {
          view_icon.setTag(item);
      }
      ViewGroup.LayoutParams layoutParams = null;
      if (view_icon != null) {
          layoutParams = view_icon.getLayoutParams();
      }

      if (view_icon != null) {
         view_icon.setMaxWidth(theme_icon_size);
      }

      if (view_icon != null) {
         view_icon.setMaxHeight(theme_icon_size);
      }

      if (layoutParams != null) {
         layoutParams.width = theme_icon_size;
      }

      if (layoutParams != null) {
          layoutParams.height = theme_icon_size;
      }

      String filePath = item != null ? item.getAbsPath(): null;
      Long objLength = item != null ? item.getLength(): null;

      // A missing length counts as 0, so for the listed media types the file falls under the 1 MiB
      // threshold, and formatSize receives 0.
      if (objLength == null) {
          objLength = 0L;
      }

      long length2 = objLength.longValue();
      // A null item ends binding here with a NullPointerException, after the name text has already
      // been set.
      if (item != null) {
          isDir = item.isDir();
      } else {
          throw new NullPointerException();
      }

      FileType fType = FileType.UNKNOWN;
      ValueRef coverImgUri = new ValueRef(0);
      ValueRef iconHolder = new ValueRef(0);
      // A null suffix, or one equal to no constant's ordinal, leaves the type as UNKNOWN.
      Integer suffixObj = item != null ? item.getSuffix(): null;
      if (suffixObj != null) {
        FileType[] allFT = FileType.values();
        int ftLength = allFT.length;
        for(int i=0;i < ftLength; i++) {
            FileType ftObj = allFT[i];
            if (ftObj.ordinal()==suffixObj.intValue()) {
                fType = ftObj;
                break;
            }
        }
      }

      coverImgUri.value = item != null ? item.getCoverImgUri(): null;
      // Folder or file options by default; the checks below can replace them, and later checks
      // win.
      iconHolder.value = isDir ? this.folderIcon: this.fileIcon;

      // Media types use the media options; small or previewable files use the small options.
      if (fType.ordinal() == 119 || fType.ordinal() == 120 || fType.ordinal() == 29 || fType.ordinal() == 122 || fType.ordinal() == 124 || fType.ordinal() == 130 || fType.ordinal() == 129 || fType.ordinal() == 132 || AndroidVersion.isAndroidR() && fType.ordinal() == 133 || AndroidVersion.isAndroidR() && fType.ordinal() == 128 || fType.ordinal() == 137 || fType.ordinal() == 138 || AndroidVersion.isAndroidQ() && fType.ordinal() == 136 || fType.ordinal() == 135 || AndroidVersion.isAndroidO() && fType.ordinal() == 142 || fType.ordinal() == 134) {
         // Example: a 500 KB file of these types gets smallIcon; a 5 MB one keeps mediaIcon unless
         // FileUtil.canPreview accepts its path.
         iconHolder.value = this.mediaIcon;
         if (length2 < 1048576L) {
             iconHolder.value = this.smallIcon;
         } else if (FileUtil.canPreview(this.mContext, filePath)) {
              iconHolder.value = this.smallIcon;
         }
      }
      
      if (FileUtil.isArchive(fType)) {
          iconHolder.value = this.apkIcon;
          coverImgUri.value = g_2.l("file://", filePath);
      }

      if (fType.ordinal() == 55) {
          iconHolder.value = IconProvider.getVideoIcon();
      }
      if (fType.ordinal() == 5) {
          iconHolder.value = IconProvider.getAudioIcon();
      }
      if (fType.ordinal() == 8) {
          iconHolder.value = IconProvider.getImageIcon();
      }

      // Without a cover URI nothing loads here. Example: a 20 MB file with a cover and media or
      // small options goes to the NotificationUpdater; a 20 MB type-55 file holds video options,
      // so it loads directly.
      if (coverImgUri.value != null) {
          if (length2 > 10485760L && (Objects.equals(iconHolder.value, this.mediaIcon) || Objects.equals(iconHolder.value, this.smallIcon))) {
              vFISHv.getInstance().executeSimple(
                  new NotificationUpdater(filePath,view_icon,item,FileChooserAdapter.this,coverImgUri,iconHolder,7)
              );
          } else {
              this.imageLoader.displayImage(
                  (String) coverImgUri.value,
                  view_icon,
                  (DisplayImageOptions) iconHolder.value
              );
          }
      }
      // Type 2 also loads the file itself as a file-scheme URI with the circle options, regardless
      // of the steps above.
      if (fType.ordinal() == 2) {
        this.imageLoader.displayImage(
            ImageDownloader.Scheme.FILE.wrap(filePath),
            view_icon,
            IconProvider.getCircleIcon(true)
        );
      }

      TextView text = (TextView) helper.getView(R.id.text);
      // Alpha is set back to 1 for visible items so that a recycled view does not stay faded.
      if (item != null && item.isHidden()) {
        if (text != null) {
          text.setAlpha(0.5f);
        }
      } else if (text != null) {
        text.setAlpha(1f);
      }

      if (isDir == true) {
          helper.setText(R.id.info, "");
      } else {
          int i = R.id.info;
          helper.setText(i, ByteWiper.formatSize(objLength));
      }
  }
}
