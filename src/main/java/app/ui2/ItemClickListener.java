/*
 * Handles a list item click in one of four ways, chosen by the type given at construction, with
 * target cast to match. Type 0 opens the audio item at the clicked position. Type 1 reads the
 * clicked history entry's absolute and inner paths, has the file browser reached through the
 * history dialog's helper open them, then calls z(false, false) on the helper's history fragment.
 * Type 2 hands the position to a ClickHandler and shows any exception as a toast. Any other type
 * applies the clicked live wallpaper.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.applist.LocalWallpaperFragment;
import app.core3.ResourceHolder;
import app.listview.ClickHandler;
import cn.talbetor.common.AppUtils;
import cn.talbetor.greendao.LiveWallpaper;
import cn.talbetor.greendao.ViewHistory;

import java.io.File;
import java.util.List;

/**
 * type picks the branch in onItemClick, and target must be of the class that branch casts it to.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
public final int type;
public final Object target;
@Override
public final void onItemClick(final AdapterView adapterView,
                              final View view,
                              final int position,
                              final long id) {
            switch (this.type) {
                case 0:
                    ((AudioListFragment)this.target).openItem(position);
                    break;
                case 1:
                    final HistoryDialogFragment historyDialog = (HistoryDialogFragment)this.target;
                    // Nothing happens unless both the helper and the adapter exist. A null item
                    // list or a null entry leaves the matching path null.
                    if (historyDialog.sdkHelper != null) {
                        HistoryAdapter historyAdapter = historyDialog.historyAdapter;
                        if (historyAdapter != null) {
                            List<ViewHistory> items = historyAdapter.list;
                            String absPath = null;
                            ViewHistory viewHistory;
                            if(items == null)
                            {
                                viewHistory=null;
                            }
                            else
                            {
                                viewHistory=items.get(position);
                            }
                            if (viewHistory != null) {
                                absPath = viewHistory.getAbsPath();
                            }
                            // The entry is fetched a second time at the same position to get the
                            // inner path. items.get throws IndexOutOfBoundsException if position
                            // is past the list's end.
                            items = historyDialog.historyAdapter.list;
                            if(items == null)
                                viewHistory=null;
                            else
                                viewHistory = items.get(position);
                            String innerPath;
                            if(viewHistory != null)
                                innerPath = viewHistory.getInnerPath();
                            else
                                innerPath = null;
                            String absPath1 = absPath;
                            // helper.b and helper.c are cast to the browser and history fragments.
                            // The history fragment closed below comes from the helper, not from
                            // target.
                            dramerex.x2_2 helper = historyDialog.sdkHelper;
                            FileBrowserFragment fileBrowserFragment = (FileBrowserFragment)helper.b;
                            HistoryDialogFragment historyFragment = (HistoryDialogFragment)helper.c;
                            boolean copyPending = FileBrowserFragment.copyPending;
                            File fileA = null;
                            // new File(null) throws NullPointerException when no absolute path was
                            // found. The exception is caught and printed, leaving fileA null.
                            try {
                                fileA = new File(absPath1);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            // Example: a path to an existing directory goes to navigateTo. A path
                            // that is missing or is a file, but has an inner path, goes to
                            // navigateToInner with the browser's charset. If neither holds, the
                            // browser stays where it is.
                            if(fileA != null && fileA.exists() && fileA.isDirectory())
                            {
                                fileBrowserFragment.navigateTo(absPath1);
                            }
                            else if(innerPath != null)
                                fileBrowserFragment.navigateToInner(absPath1, innerPath, fileBrowserFragment.charset);
                            // Runs whichever branch above was taken, including neither.
                            historyFragment.z(false, false);
                        }
                        else
                        {
                            break;
                        }
                    }
                    break;
                case 2:
                        final ClickHandler clickHandler = (ClickHandler)this.target;
                        try {
                            clickHandler.handleClick(position);
                        }
                        catch (Exception e) {
                            // Any exception from the handler is shown as a short toast of its
                            // toString text instead of propagating to the list view.
                            Toast.makeText(clickHandler.view.getContext(), e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    break;
                default:
                    final LocalWallpaperFragment wallpaperFragment = (LocalWallpaperFragment)this.target;
                    final ResourceHolder holder = LocalWallpaperFragment.imageLoader;
                    // getActivity returns null once the fragment is detached, and the click is
                    // then ignored. A null adapter item is also ignored.
                    FragmentActivity activity = wallpaperFragment.getActivity();
                    if (activity != null) {
                        final LiveWallpaper item = (LiveWallpaper)wallpaperFragment.adapter.getItem(position);
                        if (item != null) {
                            AppUtils.setLiveWallpaper(activity,
                                    item.getPkgName(),
                                    item.getClsName());
                        }
                    }
                    break;
            }
        }

    public ItemClickListener(final int type, final Object target) {
        super();
        this.type = type;
        this.target = target;
    }
}
