/*
 * Finds the first upload in the token's list whose id equals uploadId and records handle on it
 * through UploadHandleFunction kind 0, returning that flush result. It returns false when no entry
 * has the id.
 */
package crash.upload;

import app.holder.JwtToken;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class UploadLookupSupplier implements Supplier<Boolean> {
    public final JwtToken state;
    public final String uploadId;
    public final String handle;

    public UploadLookupSupplier(final JwtToken state, final String uploadId, final String handle) {
        this.state = state;
        this.uploadId = uploadId;
        this.handle = handle;
    }

    @Override
    public Boolean get() {
        final JwtToken token = state;
        // Only the first matching entry gets the handle, even when several entries share the id.
        return (Boolean) ((ArrayList) token.uploads).stream().filter(new UploadMatchPredicate(uploadId, 1)).findFirst().map(new UploadHandleFunction(0, token, handle)).orElse(false);
    }
}
