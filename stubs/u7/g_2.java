/*
 * Stand-in for WorkManager's NetworkRequestCompat under its short name: the network request that
 * a work's constraints require (a, null when none); equal when the requests are.
 */
package u7;

import android.net.NetworkRequest;
import java.util.Objects;

public final class g_2 {
    public final NetworkRequest a;

    public g_2(NetworkRequest a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && Objects.equals(a, ((g_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
