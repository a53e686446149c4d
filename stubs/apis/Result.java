// Stand-in for Play services' ApiException under the name the callers use: the real exception for a failed
// status.
package apis;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class Result extends ApiException {
    public Result(Status status) {
        super(status);
    }
}
