// Stand-in for datatransport's TransportScheduleCallback as the ML Kit event transport copy passes it (built
// with its kind, 7, only): told when an event has been scheduled; a failure is logged and nothing else is done.
package app.dispatch4;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

public final class CompletionCallback implements TransportScheduleCallback {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("EventTransport", "Event could not be scheduled", error);
        }
    }
}
