/*
 * The buttons of the app's small dialogs, by kind:
 * 2 shows the last crash log that the start-up dialog offered;
 * 5 puts a desktop shortcut for the property dialog's file;
 * 6, 7, 8, 9 delete what a delete prompt named (an audio file, every audio file of a folder, a
 * download's file, a file of the audio list) and list the screen again;
 * 13 (font size, cancel) puts the size the dialog opened with back;
 * 14 (font preview text, confirm) shows and keeps the typed preview text;
 * 15 (font style, a choice) takes the chosen style, shows and keeps it;
 * 16 (new folder, OK) makes the typed folder in the dialog's folder.
 */
package dramerex;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.audio.AudioBucket;
import app.audio.AudioListFragment;
import app.common.ShortcutHelper;
import app.downloads.DownloadItem;
import app.media.AudioFolder;
import app.media.AudioItem;
import app.model.FileItem2;
import app.sync.CreateFolderDialogFragment;
import app.ui2.PropertyDialogFragment;

import com.tellevo.file.R;
import com.tellevo.file.activity.TextViewer;

import java.io.File;
import java.util.List;

public final class SmallDialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public SmallDialogButtonListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 2: {
                String crashLog = (String) this.owner;
                Context context = (Context) this.value;
                new AlertDialog.Builder(context)
                        .setTitle(R.string.app_name)
                        .setMessage(crashLog)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                return;
            }
            case 5: {
                PropertyDialogFragment fragment = (PropertyDialogFragment) this.owner;
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof androidx.fragment.app.o0) {
                    ShortcutHelper.createShortcut((androidx.fragment.app.o0) activity, (String) this.value);
                }
                return;
            }
            case 6: {
                AudioListFragment fragment = (AudioListFragment) this.owner;
                fragment.deleteFile((AudioItem) this.value);
                fragment.loadAudios();
                return;
            }
            case 7: {
                AudioListFragment fragment = (AudioListFragment) this.owner;
                for (Object audio : audiosOf(fragment, ((AudioBucket) this.value).bucketId)) {
                    fragment.deleteFile((AudioItem) audio);
                }
                fragment.loadAudios();
                return;
            }
            case 8: {
                app.audio2.AudioFragment fragment = (app.audio2.AudioFragment) this.owner;
                fragment.deleteFile((DownloadItem) this.value);
                fragment.checkPermissionAndLoad();
                return;
            }
            case 9: {
                app.listener.AudioFragment fragment = (app.listener.AudioFragment) this.owner;
                fragment.deleteFile((FileItem2) this.value);
                fragment.loadData();
                return;
            }
            case 13: {
                TextViewer viewer = (TextViewer) this.owner;
                viewer.applyTextSize(((SeekBar) this.value).getSecondaryProgress());
                return;
            }
            case 14: {
                TextViewer viewer = (TextViewer) this.owner;
                viewer.sampleText = ((EditText) this.value).getText().toString();
                viewer.showSampleText();
                viewer.saveFontPreferences();
                return;
            }
            case 15: {
                TextViewer viewer = (TextViewer) this.owner;
                int[] styles = (int[]) this.value;
                if (which >= 0 && which < styles.length) {
                    viewer.fontStyle = styles[which];
                    viewer.applyTypeface();
                    viewer.saveFontPreferences();
                }
                dialog.dismiss();
                return;
            }
            default: {
                CreateFolderDialogFragment fragment = (CreateFolderDialogFragment) this.owner;
                FragmentActivity activity = fragment.getActivity();
                String name = ((EditText) this.value).getText().toString().trim();
                if (activity == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(fragment.currentPath)) {
                    return;
                }
                File folder = new File(fragment.currentPath, name);
                if (!folder.mkdirs() && !folder.isDirectory()) {
                    Toast.makeText(activity, activity.getString(R.string.failed) + ": " + name, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /** The audio files of the folder with the given id (Long.MIN_VALUE: every audio file). */
    private static List audiosOf(AudioListFragment fragment, Long bucketId) {
        if (bucketId == null || bucketId == Long.MIN_VALUE) {
            return fragment.audioList != null ? fragment.audioList : java.util.Collections.emptyList();
        }
        if (fragment.albumList != null) {
            for (Object candidate : fragment.albumList) {
                AudioFolder folder = (AudioFolder) candidate;
                if (folder.id == bucketId && folder.audios != null) {
                    return folder.audios;
                }
            }
        }
        return java.util.Collections.emptyList();
    }
}
