/*
 * Backs a grid for one of two record kinds, fixed by the constructor: mode 0 shows AppInfo rows
 * for AppListFragment, mode 1 shows LiveWallpaper rows for LocalWallpaperFragment. The host
 * fragment hands in data through setItems, and getCount, getItem and getView read that untyped
 * list, casting each element to the mode's record type. getView reuses row views through a holder
 * kept in the view's tag and sizes the icon from the host's resources. It loads the icon from the
 * installed package when the package can be found, and otherwise falls back to a stored thumbnail
 * (apps) or a local preview image (wallpapers). For wallpapers, a badge marks the row whose
 * package matches the currently active live wallpaper.
 */
package app.applist;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.LiveWallpaper;

import com.tellevo.base.BaseFragment;
import com.tellevo.file.R;

import app.ui2.InitHelper;

import java.util.List;

import app.callbacks.DocumentSource;

import app.support4.FileIconSizes;

import app.core3.DisplayOptions;
import app.core3.ResourceHolder;

import app.glide.ImageRequests;

public final class AppGridAdapter extends BaseAdapter {

	/**
	 * getView casts this back to AppListFragment in mode 0 and to LocalWallpaperFragment in mode
	 * 1, so each constructor pairs its mode with the matching host type to keep that cast valid.
	 */
	public final BaseFragment host;
	public final Context context;
	public final LayoutInflater inflater;
	/**
	 * Null until setItems is first called, and then counted as empty. Its element type must match
	 * mode, or the casts in getView throw ClassCastException.
	 */
	public List items;
	
	/**
	 * Set only by the constructors and never changed afterwards. A value other than 0 or 1 would
	 * fall through every switch to a zero count, a null item and a null view.
	 */
	public final int mode;

	public AppGridAdapter(LocalWallpaperFragment localWallpaperFragment, FragmentActivity activity) {
		mode = 1;
		ResourceHolder.getSingleton();
		host = localWallpaperFragment;
		context = activity;
		inflater = LayoutInflater.from(activity);
	}

	public AppGridAdapter(AppListFragment appListFragment, FragmentActivity activity) {
		mode = 0;	
		ResourceHolder.getSingleton();
		host = appListFragment;
		context = activity;
		inflater = LayoutInflater.from(activity);
	}
	
