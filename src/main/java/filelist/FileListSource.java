/*
 * The entries of a folder as a stream for the folder chooser: the folder is listed once (through
 * BaseFileUtil.listFilesSafe, which falls back to an in-process listing) when the stream is
 * subscribed, and each entry is emitted in listing order.
 */
package filelist;

import android.content.Context;

import com.tellevo.file.base.BaseFileUtil;

import io.reactivex.Observable;

import java.io.File;

public final class FileListSource {
    private FileListSource() {
    }

    /**
     * The chooser sorts what it receives, so sortType and ascend are not read here; sessionUid
     * names the browsing session, and nothing shows what it changes in a listing.
     */
    public static Observable<File> create(Context context, String path, int sortType, boolean ascend, String sessionUid) {
        return Observable.defer(() -> Observable.fromArray(BaseFileUtil.listFilesSafe(context, path, false)));
    }
}
