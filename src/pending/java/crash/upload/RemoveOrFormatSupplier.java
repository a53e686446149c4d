/*
 * Supplier with two jobs chosen by the constructor. Mode 0 removes every upload with a given id
 * from a token's list and persists the list. Mode 1 formats a string with an argument array.
 */
package crash.upload;

import android.util.Log;

import app.holder.JwtToken;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.apache.commons.lang3.ArrayUtils;

public final class RemoveOrFormatSupplier implements Supplier<Object> {
    public final int mode;
    public final Object value;
    public final String text;

    public RemoveOrFormatSupplier(final JwtToken state, final String uploadId) {
        this.mode = 0;
        this.value = state;
        this.text = uploadId;
    }

    public RemoveOrFormatSupplier(final String format, final Object[] args) {
        this.mode = 1;
        this.text = format;
        this.value = args;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                final JwtToken token = (JwtToken) value;
                final String uploadId = text;
                final ArrayList<PendingUpload> uploads = (ArrayList<PendingUpload>) token.uploads;
                // Flush runs only when removeIf removed something, so an unknown id returns true
                // without a write; mode 2 removes every entry with the id, not just the first.
                if (uploads.removeIf(new UploadMatchPredicate(uploadId, 2)) && !JwtToken.flush((FileActions) token.fileActions, uploads)) {
                    Log.e("FirebaseCrashlytics", "Unable to remove and flush an in progress upload", (Throwable) null);
                    // The entries are already gone from the in-memory list at this point and are
                    // not restored when the flush fails.
                    return false;
                }
                return true;
            }
            default: {
                final Object[] format = (Object[]) value;
                // When ArrayUtils.c returns false, the text goes through String.format with the
                // array as its arguments; otherwise the text is returned as is.
                return (!ArrayUtils.c(format)) ? String.format(text, (Object[]) format) : text;
            }
        }
    }
}
