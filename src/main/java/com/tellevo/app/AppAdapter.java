/*
 * Binds AppInfo rows to the item_app layout for a caller that supplies an activity, preferring the
 * installed package's own icon over the stored thumbnail. Each bind resets the icon to
 * file_icon_apk, sizes it square and then asks PackageManager for the package. The thumbnail is
 * decoded only when that lookup yields nothing, and a decoded bitmap is also handed to
 * PaletteCallback together with the lwp view.
 */
package com.tellevo.app;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.fetch.AppRequestManager;

import cn.talbetor.greendao.AppInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.s_2;

import app.ui.PaletteCallback;

import java.util.ArrayList;

import app.dialog.AdapterLwpClickListener;

import yi.AppIconSize;

public class AppAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
	public final Activity activity;

	public AppAdapter(FragmentActivity activity, ArrayList<AppInfo> list) {
		super(R.layout.item_app, list);
		this.activity = activity;
	}

	// The app list screen hands its host activity as a Context.
	public AppAdapter(android.content.Context context, ArrayList<AppInfo> list) {
		this((FragmentActivity) context, list);
	}

	@Override
	public final void convert(BaseViewHolder holder, AppInfo item) {
		holder.setText(R.id.title, item.getName());
		ImageView icon = holder.getView(R.id.icon);
		final View lwp =holder.getView(R.id.lwp);
		lwp.setOnClickListener(new AdapterLwpClickListener(this,item,lwp));
		int iconWidth = 72;
		if(activity!=null){
			iconWidth=AppIconSize.a(activity.getResources());
		}
		ViewGroup.LayoutParams params = icon.getLayoutParams();
		if(params!=null){
			params.width=iconWidth;
			params.height=iconWidth;
		}

		byte[] data = item.getThumb();
		// Placeholder set first, so a recycled view does not keep the previous app's icon.
		icon.setImageResource(R.drawable.file_icon_apk);
		boolean isSet = false;

		if (mContext != null) {
			PackageInfo info = null;
			try {
				PackageManager pm = mContext.getPackageManager();
				info = pm.getPackageInfo(item.getPkgName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			} catch (Throwable e) {
				e.printStackTrace();
			}

			if (info != null) {
				AppRequestManager fitem= null;
				fitem = (AppRequestManager) com.bumptech.glide.Glide.with(icon);
				fitem.loadModel(info).r(R.drawable.file_icon_apk).into(icon);
				isSet = true;
			} else {
				Log.w("AppAdapter", "failed getPackageInfo: " + item.getPkgName());
			}
		}
		// Fall back to the stored thumbnail when the installed icon could not be loaded
		if (!isSet) {
			if (data != null && data.length > 0) {
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				if (bitmap != null) {
					new s_2(bitmap).c(new PaletteCallback(17,this,lwp));
				}
				icon.setImageBitmap(bitmap);
			}
		}
	}
}
