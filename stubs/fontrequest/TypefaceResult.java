/*
 * Stand-in for androidx.core's font request result (FontRequestWorker.TypefaceResult, not public)
 * under the name the callers use: the typeface, or the failure reason (result 0 means success).
 */
package fontrequest;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
