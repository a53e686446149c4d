/*
 * The first request of a Dropbox search with its options (path scope, page size, file status),
 * made through the files routes that the client holder carries (DelegateHolder.value's c). invoke
 * runs it at once and gives SuccessValue with the result, or FailureException with the copy's
 * DbxException.
 */
package app.drive.remote;

import app.codec.DelegateHolder;
import app.drive.ui.FailureException;
import app.drive.ui.SuccessValue;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.files.SearchOptions;

import kotlin.coroutines.Continuation;

public final class DropboxCallJob {
    public final DelegateHolder service;
    public final String query;
    public final SearchOptions options;
    public final int variant;

    public DropboxCallJob(DelegateHolder service, String query, SearchOptions options, Continuation completion,
            int variant) {
        this.service = service;
        this.query = query;
        this.options = options;
        this.variant = variant;
    }

    public Object invoke() {
        tb.g_2 files = (tb.g_2) ((l20.c_2) service.value).c;
        try {
            return new SuccessValue(new tb.w0_2(files.real.searchV2Builder(query).withOptions(options).start()));
        } catch (DbxException e) {
            return new FailureException(new hb.o_2(e.getMessage(), e));
        }
    }
}
