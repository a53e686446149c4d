/*
 * Feeds a grid of either installed-app entries or live-wallpaper entries, chosen once by the
 * fragment constructor used, and draws every cell from the same item layout. The owning fragment
 * pushes a list in through setItems, which redraws the grid. getView reads each item by position,
 * sizes its icon for the screen, and prefers an icon loaded from the installed package. When the
 * package cannot be found it falls back to data stored with the row, and wallpaper cells also mark
 * the entry whose package is the active live wallpaper.
 */
package app.dialog;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.LiveWallpaper;

import com.tellevo.base.BaseFragment;
import com.tellevo.file.R;

import app.callbacks.PresenterHolder;

import imaging.ImageRequests;

import ui.IconConfig;

import util.ScreenUtils;

import java.util.List;

public final class PackageAdapter extends BaseAdapter {

    /**
     * 0 draws AppInfo rows for AppListFragment and 1 draws LiveWallpaper rows for
     * LiveWallpaperFragment; it never changes after construction, so a recycled view's tag is
     * always the holder type that the same branch created.
     */
    public final int mode;
    public final Context context;
    public final BaseFragment fragment;

    public final LayoutInflater inflater;
    /**
     * Element type must match mode; null is treated as empty by getCount and getItem.
     */
    public List items;

    /**
     * Keeps the given list reference, so later edits to that list are drawn only after another
     * notifyDataSetChanged.
     */
    public void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public PackageAdapter(LiveWallpaperFragment fragment, FragmentActivity context) {
        mode = 1;
        this.fragment = fragment;
        ImageLoader.getInstance();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public PackageAdapter(AppListFragment fragment, FragmentActivity context) {
        mode = 0;
        this.fragment = fragment;
        ImageLoader.getInstance();
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        switch (mode) {
        case 0:
            return items == null ? 0 : items.size();
        default:
            return items == null ? 0 : items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (mode) {
        case 0:
            return items == null ? null : items.get(position);
        default:
            return items == null ? null : items.get(position);
        }
    }

    /**
     * Ids are positions, so an id identifies a row only within the current list and changes after
     * setItems.
     */
    @Override
    public final long getItemId(int position) {
        switch (mode) {
        case 0:
            return position;
        default:
            return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // In the app branch len is the minimum thumbnail length, so any non-empty byte array
        // qualifies; in the wallpaper branch it is reused as a flag where 1 shows the now-active
        // tag and 0 hides it.
        View it = null;
        PackageInfo pkg = null;
        int len = 0;
        switch (mode) {
        case 0:

            PackageViewHolder holder = null;
            // Inflate and look up child views only for a fresh cell; a recycled convertView
            // already carries its holder as the tag.
            if (convertView == null) {
                holder = new PackageViewHolder();
                it = inflater.inflate(R.layout.lwp_item, parent, false);
                holder.icon = it.findViewById(R.id.icon);
                holder.title = it.findViewById(R.id.title);
                ImageView nowTag = it.findViewById(R.id.nowTag);
                it.setTag(holder);
            } else {
                holder = (PackageViewHolder) convertView.getTag();
                it = convertView;
            }
            AppInfo item = (AppInfo) items.get(position);
            holder.title.setText(item.getName());
            // Icon edge in pixels: 72 while the fragment is detached, otherwise the
            // screen-dependent size, so every cell gets a square icon of the same size.
            int length = 72;

            final Context activity = ((AppListFragment) fragment).getActivity();
            if (activity != null) {
                int defaultSize = IconConfig.defaultSize;
                length = ScreenUtils.getIconSize(activity.getResources());
            }
            ViewGroup.LayoutParams layoutParams = holder.icon.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = length;
                layoutParams.height = length;
            }
            byte[] thumb = item.getThumb();
            // r stays true only when a PackageInfo was found and the icon request went to Glide; a
            // missing context or failed lookup leaves r false and falls through to the stored
            // thumbnail.
            boolean r = (context != null);
            if (r) {
                try {
                    pkg = context.getPackageManager().getPackageInfo(item.getPkgName(), 0);
                } catch (PackageManager.NameNotFoundException e1) {
                    e1.printStackTrace();
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
                if (pkg != null) {
                    Log.w("AppAdapter", "load PackageInfo: " + item.getPkgName());
                    ((ImageRequests) Glide.with(holder.icon)).loadModel(pkg).placeholder(R.drawable.file_icon_apk).into(holder.icon);
                } else {
                    r = false;
                    Glide.with(holder.icon).clear(holder.icon);
                    holder.icon.setImageDrawable(null);
                    Log.w("AppAdapter", "failed getPackageInfo: " + item.getPkgName());
                }
            }
            // Fallback path, e.g. for an app whose package was removed but whose saved thumbnail
            // bytes remain; they are decoded synchronously here, and a null decode result clears
            // the icon instead of leaving a recycled cell's old image.
            if (!r && thumb != null && thumb.length > len) {
                Bitmap bmp = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
                if (bmp != null) {
                    new com.google.android.gms.internal.measurement.s_2(bmp).c(new PresenterHolder(13, this, it, false));
                }
                holder.icon.setImageBitmap(bmp);
            }
            break;
        default:

            WallpaperViewHolder holder2 = null;
            if (convertView == null) {
                holder2 = new WallpaperViewHolder();
                it = inflater.inflate(R.layout.lwp_item, null);
                holder2.icon = it.findViewById(R.id.icon);
                holder2.title = it.findViewById(R.id.title);
                holder2.nowTag = it.findViewById(R.id.nowTag);
                it.setTag(holder2);
            } else {
                holder2 = (WallpaperViewHolder) convertView.getTag();
                it = convertView;
            }
            LiveWallpaper item2 = (LiveWallpaper) items.get(position);
            holder2.title.setText(item2.getName());
            int length2 = 72;

            final Context activity2 = ((LiveWallpaperFragment) fragment).getActivity();
            if (activity2 != null) {
                int defaultSize = IconConfig.defaultSize;
                length2 = ScreenUtils.getIconSize(activity2.getResources());
            }
            ViewGroup.LayoutParams layoutParams2 = holder2.icon.getLayoutParams();
            if (layoutParams2 != null) {
                layoutParams2.width = length2;
                layoutParams2.height = length2;
            }
            boolean r2 = (context != null);
            PackageInfo pkg2 = null;
            if (r2) {
                try {
                    pkg2 = context.getPackageManager().getPackageInfo(item2.getPkgName(), 0);
                } catch (PackageManager.NameNotFoundException e12) {
                    e12.printStackTrace();
                } catch (Throwable e22) {
                    e22.printStackTrace();
                }
                if (pkg2 != null) {
                    Log.w("LwpAdapter", "load PackageInfo: " + item2.getPkgName());
                    ((ImageRequests) Glide.with(holder2.icon)).loadModel(pkg2).placeholder(R.drawable.file_icon_apk).into(holder2.icon);
                } else {
                    r2 = false;
                    Glide.with(holder2.icon).clear(holder2.icon);
                    Log.w("LwpAdapter", "failed getPackageInfo: " + item2.getPkgName());
                }
            }
            // No installed package for this wallpaper, so its local preview is loaded through the
            // shared loader with the options LiveWallpaperFragment builds in onCreate, which must
            // already have run.
            if (!r2) {
                LiveWallpaperFragment.imageLoader.displayImage(item2.getLocalPreviewPath(), new androidx.appcompat.app.o0(holder2.icon), LiveWallpaperFragment.displayOptions, null);
            }
            // Asked once per bound cell; wallpaperInfo is null while a static image rather than a
            // live wallpaper is set, which leaves the tag hidden.
            WallpaperManager wp = WallpaperManager.getInstance(activity2 != null ? activity2 : context);
            WallpaperInfo wallpaperInfo = wp.getWallpaperInfo();
            String pkgName = item2.getPkgName();
            // Example: if the active live wallpaper comes from package p, only rows whose package
            // name equals p set len to 1; a null package name never matches.
            if (pkgName != null && wallpaperInfo != null && pkgName.equals(wallpaperInfo.getPackageName())) {
                len = 1;
            }
            holder2.nowTag.setVisibility(len != 0 ? View.VISIBLE : View.GONE);
            break;
        }
        return it;
    }
}
