/*
 * Handles trash-list taps and pull-to-refresh for TrashActivity. A refresh reloads the trash. A
 * tap toggles selection while anything is selected. Otherwise a tap opens a directory in Porpoise
 * with a zoom transition, or hands a file to an ACTION_VIEW chooser typed from the file name,
 * after following symbolic links.
 */
package app.callbacks;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.FileUtil2;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.activity.TrashActivity;

import java.io.File;

public final class TrashItemClickListener implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
	public final TrashActivity activity;
	
	public TrashItemClickListener(TrashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		final TrashActivity activity = this.activity;
		final int DEFAULT_FLAG = TrashActivity.NO_FLAG;
		activity.loadTrash();
	}
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		final TrashActivity activity = this.activity;
		final int DEFAULT_FLAG = TrashActivity.NO_FLAG;
		// Selection mode: while at least one item is selected, taps only toggle and never open
		// anything.
		if (adapter.getSelectedCount() > 0) {
			adapter.toggleSelected(position);
			final int selectedCount = adapter.getSelectedCount();
			return;
		}
		Object item;
		try {
			// Any error from getItem, such as a position out of range, ends the tap silently.
			item = adapter.getItem(position);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		if (item == null) return;
		if (!(item instanceof FileItem)) return;
		final FileItem mainFileItem = (FileItem) item;

		String absPath = mainFileItem.getAbsPath();
		// isDir is read before the symlink is followed, so a link keeps the directory flag of the
		// stored item.
		final boolean isDir = mainFileItem.isDir();
		// Follow symbolic links to their target path
		try {
			final File symLinkFile = new File(absPath);
			if (FileUtil2.isSymlink(symLinkFile)) {
				// The canonical path replaces the link path for both the directory and the file
				// branch below.
				absPath = FileUtil2.getCanonicalPathSafe(symLinkFile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		File file = null;
		// file stays null when the path is neither a file path nor an existing one.
		if (FileUtil2.isFilePath(absPath) || FileUtil2.pathExists(absPath)) {
			try {
				file = new File(absPath);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		final Context context = activity;
		// A directory opens in Porpoise, with the resolved path under the "path" extra.
		if (isDir) {
			final Intent i = new Intent(context, Porpoise.class);
			i.putExtra("path", absPath);
			// The options bundle carries the zoom enter and exit animations.
			final Bundle animationBundle =
			((ActivityOptions)
			 k20.a_2.D(context, R.anim.zoom_enter, R.anim.zoom_exit).b_2)
				.toBundle();
			context.startActivity(i, animationBundle);
			return;
		}

		final File fileItem = file;
		g00.k_2.c(fileItem);
		final Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		
		final String[] separators = FileUtil.BACKSLASH_SEPARATORS;
		final String type = FileUtil2.getMimeType(fileItem.getName(), true);
		
		try {
			final String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(fileItem).toString());
			MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// A file: URI is attached with the MIME type worked out from the file name.
		intent.setDataAndType(Uri.fromFile(fileItem), type);

		final int newOpenFlag = AppUtils.ZERO;

		// The chooser opens only when some app can handle the intent; otherwise the tap does
		// nothing.
		if (FileUtil2.canResolveIntent(context, intent)) {
			context.startActivity(IntentChooser.createChooserIntent(context, intent));
		}

	}
}
