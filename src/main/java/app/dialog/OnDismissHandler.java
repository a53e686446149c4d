/*
 * Dismiss listener whose kind decides how the target object is cast and what happens when the
 * dialog closes. Depending on kind, it cancels a signal, hides a progress icon, reloads
 * favourites, notifies a folder picker or closes an activity. The target must be of the type the
 * kind expects, otherwise the cast throws ClassCastException.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;

import app.holder.DatabaseQueryTask;
import app.holder.FavoriteStore;
import app.screen.PropertyDialogBinding;
import app.support4.QueryHelper;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import cn.talbetor.room.AppDatabase_Impl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.activity.AlphaActivity;
import com.tellevo.file.activity.BridgeInfoActivity;
import com.tellevo.file.activity.DownloadSelectActivity;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.ViewOrSendActivity;
import com.tellevo.file.fragment.FavoriteDialogFragment;

import java.util.List;

public final class OnDismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Values 0 to 8 have their own branch; 9 and any other value reach the default branch, which
     * expects a ViewOrSendActivity.
     */
    public final int kind;
    public final Object target;
    /**
     * Stores kind and target as given; nothing checks that they match until onDismiss casts the
     * target.
     */
    public OnDismissHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind){

            // Cancels the signal so that work still running under it is told to stop once the
            // dialog is gone.
            case 0: {
                ((CancellationSignal) this.target).cancel();
                break;
            }
            case 1: {
                PropertyDialogBinding binding = (PropertyDialogBinding) this.target;
                // A null binding or a missing icon view leaves nothing to hide, so both are
                // skipped.
                if (binding != null) {
                    View view = binding.calculatingIcon;
                    if (view != null) {
                        view.setVisibility(8);
                    }

                }

                break;
            }
            case 2:{
                // Re-queries the favourite locations through QueryHelper with DatabaseQueryTask(2)
                // and hands the list to the adapter. A missing store, a null result or a missing
                // adapter ends the method without an update.
                FavoriteDialogFragment favoriteDialogFragment = (FavoriteDialogFragment) this.target;
                FavoriteStore favoriteStore = favoriteDialogFragment.favoriteStore;
                List favoriteLocations = null;
                if (favoriteStore != null) {
                    favoriteLocations = (List)QueryHelper.query((AppDatabase_Impl)favoriteStore.database, true, false, new DatabaseQueryTask(2));
                }

                if (favoriteLocations == null) {
                    return ;
                }

                BaseQuickAdapter baseQuickAdapter = favoriteDialogFragment.adapter;
                if (baseQuickAdapter == null) {
                    return ;
                }

                baseQuickAdapter.setNewData(favoriteLocations);
                break;
            }
            case 3: {
                FolderChooserDialog folderChooserDialog = (FolderChooserDialog) this.target;
                PickerCallback pickerCallback = folderChooserDialog.listener;
                // The picker callback is optional; without it the dismissal passes no notice on.
                if (pickerCallback != null) {
                    pickerCallback.onDirectoryChanged(folderChooserDialog);
                }

                break;
            }
            case 4: {
                Activity alphaActivity = (AlphaActivity) this.target;
                int defaultZero = AlphaActivity.DEFAULT_ZERO;
                // Kinds 4, 6, 8 and the default call finish, while kinds 5 and 7 call
                // finishAndRemoveTask, which also removes the activity's task.
                alphaActivity.finish();
                break;
            }
            case 5: {
                Activity activity = (BridgeInfoActivity) this.target;
                int defaultZero = BridgeInfoActivity.DEFAULT_ZERO;
                activity.finishAndRemoveTask();
                break;
            }
            case 6: {
                Activity download = (DownloadSelectActivity) this.target;
                int defaultId = DownloadSelectActivity.DEFAULT_ID;
                download.finish();
                break;
            }
            case 7: {
                Activity info = (InfoActivity) this.target;
                int defaultValue = InfoActivity.DEFAULT_VALUE;
                info.finishAndRemoveTask();
                break;
            }
            case 8: {
                Activity intent = (IntentChooser) this.target;
                int defaultValue = IntentChooser.DEFAULT_VALUE;
                intent.getClass();
                // Logs the dismissal before finishing the chooser.
                Log.i("IntentChooser", "onDismiss");
                intent.finish();
                break;
            }
            default: {
                Activity viewOrSend = (ViewOrSendActivity) this.target;
                int viewMode = ViewOrSendActivity.viewMode;
                viewOrSend.finish();
            }
        }
    }
}
