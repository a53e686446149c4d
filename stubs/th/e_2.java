// Stand-in for Play services' ApiException under its short name (the app carries its own copy of the GoogleApi
// internals): the real exception for a failed status; a_2 is the status as the copy reads it (f the status code,
// h the resolution, real the served Status, which is final).
package th;

import android.app.PendingIntent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class e_2 extends ApiException {
    public final StatusFields a_2;

    public e_2(Status status) {
        super(status);
        this.a_2 = new StatusFields(status);
    }

    // The copy's view of a Status.
    public static final class StatusFields {
        public final Status real;
        public final int f;
        public final PendingIntent h;

        public StatusFields(Status real) {
            this.real = real;
            this.f = real.getStatusCode();
            this.h = real.getResolution();
        }
    }
}
