/*
 * Function with two jobs chosen by kind. Kind 0 stores a handle on a PendingUpload and persists
 * the token's uploads list, clearing the handle again if the flush fails. Any other kind treats
 * its argument as a Comparator and compares the two stored files.
 */
package crash.upload;

import android.util.Log;

import app.holder.JwtToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.function.Function;

public final class UploadHandleFunction implements Function<Object, Object> {
    public final int kind;

    public final Object target;
    public final Object value;

    public UploadHandleFunction(final int kind, final Object target, final Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object apply(final Object upload) {
        switch (kind) {
            case 0: {
                final JwtToken fileStore = (JwtToken) target;
                final String handle = (String) value;
                final PendingUpload unwrapped = (PendingUpload) upload;
                fileStore.getClass();
                // The entry is changed in place, so when it comes from fileStore.uploads, as in
                // UploadLookupSupplier, the flush writes the list with the new handle.
                unwrapped.handle = handle;
                if (!JwtToken.flush((FileActions) fileStore.fileActions, (ArrayList) fileStore.uploads)) {
                    Log.e("FirebaseCrashlytics", "Unable to update handle and flush an in progress upload", (Throwable) null);
                    // Rollback sets null, not any handle the entry held before, and the result is
                    // false.
                    unwrapped.handle = null;
                    return false;
                }
                return true;
            }
            default: {
                final File file1 = (File) target;
                final File file2 = (File) value;
                // Compares target against value in that order and returns the comparator's int
                // boxed as an Object.
                return ((Comparator) upload).compare(file1, file2);
            }
        }
    }
}
