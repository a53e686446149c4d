/*
 * The base of the background request service: the main-thread handler (d) that the request tasks
 * post to, and the task they post after each request (f).
 */
package uc;

import android.os.Handler;

import com.tellevo.base.TrackedService;

public abstract class RequestServiceBase extends TrackedService {
    public Handler d;
    public RequestCleanupTask f;
}
