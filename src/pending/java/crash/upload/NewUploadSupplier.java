/*
 * Adds a new upload entry to the token's uploads list unless an entry with the same id is already
 * there, then persists the list with JwtToken.flush. It returns true only when the entry was added
 * and the flush succeeded. A duplicate id returns false without touching the list. A failed flush
 * takes the new entry out again, so the in-memory list does not keep an entry that was not
 * written.
 */
package crash.upload;

import android.util.Log;

import app.holder.JwtToken;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Stream;

public final class NewUploadSupplier implements Supplier<Boolean> {
    public final JwtToken state;

    public final String uploadId;

    public final String baseName;

    public final int type;

    public NewUploadSupplier(final JwtToken state, final String uploadId, final String baseName, final int type) {
        this.state = state;
        this.uploadId = uploadId;
        this.baseName = baseName;
        this.type = type;
    }

    @Override
    public Boolean get() {
        final JwtToken token = state;
        final ArrayList<PendingUpload> uploads = (ArrayList<PendingUpload>) token.uploads;
        final String uploadId = this.uploadId;
        final Stream<PendingUpload> stream = uploads.stream();
        final UploadMatchPredicate predicate = new UploadMatchPredicate(uploadId, 0);
        // Mode 0 compares uploadIds, so any existing entry with this id skips the add entirely.
        if (stream.noneMatch(predicate)) {
            final PendingUpload upload = new PendingUpload(baseName, type, uploadId);
            // Drop one older entry once the list grows too long
            if (uploads.size() > 10) {
                // The size check happens before the insert, so with 11 entries one is dropped and
                // the new one brings it back to 11. The entry nearest the end that
                // PendingUploadFilter(1) accepts is preferred, then one that
                // PendingUploadFilter(2) accepts; if neither exists, nothing is dropped and the
                // list reaches 12.
                Optional<PendingUpload> candidate = uploads.reversed().stream().filter(new PendingUploadFilter(1)).findFirst();
                if (!candidate.isPresent()) {
                    candidate = uploads.reversed().stream().filter(new PendingUploadFilter(2)).findFirst();
                    Objects.requireNonNull(candidate);
                }
                final Optional<PendingUpload> optional = candidate;
                optional.ifPresent(new UploadConsumer(0, uploads));
            }
            // New entries go to the front, so the reversed scans here and in LatestUploadSupplier
            // start from the entries that were added earliest.
            uploads.add(0, upload);
            if (!JwtToken.flush((FileActions) token.fileActions, uploads)) {
                Log.e("FirebaseCrashlytics", "Unable to add a new in progress upload and flush", (Throwable) null);
                // remove(Object) uses PendingUpload.equals and takes out the first equal entry,
                // which is the one just inserted at index 0; an entry dropped above is not put
                // back.
                uploads.remove(upload);
                return false;
            }
            return true;
        }
        else {
            return false;
        }
    }
}
