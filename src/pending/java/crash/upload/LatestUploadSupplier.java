/*
 * Picks an upload from the token's list. It first takes the entry nearest the end that
 * PendingUploadFilter(2) accepts, then falls back to the last entry, and returns empty only for an
 * empty list.
 */
package crash.upload;

import app.holder.JwtToken;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

public final class LatestUploadSupplier implements Supplier<Optional<PendingUpload>> {
    public final JwtToken state;

    public LatestUploadSupplier(JwtToken state) {
        this.state = state;
    }

    @Override
    public Optional<PendingUpload> get() {
        final JwtToken token = state;
        // reversed() gives a view in reverse order, so findFirst returns the accepted entry
        // closest to the end of the list.
        final Optional<PendingUpload> latestRealUpload = ((ArrayList) token.uploads).reversed().stream().filter(new PendingUploadFilter(2)).findFirst();
        if (latestRealUpload.isPresent()) {
            return latestRealUpload;
        }
        else {
            final ArrayList<PendingUpload> uploads = (ArrayList<PendingUpload>) token.uploads;
            // This fallback ignores the filter, and checking isEmpty first avoids the exception
            // getLast throws on an empty list.
            final Optional<PendingUpload> optional = (Optional<PendingUpload>) (uploads.isEmpty() ? Optional.empty() : Optional.of((PendingUpload) uploads.getLast()));
            Objects.requireNonNull(optional);
            return optional;
        }
    }
}
