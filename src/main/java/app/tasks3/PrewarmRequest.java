/*
 * Value object for a prewarm request: target package, referrer, extra query parameters and an
 * optional window token. Equality and hashing both cover all four fields, so equal requests behave
 * as the same map key or set member.
 */
package app.tasks3;

import android.os.IBinder;

import java.util.Map;

public final class PrewarmRequest {
    public final Map extraQueryParams;
    public final String referrer;
    public final String targetAppPackageName;
    public final IBinder windowToken;

    public PrewarmRequest(String str, String str2, Map map, IBinder iBinder) {
        this.targetAppPackageName = str;
        this.referrer = str2;
        this.extraQueryParams = map;
        this.windowToken = iBinder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrewarmRequest)) {
            return false;
        }
        PrewarmRequest hsdpPrewarmRequest = (PrewarmRequest) obj;
        IBinder iBinder = hsdpPrewarmRequest.windowToken;
        // The three non-token fields are dereferenced directly, so they must be non-null; only
        // windowToken may be null, and two null tokens count as equal.
        if (this.targetAppPackageName.equals(hsdpPrewarmRequest.targetAppPackageName) && this.referrer.equals(hsdpPrewarmRequest.referrer) && this.extraQueryParams.equals(hsdpPrewarmRequest.extraQueryParams)) {
            IBinder iBinder2 = this.windowToken;
            if (iBinder2 == null) {
                return iBinder == null;
            } else {
                return iBinder2.equals(iBinder);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // The same fields as equals are chained by multiplying by K = 1000003 and xoring: hash =
        // ((a^K)*K^b)*K^c, then (hash*K)^d. A null token gives d = 0, so the result is just
        // hash*K.
        int hash = ((this.targetAppPackageName.hashCode() ^ 1000003) * 1000003 ^ this.referrer.hashCode()) * 1000003 ^ this.extraQueryParams.hashCode();
        IBinder iBinder = this.windowToken;
        if (iBinder == null) {
            i = 0;
        } else {
            i = iBinder.hashCode();
        }
        return (hash * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        String map = this.extraQueryParams.toString();
        // String.valueOf makes a null token print as "null" instead of throwing.
        String valueOf = String.valueOf(this.windowToken);
        StringBuilder sb = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(this.targetAppPackageName);
        sb.append(", referrer=");
        sb.append(this.referrer);
        sb.append(", extraQueryParams=");
        sb.append(map);
        sb.append(", windowToken=");
        sb.append(valueOf);
        sb.append('}');
        return sb.toString();
    }
}
