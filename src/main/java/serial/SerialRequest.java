/*
 * An API call as its HTTP callback (TaskHelper) sees it: execute turns the raw HTTP response into
 * the call's response (status and converted body); a failure there is reported to the SerialClient
 * instead.
 */
package serial;

import app.serial.ApiCall;
import app.serial.ExecutorCallback;

public interface SerialRequest extends ApiCall {
    ExecutorCallback execute(http.TransparentActAdapter rawResponse) throws Exception;
}
