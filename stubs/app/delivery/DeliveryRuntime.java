// Stands in for Data Transport's runtime (com.google.android.datatransport.runtime.TransportRuntime) and its uploader, under the names the callers use; each call is handed on.
package app.delivery;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class DeliveryRuntime {
    public final DeliveryUploader uploader;

    private DeliveryRuntime(TransportRuntime runtime) {
        this.uploader = new DeliveryUploader(runtime.getUploader());
    }

    public static DeliveryRuntime getInstance() {
        return new DeliveryRuntime(TransportRuntime.getInstance());
    }

    public static final class DeliveryUploader {
        public final Uploader uploader;

        DeliveryUploader(Uploader uploader) {
            this.uploader = uploader;
        }

        /** Sends the stored events of context now, as attempt attemptNumber. */
        public void upload(DeliveryContext context, int attemptNumber) {
            uploader.logAndUpdateState(context.context, attemptNumber);
        }
    }
}
