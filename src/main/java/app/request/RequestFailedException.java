/*
 * Carries a failed request's metadata, its cause, whether an error should be shown and whether the
 * first page had rendered. It is a runtime exception whose text comes from these fields rather
 * than from a message.
 */
package app.request;

import app.callbacks.PresenterHolder;

import runtime.Intrinsics;

public final class RequestFailedException extends RuntimeException {
    public final PresenterHolder requestMetadata;
    public final Throwable throwable;
    public final boolean showError;
    public final Boolean firstPageRendered;

    /**
     * Metadata and cause must be non-null. firstPageRendered may be null, and toString then prints
     * it as null.
     */
    public RequestFailedException(PresenterHolder presenterHolder, Throwable th, boolean z, Boolean bool) {
        super();
        Intrinsics.checkNotNullParameter(presenterHolder, "requestMetadata");
        Intrinsics.checkNotNullParameter(th, "throwable");
        this.requestMetadata = presenterHolder;
        this.throwable = th;
        this.showError = z;
        this.firstPageRendered = bool;
    }

    // Bit 4 of the flags switches showError on.
    public RequestFailedException(PresenterHolder presenterHolder, Exception e, int i) {
        // A flag value of 6 gives showError true and 3 gives false; firstPageRendered is always
        // null here.
        this(presenterHolder, e, (i & 4) != 0, null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(requestMetadata);
        sb.append(", ");
        sb.append("exception =");
        sb.append(throwable);
        sb.append(", ");
        sb.append("showError =");
        sb.append(showError);
        sb.append(", ");
        sb.append("isFirstPageRendered=");
        sb.append(firstPageRendered);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return "RequestFailedException: " + sb2;
    }
}
