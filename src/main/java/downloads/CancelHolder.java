/*
 * The owner of cancellations still waiting to run (pending). cancel(requestId) runs at once the
 * waiting ones for that request, or all of them for null (TaskRunnable kind 19 cancels all).
 */
package downloads;

import java.util.ArrayList;
import java.util.List;

public class CancelHolder {
    public final List<CancelRequest> pending = new ArrayList<>();

    public void cancel(Object requestId) {
        for (CancelRequest request : new ArrayList<>(pending)) {
            if (request.done || (requestId != null && !requestId.equals(request.requestId))) {
                continue;
            }
            if (request.cancelable != null) {
                request.cancelable.cancel(request.requestId);
            }
            pending.remove(request);
            request.done = true;
        }
    }
}
