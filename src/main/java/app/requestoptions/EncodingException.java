/*
 * Image request options for the preview: baseOptions is a plain options object, diskCacheOf
 * gives options that use the given disk-cache strategy.
 */
package app.requestoptions;

import app.diskcache.ProgressListener;

public final class EncodingException {
    private EncodingException() {}

    public static ta.a baseOptions() {
        return new ta.e_2();
    }

    public static ta.a diskCacheOf(ProgressListener strategy) {
        return new ta.e_2().e((da.o_2) (Object) strategy);
    }
}
