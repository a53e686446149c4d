/*
 * Dialog click handler that acts on the chosen item of an ArrayChoiceDialogFragment. With action 0
 * it reads the host's adapterHolder; the holder's a field picks between an archive prompt and an
 * "open as" type picker. Either way it starts an activity for the chosen item and then closes the
 * dialog. Any other action only closes the dialog.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.session.q1_2;

import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.activity.ZipActivity;

import java.io.File;

public final class OpenFileDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ArrayChoiceDialogFragment host;

    public OpenFileDialogListener(ArrayChoiceDialogFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        ArrayChoiceDialogFragment host = this.host;
        switch (action) {
            case 0:
                q1_2 holder = host.adapterHolder;
                // With no holder the click does nothing and leaves the dialog open.
                if (holder != null) {
                    switch (holder.a) {
                        case 2:
                            FileBrowserFragment2 fileListFragment = (FileBrowserFragment2) holder.b_2;
                            Intent openIntent = (Intent) holder.c;
                            File archive = (File) holder.d;
                            boolean copyPending = FileBrowserFragment2.copyPending;
                            // Item 0 starts the stored intent and item 1 browses into the archive
                            // using the fragment's zipPassword; other items only close the dialog.
                            if (which != 0) {
                                if (which == 1) {
                                    fileListFragment.navigateToZip(archive.getAbsolutePath(), null, null, fileListFragment.zipPassword);
                                    break;
                                }
                            } else {
                                fileListFragment.startActivity(openIntent);
                                break;
                            }
                            break;
                        default:
                            FileBrowserFragment2 listFragment = (FileBrowserFragment2) holder.b_2;
                            Uri uri = (Uri) holder.c;
                            File file = (File) holder.d;
                            String mimeType;
                            if (which != 0) {
                                if (which != 1) {
                                    if (which != 2) {
                                        if (which != 3) {
                                            if (which == 4) {
                                                Intent zipIntent = new Intent(listFragment.getActivity(), ZipActivity.class);
                                                zipIntent.setData(uri);
                                                // ZipActivity gets both the uri as its data and the
                                                // file's absolute path as the "path" extra.
                                                zipIntent.putExtra("path", file.getAbsolutePath());
                                                listFragment.startActivityIfAttached(zipIntent);
                                                break;
                                            }
                                            mimeType = "*/*";
                                        } else {
                                            mimeType = "audio/*";
                                        }
                                    } else {
                                        mimeType = "video/*";
                                    }
                                } else {
                                    mimeType = "image/*";
                                }
                            } else {
                                mimeType = "text/*";
                            }
                            Intent viewIntent = new Intent();
                            viewIntent.setAction("android.intent.action.VIEW");
                            viewIntent.setDataAndType(uri, mimeType);
                            Intent chooserIntent = new Intent(listFragment.getActivity(), IntentChooser.class);
                            chooserIntent.putExtra("intent", viewIntent);
                            // openDefaultIfHas false is passed to IntentChooser along with the
                            // wrapped VIEW intent.
                            chooserIntent.putExtra("openDefaultIfHas", false);
                            listFragment.startActivityIfAttached(chooserIntent);
                            break;
                    }
                    // The dialog closes only after the activity for either holder case has been
                    // started.
                    host.closeDialog(false, false);
                    return;
                }
                return;
            default:
                host.closeDialog(false, false);
                return;
        }
    }
}