	/**
	 * A null list is accepted and shows as zero rows. notifyDataSetChanged makes the attached grid
	 * query getCount and getView again.
	 */
	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		switch (mode) {
			case 0:
				List<AppInfo> appinfoItems = this.items;
				return appinfoItems == null ? 0 : appinfoItems.size();
			case 1:
				List<LiveWallpaper> wallpaperItems = this.items;
				return wallpaperItems == null ? 0 : wallpaperItems.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		switch (mode) {
			case 0:
				List<AppInfo> appinfoItems = this.items;
				if (appinfoItems == null) {
					return null;
				}
				return appinfoItems.get(position);
			case 1:
				List<LiveWallpaper> wallpaperItems = this.items;
				if (wallpaperItems == null) {
					return null;
				}
				return wallpaperItems.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		switch (mode) {
			case 0:
				return position;
			case 1:
				return position;
		}
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		// Shared by both branches and starting as null, so a failed package lookup leaves it null
		// and selects the fallback image.
		PackageInfo packageInfo = null;
		switch (mode) {
			case 0:
				AppViewHolder viewHolder;
				// convertView 为 null 时新建 Item 视图,否则复用
				if (convertView == null) {
					viewHolder = new AppViewHolder();
					// 渲染显示Item
					convertView = inflater.inflate(R.layout.lwp_item, viewGroup, false);
					// 绑定ViewHolder对象
					viewHolder.icon = (ImageView)convertView.findViewById(R.id.icon);
					viewHolder.title = (TextView)convertView.findViewById(R.id.title);
					ImageView imageView = (ImageView)convertView.findViewById(R.id.nowTag);
					// 将ViewHolder对象的数据存储到View中
					convertView.setTag(viewHolder);
				} else {
					// 通过getTag()取出之前存储的ViewHolder
					viewHolder = (AppViewHolder)convertView.getTag();
				}

				// No null check is needed here, because the grid only asks for positions below
				// getCount, which is 0 while items is null.
				final AppInfo appInfo = (AppInfo)items.get(position);
				// 设置名称
				viewHolder.title.setText(appInfo.getName());

				// 计算App图标尺寸
				AppListFragment appListFragment = (AppListFragment)host;
				FragmentActivity activity = appListFragment.getActivity();
				// 72 is the fallback size used while the host fragment is detached and getActivity
				// returns null.
				int iconSize = 72;
				if (activity != null) {
					Resources resources = activity.getResources();
					int initValue = InitHelper.VALUE;
					iconSize = FileIconSizes.getIconSize(resources);
				}
				// The icon's layout params are changed in place before any image is loaded; if the
				// icon has no params, resizing is skipped.
				ViewGroup.LayoutParams layoutParams = viewHolder.icon.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.width = iconSize;
					layoutParams.height = iconSize;
				}

				byte[] thumbBytes = appInfo.getThumb();
				final View view = convertView;
				// The package lookup is tried first; the thumbnail is used only when there is no
				// context or the lookup yields nothing.
				boolean usePackageIcon = context != null;
				if (usePackageIcon) {
					try {
						packageInfo = context.getPackageManager().getPackageInfo(appInfo.getPkgName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					} catch (Throwable t) {
						t.printStackTrace();
					}
					
					if (packageInfo != null) {
						Log.w("AppAdapter", "load PackageInfo: " + appInfo.getPkgName());
						ImageRequests imageRequests = (ImageRequests)com.bumptech.glide.d_2.d(viewHolder.icon);
						imageRequests.loadObject(packageInfo).r(R.drawable.file_icon_apk).J(viewHolder.icon);
					} else {
						// A package that is not installed (NameNotFoundException) or any other
						// lookup failure turns this path off, so the thumbnail is drawn below
						// instead.
						usePackageIcon = false;
						Log.w("AppAdapter", "failed getPackageInfo: " + appInfo.getPkgName());
					}
				}
				// A missing or undecodable thumbnail gives a null bitmap. Setting it clears the icon, so a
				// recycled view does not keep the previous item's image.
				if (!usePackageIcon) {
					Bitmap bitmap = (thumbBytes != null && thumbBytes.length > 0) ? BitmapFactory.decodeByteArray(thumbBytes, 0, thumbBytes.length) : null;
					if (bitmap != null) {
						// A decoded bitmap is also passed to a helper, together with a callback
						// bound to this adapter and the row view, before it is set directly on the
						// icon.
						com.google.android.gms.internal.measurement.s_2 hoverable = new com.google.android.gms.internal.measurement.s_2(bitmap);
						hoverable.c(new DocumentSource(10, this, view));
					}
					viewHolder.icon.setImageBitmap(bitmap);
				}
				return convertView;
			case 1:
				WallpaperViewHolder viewHolder2;
				if (convertView == null) {					
					viewHolder2 = new WallpaperViewHolder();
					// Unlike mode 0, this inflates without a parent, so the row's root params come
					// from the grid rather than from the layout file.
					convertView = inflater.inflate(R.layout.lwp_item, null);
					viewHolder2.icon = (ImageView)convertView.findViewById(R.id.icon);
					viewHolder2.title = (TextView)convertView.findViewById(R.id.title);
					viewHolder2.badge = (ImageView)convertView.findViewById(R.id.nowTag);
					
					convertView.setTag(viewHolder2);
				} else {
					viewHolder2 = (WallpaperViewHolder)convertView.getTag();
				}

				LiveWallpaper liveWallpaper = (LiveWallpaper)items.get(position);
				viewHolder2.title.setText(liveWallpaper.getName());
				
				LocalWallpaperFragment localWallpaperFragment = (LocalWallpaperFragment)host;
				FragmentActivity activity2 = localWallpaperFragment.getActivity();
				int iconSize2 = 72;
				if (activity2 != null) {
					Resources resources2 = activity2.getResources();
					int initValue = InitHelper.VALUE;
					iconSize2 = FileIconSizes.getIconSize(resources2);
				}
				ViewGroup.LayoutParams layoutParams2 = viewHolder2.icon.getLayoutParams();
				if (layoutParams2 != null) {
					layoutParams2.width = iconSize2;
					layoutParams2.height = iconSize2;
				}
				
				boolean usePackageIcon2 = context != null;
				if (usePackageIcon2) {
					try {
						packageInfo = context.getPackageManager().getPackageInfo(liveWallpaper.getPkgName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					} catch (Throwable t) {
						t.printStackTrace();
					}
					
					if (packageInfo != null) {
						Log.w("LwpAdapter", "load PackageInfo: " + liveWallpaper.getPkgName());
						ImageRequests imageRequests2 = (ImageRequests)com.bumptech.glide.d_2.d(viewHolder2.icon);
						imageRequests2.loadObject(packageInfo).r(R.drawable.file_icon_apk).J(viewHolder2.icon);
					} else {
						usePackageIcon2 = false;
						Log.w("LwpAdapter", "failed getPackageInfo: " + liveWallpaper.getPkgName());
					}
				}
				// The fallback shows the wallpaper's local preview file through the fragment's
				// shared static loader and display options.
				if (!usePackageIcon2) {
					String imgPath = liveWallpaper.getLocalPreviewPath();
					ResourceHolder imageLoader = LocalWallpaperFragment.imageLoader;
					ImageView iconView = viewHolder2.icon;
					DisplayOptions displayOptions = LocalWallpaperFragment.imageOptions;
					imageLoader.getClass();
					imageLoader.displayImage(imgPath, new androidx.appcompat.app.o0(iconView), displayOptions, null);
				}

				// getWallpaperInfo returns null when the current wallpaper is not a live
				// wallpaper, and null is also used while the fragment is detached; either case
				// hides the badge.
				WallpaperInfo wallpaperInfo = activity2 != null ? WallpaperManager.getInstance(activity2).getWallpaperInfo() : null;
				String lwpId = liveWallpaper.getPkgName();
				// Example: an item with package "a.b" while the active live wallpaper also comes
				// from "a.b" gives true, so the badge is set to 0 (View.VISIBLE); any mismatch or
				// null gives 8 (View.GONE).
				boolean equals = (lwpId == null || wallpaperInfo == null || !lwpId.equals(wallpaperInfo.getPackageName())) ? false : true;
				ImageView badge = viewHolder2.badge;
				badge.setVisibility(equals ? 0 : 8);
				return convertView;
		}
		// Reached only for a mode other than 0 or 1.
		return null;
	}

}
