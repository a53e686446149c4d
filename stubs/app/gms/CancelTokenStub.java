/* Stand-in for Play services' ICancelToken.Stub under the name the callers use: the real stub; CODE is the static the callers read before they look up the local interface. */
package app.gms;

import com.google.android.gms.common.internal.ICancelToken;

public abstract class CancelTokenStub extends ICancelToken.Stub implements CancelToken {
    public static final int CODE = 0;
}
