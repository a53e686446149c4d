/* Stand-in for Play services' ICancelToken under the name the callers use: the real binder interface (cancel()). */
package app.gms;

import com.google.android.gms.common.internal.ICancelToken;

public interface CancelToken extends ICancelToken {
}
