/*
 * The result step of the share screen's URI flow (SendHandlerActivity builds kind 6 with the
 * screen; it runs on the main thread with the FilesList that mappers.UriMapper handed on). The
 * shared files become the selection (request 113, the list under a ParcelCache key), and the
 * folder chooser asks where they go: its listener (MultiTypeHandler) opens the paste dialog for
 * the folder picked, which copies the selection there. With no file among the shared URIs the
 * screen closes.
 */
package results;

import android.os.ParcelUuid;

import app.fileops.ParcelCache;
import app.holder.MultiTypeHandler;
import app.ui2.FolderChooserDialog;
import app.util3.FileRequests;

import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.tellevo.file.activity.SendHandlerActivity;

import java.util.UUID;

import app.core.FileActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        SendHandlerActivity activity = (SendHandlerActivity) this.owner;
        FilesList files = (FilesList) value;
        if (files.fileNames == null || files.fileNames.isEmpty()) {
            activity.finish();
            return Unit.INSTANCE;
        }
        ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
        ParcelCache.getInstance();
        ParcelCache.put(uuid.getUuid(), files);
        activity.sendRequest(FileRequests.trackedFileListRequest(uuid));
        FolderChooserDialog chooser = FolderChooserDialog.newInstance(activity.getString(R.string.copy_to), FileActions.getDefaultRootPath(), false);
        chooser.listener = new MultiTypeHandler(10, activity, uuid);
        chooser.show(activity.getSupportFragmentManager(), "saveFolderChooser");
        return Unit.INSTANCE;
    }
}
