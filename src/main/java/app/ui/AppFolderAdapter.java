/*
 * Feeds a RecyclerView with one of two row types, chosen once by kind: installed-app entries or
 * folder entries. Both are read from the shared items list, which callers assign directly.
 * getItemViewType returns a layout resource id, and onCreateViewHolder receives that id as the
 * layout to inflate, so view type and layout always agree for a given kind. Each bind looks up the
 * row's package through the PackageManager to load its icon with Glide, and attaches a fresh click
 * listener that holds the bound entry. getSectionText takes the fast-scroll bubble text from the
 * same items.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.scan.AppEntry;
import app.fetch.AppRequestManager;

import cn.talbetor.common.TimeUtils;

import com.bumptech.glide.Glide;
import com.tellevo.file.vFISHv;
import com.tellevo.file.R;

import compat.ByteWiper;

import fastscroll.SectionTextProvider;

import folders.FolderClickListener;
import folders.FolderEntry;
import folders.FolderViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public final class AppFolderAdapter extends RecyclerView.Adapter implements SectionTextProvider {
    // 0 lists apps, any other value lists folders
    public final int kind;
    /**
     * Holds AppEntry objects when kind is 0 and otherwise the storage access list's items, shown
     * as FolderEntry rows (FolderEntry.of). It may be null, and getItemCount then reports zero
     * rows.
     */
    public ArrayList items;
    public Object tag;

    public AppFolderAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final String getSectionText(int i) {
        // Returns the first character of the label or title in upper case, so "maps" gives "M"; a
        // null or empty label gives an empty string.
        switch (this.kind) {
            case 0:
                String str = ((AppEntry) this.items.get(i)).label;
                return !TextUtils.isEmpty(str) ? String.valueOf(str.charAt(0)).toUpperCase() : "";
            default:
                String str2 = FolderEntry.of(this.items.get(i)).title;
                return !TextUtils.isEmpty(str2) ? String.valueOf(str2.charAt(0)).toUpperCase() : "";
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items == null ? 0 : this.items.size();
            default:
                return this.items == null ? 0 : this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.kind) {
            case 0:
                // The returned layout id doubles as the view type, and onCreateViewHolder inflates
                // it directly.
                return R.layout.item_select_app;
            default:
                return R.layout.item_open_add;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = (BaseViewModel) viewHolder;
                AppEntry item = (AppEntry) this.items.get(i);
                String packageName = item.packageName;
                View appItem = baseViewModel.appItem;
                TextView pkgText = baseViewModel.packageText;
                ImageView img = baseViewModel.iconImage;
                TextView timeText = baseViewModel.timeText;
                // A new listener is set on every bind because holders are reused for other
                // positions; it captures this row's entry, not the holder's position.
                appItem.setOnClickListener(new NotificationUpdater(this, item));
                TextView nameText = baseViewModel.nameText;
                nameText.setText(item.label);
                if (item.highlighted) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("");
                    stringBuilder.append(item.label);
                    nameText.setText(stringBuilder.toString());
                }
                // Long.MIN_VALUE never takes the relative branch, and neither does anything older
                // than 86400000 ms (24 hours); both get the absolute "yyyy-MM-dd HH:mm:ss" form.
                // An entry one hour old gets relative text, while one 25 hours old gets the
                // formatted date.
                long j = item.time;
                // Entries from the last 24 hours get a relative time
                if (j != Long.MIN_VALUE && j > System.currentTimeMillis() - 86400000l) {
                    Date date = new Date(j);
                    timeText.setText(vFISHv.getInstance().getPrettyTime().b(date));
                } else {
                    Context context = timeText.getContext();
                    Long l = Long.valueOf(j);
                    int mode = TimeUtils.mode;
                    String formatted = ByteWiper.formatTime(context, l, "yyyy-MM-dd HH:mm:ss");
                    timeText.setText(formatted);
                }
                pkgText.setText(packageName);
                // A non-null file replaces the package name with the file's absolute path.
                File file = item.file;
                if (file != null) {
                    pkgText.setText(file.getAbsolutePath());
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so untagged rows take no space for the
                // tag icon.
                baseViewModel.tagImage.setVisibility(item.tagged ? 0 : 8);
                img.setImageResource(R.drawable.file_icon_apk);
                try {
                    // getPackageInfo throws when the package is not installed; the catch only logs
                    // it, and the bind goes on without loading an icon.
                    PackageInfo packageInfo = img.getContext().getPackageManager().getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        ((AppRequestManager) Glide.with(img)).loadModel(packageInfo).r(R.drawable.file_icon_apk).into(img);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                FolderViewHolder folderHolder = (FolderViewHolder) viewHolder;
                FolderEntry folderItem = FolderEntry.of(this.items.get(i));
                String folderPackage = folderItem.packageName;
                View folderView = folderHolder.appItem;
                ImageView imageView2 = folderHolder.iconImage;
                folderView.setOnClickListener(new FolderClickListener(this, folderItem));
                TextView textView2 = folderHolder.nameText;
                textView2.setText(folderItem.title);
                if (folderItem.showFolderIcon) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("📁 ");
                    stringBuilder.append(folderItem.title);
                    textView2.setText(stringBuilder.toString());
                }
                folderHolder.subtitleText.setText(folderItem.subtitle);
                folderHolder.tagImage.setVisibility(folderItem.tagged ? 0 : 8);
                // The folder drawable is set first, so a reused holder never keeps a previous
                // row's icon, and rows without a package keep it.
                imageView2.setImageResource(R.drawable.folder);
                // Only rows that name a package try to replace the folder drawable with that app's
                // icon; lookup failures are logged and leave the folder drawable in place.
                if (!TextUtils.isEmpty(folderPackage)) {
                    try {
                        PackageInfo packageInfo2 = imageView2.getContext().getPackageManager().getPackageInfo(folderPackage, 0);
                        if (packageInfo2 != null) {
                            ((AppRequestManager) Glide.with(imageView2)).loadModel(packageInfo2).r(R.drawable.folder).into(imageView2);
                        }
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // i is the layout id from getItemViewType; inflating with attachToRoot false lets
                // RecyclerView attach the view itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
                // Child views are looked up once here and cached on the holder, so binds avoid
                // repeated findViewById calls.
                BaseViewModel baseViewModel = new BaseViewModel(inflate);
                baseViewModel.appItem = inflate.findViewById(R.id.appItem);
                baseViewModel.nameText = (TextView) inflate.findViewById(R.id.tvName);
                baseViewModel.timeText = (TextView) inflate.findViewById(R.id.tvTime);
                baseViewModel.packageText = (TextView) inflate.findViewById(R.id.tvPkg);
                baseViewModel.iconImage = (ImageView) inflate.findViewById(R.id.ivIcon);
                baseViewModel.tagImage = (ImageView) inflate.findViewById(R.id.ivTag);
                return baseViewModel;
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
                FolderViewHolder folderHolder = new FolderViewHolder(inflate2);
                folderHolder.appItem = inflate2.findViewById(R.id.appItem);
                folderHolder.nameText = (TextView) inflate2.findViewById(R.id.tvName);
                folderHolder.subtitleText = (TextView) inflate2.findViewById(R.id.tvSubtitle);
                folderHolder.iconImage = (ImageView) inflate2.findViewById(R.id.ivIcon);
                folderHolder.tagImage = (ImageView) inflate2.findViewById(R.id.ivTag);
                return folderHolder;
        }
    }
}
