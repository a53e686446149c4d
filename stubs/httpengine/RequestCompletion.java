// Stand-in for Cronet's RequestFinishedInfo under the name the callers use: it is the served RequestFinishedInfo.
package httpengine;

import org.chromium.net.RequestFinishedInfo;

public abstract class RequestCompletion extends RequestFinishedInfo {
}
