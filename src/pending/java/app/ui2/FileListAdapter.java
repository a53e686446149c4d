/*
 * Binds rows into a RecyclerView and supplies fast-scroll section letters. The row kind fixed in
 * the constructor decides, in every callback, which layout is inflated, which holder is built, how
 * a row is bound and which text field gives the section letter. Rows come from the public items
 * list, which callers set directly. Each bound row gets a fresh click listener built from this
 * adapter and its item. Row icons are loaded through Glide from the installed package info when
 * the package name resolves.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filebrowser2.AppItem;
import app.glide.ImageRequests;

import com.bumptech.glide.Glide;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;

import app.core.FileUtil2;

import folders.FolderEntry;
import app.open.OpenItemClickListener;
import folders.FolderViewHolder;

import fastscroll.SectionTextProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * One adapter serves two row kinds, fixed at construction: viewType 0 binds AppItem rows, any
 * other value binds FolderEntry rows. items must hold the matching type, or binding fails the cast.
 */
public final class FileListAdapter extends RecyclerView.Adapter implements SectionTextProvider {

  /**
   * onBindViewHolder and getSectionText read this without a null check, so it must be set before
   * any row is bound; getItemCount reports 0 while it is null.
   */
  public ArrayList items;
  public Object extra;
  public final int viewType;

  public FileListAdapter(int viewType) {
    this.viewType = viewType;
  }

  @Override
  public int getItemViewType(int i) {
    switch (viewType) {
      case 0:
        return R.layout.item_select_app;
      default:
        return R.layout.item_open_add;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    switch (viewType) {
      case 0: {
        View baseView = LayoutInflater.from(viewGroup.getContext()).inflate(i,
            viewGroup, false);
        HistoryViewHolder holder = new HistoryViewHolder(baseView);
        holder.rootView = baseView.findViewById(R.id.appItem);
        holder.pathView = baseView.findViewById(R.id.tvName);

        // The mapping is crossed: innerPathView holds the tvTime view and timeView holds tvPkg,
        // and onBindViewHolder depends on exactly this pairing.
        holder.innerPathView = baseView.findViewById(R.id.tvTime);
        holder.timeView = baseView.findViewById(R.id.tvPkg);
        holder.iconView = baseView.findViewById(R.id.ivIcon);
        holder.arrowView = baseView.findViewById(R.id.ivTag);

        return holder;
      }

      default: {
        View baseView = LayoutInflater.from(viewGroup.getContext()).inflate(i,
            viewGroup, false);
        FolderViewHolder holder = new FolderViewHolder(baseView);
        holder.appItem = baseView.findViewById(R.id.appItem);
        holder.nameText = baseView.findViewById(R.id.tvName);

        holder.subtitleText = baseView.findViewById(R.id.tvSubtitle);
        holder.iconImage = baseView.findViewById(R.id.ivIcon);
        holder.tagImage = baseView.findViewById(R.id.ivTag);
        return holder;
      }

    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    String packageName;
    PackageManager packageManager;
    PackageInfo packageInfo;
    Context context;
    File file;

    switch (viewType) {
      case 0: {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        AppItem appItem = ((AppItem) this.items.get(i));
        packageName = appItem.packageName;

        View rootView = holder.rootView;
        // Named pathView here, but this is the tvPkg view; it ends up showing the package name or
        // the file path.
        TextView pathView = holder.timeView;
        ImageView iconView = holder.iconView;
        // The tvTime view, which receives the modified-time text.
        TextView tvRemained = holder.innerPathView;

        rootView.setOnClickListener(new ConfigClickListener(this, appItem));

        TextView itemPath = holder.pathView;
        itemPath.setText(appItem.label);
        if (appItem.accessible) {
          itemPath.setText("" + appItem.label);
        }
        // Long.MIN_VALUE fails the first test and falls through to formatDate. A value one hour
        // old, now minus 3600000, passes both tests and gets relative text.
        long lastModified = appItem.lastModified;
        // Modified within the last 24 hours: show relative time
        if (lastModified != Long.MIN_VALUE && lastModified > System.currentTimeMillis() - 86400000) {
          tvRemained.setText(vFISHv.getInstance().getPrettyTime().format(new Date(lastModified)));
        } else {

          tvRemained.setText(FileUtil2.formatDate(tvRemained.getContext(), Long.valueOf(lastModified)));
        }
        // The package name is shown by default and is replaced by the file's absolute path
        // whenever the item has a file.
        pathView.setText(packageName);
        file = appItem.file;
        if (file != null) {
          pathView.setText(file.getAbsolutePath());
        }
        // The tag arrow shows only for linked items, and GONE removes it from the layout
        // otherwise.
        holder.arrowView.setVisibility(appItem.linked ? View.VISIBLE : View.GONE);

        // getPackageInfo throws when the package is not installed. The exception is printed and
        // the icon view is left as it was.
        try {

          context = iconView.getContext();
          packageManager = context.getPackageManager();
          packageInfo = packageManager.getPackageInfo(packageName, 0);
          if (packageInfo != null) {
            ((ImageRequests) Glide.with(iconView))
                .loadObject(packageInfo)
                .placeholder(R.drawable.file_icon_apk)
                .into(iconView);
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
      default: {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        FolderEntry openItem = ((FolderEntry) this.items.get(i));
        packageName = openItem.packageName;

        View rootView = holder.appItem;
        ImageView iconView = holder.iconImage;

        rootView.setOnClickListener(new OpenItemClickListener(this, openItem));

        TextView itemPath = holder.nameText;
        itemPath.setText(openItem.title);
        // The folder emoji prefix replaces the plain title only for entries flagged
        // showFolderIcon.
        if (openItem.showFolderIcon) {
          itemPath.setText("📁 " + openItem.title);
        }

        holder.subtitleText.setText(openItem.subtitle);
        holder.tagImage.setVisibility(openItem.tagged ? View.VISIBLE : View.GONE);
        // Reset to the folder icon first, so entries with no package name, or whose package lookup
        // fails, still show a folder.
        iconView.setImageResource(R.drawable.folder);
        if (!TextUtils.isEmpty(packageName)) {
          try {

            context = iconView.getContext();
            packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
              ((ImageRequests) Glide.with(iconView))
                  .loadObject(packageInfo)
                  .placeholder(R.drawable.folder)
                  .into(iconView);

            }

          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        return;
      }
    }
  }

  @Override
  public int getItemCount() {
    // Both row kinds count the same way: the list size, or 0 when items is null.
    switch (viewType) {
      case 0: {
        if (this.items == null) {
          return 0;
        }
        return this.items.size();
      }
      default: {
        if (this.items == null) {
          return 0;
        }
        return this.items.size();
      }
    }
  }

  @Override
  public String getSectionText(int i) {
    String upperCase;
    switch (viewType) {
      case 0: {
        String str = ((AppItem) this.items.get(i)).label;
        // An empty or null label gives an empty section; otherwise the first character is
        // upper-cased, so "camera" gives "C".
        upperCase = !TextUtils.isEmpty(str) ? String.valueOf(str.charAt(0)).toUpperCase() : "";
        break;
      }
      default:
        String str = ((FolderEntry) this.items.get(i)).title;
        upperCase = !TextUtils.isEmpty(str) ? String.valueOf(str.charAt(0)).toUpperCase() : "";

    }
    return upperCase;
  }

}
