// Stand-in for Play services' ResolvableApiException under its short name (the app carries its own copy of the
// GoogleApi internals): an ApiException whose status carries a resolution to start (a_2.h).
package th;

import com.google.android.gms.common.api.Status;

public class l_2 extends e_2 {
    public l_2(Status status) {
        super(status);
    }
}
