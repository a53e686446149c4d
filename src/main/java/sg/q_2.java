/*
 * datatransport's TransportRuntime under its short name, as the crash report sender reaches it:
 * a() the shared runtime, d its uploader, whose f(context, attemptNumber) sends the stored events
 * of the context now (Uploader.logAndUpdateState), handed on to the served runtime. Pending beside
 * its caller because the context is the app's app.transport.DeliveryContext.
 */
package sg;

import app.transport.DeliveryContext;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class q_2 {
    public final Sender d;

    private q_2(TransportRuntime runtime) {
        this.d = new Sender(runtime.getUploader());
    }

    public static q_2 a() {
        return new q_2(TransportRuntime.getInstance());
    }

    /** The runtime's uploader. */
    public static final class Sender {
        public final Uploader uploader;

        Sender(Uploader uploader) {
            this.uploader = uploader;
        }

        public void f(DeliveryContext context, int attemptNumber) {
            TransportContext real = TransportContext.builder()
                    .setBackendName(context.backendName)
                    .setExtras(context.extras)
                    .setPriority(context.priority.priority())
                    .build();
            uploader.logAndUpdateState(real, attemptNumber);
        }
    }
}
