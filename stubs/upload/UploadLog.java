/*
 * The measurement SDK's log under the stand-in (not served): its verbose and warning channels.
 */
package upload;

import android.util.Log;

public class UploadLog {
    public final UploadLogChannel verbose = new UploadLogChannel(Log.VERBOSE);
    public final UploadLogChannel warning = new UploadLogChannel(Log.WARN);
}
