/*
 * Routes item clicks from several list views to the object passed as target, with mode deciding
 * its type: a LiveWallpaperFragment, a ViewHistoryDialog, a BaseFragment, or otherwise a
 * PopupListHelper. Each branch casts target, so a mode paired with the wrong target fails with
 * ClassCastException on the first click.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.SystemUtils;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.greendao.ViewHistory;
import app.dialog.LiveWallpaperFragment;
import oy.PopupListHelper;

import java.io.File;
import java.util.List;

 public final class ItemClickHandler implements AdapterView.OnItemClickListener {
	public final int mode;
	public final Object target;

	public ItemClickHandler(int mode, Object target) {
		this.mode=mode;
		this.target=target;
	}
    @Override
    public void onItemClick(AdapterView adapterView, View view, int index, long j) {
		int mode=this.mode;
		Object target=this.target;
		switch (mode){


			// The clicked index is looked up in the fragment's adapter; with no activity or a null
			// item the wallpaper is left unchanged.
			case 2: {
				zu.LiveWallpaperFragmentCompanion companion = LiveWallpaperFragment.Companion;
				FragmentActivity activity = ((LiveWallpaperFragment)target).getActivity();
				if (activity != null) {
					LiveWallpaperFragment liveWallpaperFragment = (LiveWallpaperFragment)target;
					LiveWallpaper liveWallpaper = (LiveWallpaper) liveWallpaperFragment.adapter.getItem(index);
					if (liveWallpaper != null) {
						SystemUtils.setLiveWallpaper(activity, liveWallpaper.getPkgName(), liveWallpaper.getClsName());
					}
				}
				return;
			}


			// Runs only when the dialog has both a callback and an adapter; the item at index
			// supplies absPath and innerPath.
			case 1:{
				ViewHistoryDialog fragment=(ViewHistoryDialog)target;
				 if (fragment.callback != null) {
					 HistoryAdapter adapter = fragment.adapter;
					 if (adapter != null) {
						 final ViewHistory history = adapter.items == null ? null : (ViewHistory) adapter.items.get(index);
						 List list = fragment.adapter.items;
						 final ViewHistory viewHistory = list == null ? null : (ViewHistory) list.get(index);
						 final String innerPath = viewHistory == null ? null : viewHistory.getInnerPath();
						 final String absPath = history == null ? null : history.getAbsPath();
						 final dramerex.w2_2 callback = fragment.callback;
						 final AppConstants filesFragment =(AppConstants)callback.b;
						 final ViewHistoryDialog dialog=(ViewHistoryDialog) callback.c;
						 File file = null;
						 boolean flag = AppConstants.FLAG;
						 // A null absPath makes the File constructor throw NullPointerException,
						 // which is caught, leaving file null so only the archive branch can
						 // apply.
						 try {
							 file = new File(absPath);
						 } catch (Exception e) {
							 e.printStackTrace();
						 }
						 // An existing directory opens directly; otherwise an innerPath means an
						 // entry inside the file at absPath, and with neither nothing opens,
						 // though the dialog call below still runs.
						 if (file != null && file.exists() && file.isDirectory()) {
							 filesFragment.openDirectory(absPath);
						 } else if (innerPath != null) {
							 filesFragment.openArchiveEntry( absPath,innerPath, filesFragment.openOptions);
						 }
						 dialog.z(false,false);
					 }
				 }
				 return;
			}


			 case 0: {
				 ((BaseFragment)target).selectItem(index);
				 return;
			 }

			 default: {
				 PopupListHelper helper = (PopupListHelper) target;
				 // Any exception from onItemPicked is shown as a short toast with its text instead
				 // of propagating out of the click handler.
				 try {
					 helper.onItemPicked(index);
				 } catch (Exception e) {
					 Toast.makeText(helper.view.getContext(), e.toString(), Toast.LENGTH_SHORT).show();
				 }
				 return;
			 }
		}

		 }
}
