/*
 * Handles two actions on a list of favorites: a tap opens a favorite, and a choice from a row's
 * menu asks to remove it. A tap reads the FavoriteItem from the fragment's adapter. For a
 * Shizuku-type favorite on a supported device, it either starts the bridge service with the
 * location or, without permission, may call ya0.j_2.o and stop there. Otherwise an existing
 * directory is opened in the FileBrowserFragment2 held by the fragment's callback. The menu path
 * reads the item at the stored position and builds a confirmation dialog whose handlers get the
 * favorite and the fragment.
 */
package app.ui2;

import android.view.View;

import cn.talbetor.greendao.FavoriteItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.bridge.BridgeService;
import com.tellevo.file.R;
import com.tellevo.file.fragment.FavoriteDialogFragment;

import compat.ShizukuCompat;
import app.dialog.OnDismissHandler;
import app.holder.SelectionDao;
import kotlin.jvm.internal.Intrinsics;
import app.misc.GenericHandler;
import app.support5.ShizukuHelper;

import java.io.File;

/**
 * onItemClick takes its row from the call, while e reads the position field, so an instance used
 * for e needs the two-argument constructor.
 */
public class FavoriteClickListener2 implements BaseQuickAdapter.OnItemClickListener, m8.h_2 {

    public final FavoriteDialogFragment fragment;
    /** Adapter position of the long-pressed favorite whose row menu this listener serves. */
    public int position;

    public FavoriteClickListener2(FavoriteDialogFragment favoriteDialogFragment) {
        this.fragment = favoriteDialogFragment;
    }

    public FavoriteClickListener2(FavoriteDialogFragment favoriteDialogFragment, int position) {
        this.fragment = favoriteDialogFragment;
        this.position = position;
    }

    /**
     * Only row 0 acts: it asks to confirm removing the long-pressed favorite at position. A
     * failed lookup is logged and no dialog is shown.
     */
    @Override
    public void e(m8.k_2 dialog, int which) {
        FavoriteItem favorite = null;
        if (which == 0) {
            try {
                // The adapter is null until the fragment sets it; in that case favorite stays null
                // and no dialog is shown.
                BaseQuickAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    favorite = (FavoriteItem) adapter.getItem(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (favorite != null) {
                String favoritePath = favorite.getLocation();
                String string = fragment.getString(R.string.delete);
                // Throws if getString returned null, before any dialog is built.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                m8.e_2 alertDialogBuilder = new m8.e_2(fragment.getActivity());
                alertDialogBuilder.b = string;
                alertDialogBuilder.e(R.drawable.ic_remove_circle_24dp);
                // The message is the delete string, a space, the location and a question mark,
                // e.g. the delete string then " /sdcard/Music?" for location /sdcard/Music.
                alertDialogBuilder.b(string + " " + favoritePath + "?");
                alertDialogBuilder.k(R.string.ok);
                alertDialogBuilder.j(R.string.cancel);
                // Each handler is made from a numeric tag plus what it needs: FileActionCallback2
                // with tag 6 carries the favorite and fragment, and OnDismissHandler with tag 2
                // carries the fragment.
                alertDialogBuilder.w = new GenericHandler(16);
                alertDialogBuilder.v = new FileActionCallback2(6, favorite, fragment);
                alertDialogBuilder.N = new OnDismissHandler(2, fragment);
                // Called after every builder field is set, so the title, icon, message, buttons
                // and handlers are all in place.
                alertDialogBuilder.l();
            }
        }
    }

    @Override
    public void onItemClick( BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Uses the position passed in, not the field; with no adapter the tap does nothing.
        BaseQuickAdapter adapter = fragment.adapter;
        if (adapter != null) {
            FavoriteItem item = (FavoriteItem) adapter.getItem(position);
            SelectionDao selectionDao = fragment.callback;
            // Without a callback nothing happens, not even closing the dialog.
            if (selectionDao != null) {
                // Throws if the adapter returned no item for this position.
                Intrinsics.checkNotNull(item);
                String favoritePath = item.getLocation();
                Intrinsics.checkNotNullExpressionValue(favoritePath, "getLocation(...)");
                // This local shadows the field; the dialog closed below is the one held by the
                // callback.
                FavoriteDialogFragment fragment = (FavoriteDialogFragment) selectionDao.dialog;

                androidx.fragment.app.o0 activity = (androidx.fragment.app.o0) ((FileBrowserFragment2) selectionDao.fragment).getActivity();
                // With no activity the Shizuku check is skipped and the location is handled as a
                // plain path.
                if (activity != null) {
                    // areEqual accepts a null type, which counts as not Shizuku.
                    if (Intrinsics.areEqual(FavoriteItem.TYPE_SHIZUKU, item.getType()) && ShizukuCompat.isSupported(activity)) {
                        BridgeService runningService = BridgeService.instance;
                        if (ShizukuHelper.hasShizukuPermission(activity)) {
                            // With permission the bridge service gets the location and the dialog
                            // closes; returning here skips the path check below.
                            ShizukuHelper.startBridgeService(activity, favoritePath);
                            fragment.z(false, false);
                            return;
                        } else {
                            try {
                                // Without permission, when s() is false, o() is called and the
                                // method returns with the dialog left open; when s() is true or
                                // throws, control falls through to the path check.
                                if (!ya0.j_2.s()) {
                                    ya0.j_2.o();
                                    return;
                                }
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                        }
                    }
                }

                File file = null;
                try {
                    file = new File(favoritePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A missing path or a plain file opens nothing, but the dialog still closes below.
                if(file != null && file.exists()){
                    if(file.isDirectory()){
                        ((FileBrowserFragment2)selectionDao.fragment).navigateTo(favoritePath);
                    }
                    else {
                        file.isFile();
                    }
                }
                // Reached by every path that did not return early once a callback is present.
                fragment.z(false, false);
            }
        }
    }
}
