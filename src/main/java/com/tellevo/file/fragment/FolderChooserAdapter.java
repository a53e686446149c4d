/*
 * Binds FileItem rows for a folder picker: the name, a plain or link folder icon chosen by whether
 * the item's link is empty, and half opacity for hidden items. A directory whose name passes
 * AppUtil.isPackageName also shows an indicator that Glide fills from that package's PackageInfo;
 * lookup failures are printed and leave the indicator blank.
 */
package com.tellevo.file.fragment;

import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.fetch.AppRequestManager;

import cn.talbetor.common.AppUtil;
import cn.talbetor.greendao.FileItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import java.util.Locale;

import section.SectionProvider;

public final class FolderChooserAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> implements SectionProvider {
  public final String tag;

  public FolderChooserAdapter() {
      super(R.layout.item_folder_chooser);
      this.tag = "FolderChooserAdapter";
  }

  /**
   * Upper-cases the name's first character in the default locale, so "music" gives "M"; a missing
   * item or a null or empty name gives an empty string.
   */
  @Override
  public String getSectionTitle(int position) {
    String name = "";
    FileItem fileItem = getItem(position);
    if(fileItem != null)
        name = fileItem.getName();

    if (name == null || name.length() <= 0) return "";

    String firstChar = String.valueOf(name.charAt(0));

    Locale locale = Locale.getDefault();
    String upperChar = firstChar.toUpperCase(locale);
    return upperChar;
  }

  @Override
  public void convert(BaseViewHolder helper, FileItem item) {
      boolean isDir;
      String name = item != null? item.getName(): null;
      if (item != null) {
          isDir = item.isDir();
      } else  {
          isDir = false;
      }
      helper.setText(R.id.text, name);
      if (TextUtils.isEmpty(item != null? item.link: null)) {
          helper.setImageResource(R.id.iv_folder, R.drawable.folder);
      } else {
          helper.setImageResource(R.id.iv_folder, R.drawable.folder_link);
      }
      if (item != null) {
          if (item.isHidden()) {
              helper.setAlpha(R.id.iv_folder, 0.5f);
          } else {
              helper.setAlpha(R.id.iv_folder, 1.0f);
          }
      }
      // From here isDir means a directory named like a package, and it drives both the indicator's
      // visibility and the image load.
      if (!isDir || !AppUtil.isPackageName(name)) {
          isDir = false;
      } else {
          isDir = true;
      }
      helper.setVisible(R.id.iv_indicator, isDir);
      ImageView iv = (ImageView) helper.getView(R.id.iv_indicator);
      if (isDir && iv != null) {
          try {
              // An uninstalled package makes getPackageInfo throw; the catch keeps binding going
              // and clears the indicator's image.
              PackageInfo pkgInfo = this.mContext.getPackageManager().getPackageInfo(name, 0);
              if (pkgInfo != null) {
                  Log.w(this.tag, "load PackageInfo: " + name);
                  ((AppRequestManager) Glide.with(iv)).loadModel(pkgInfo).placeholder(R.drawable.transparent).error(R.drawable.transparent).fallback(R.drawable.transparent).into(iv);
              }
          } catch (Exception e) {
              Glide.with(iv).clear(iv);
              iv.setImageResource(R.drawable.transparent);
              e.printStackTrace();
          }
      }
  }
}
