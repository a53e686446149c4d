/*
 * The remote JavaScript isolate of the sandbox service (androidx.javascriptengine's
 * IJsSandboxIsolate, not served, in its renamed form): evaluates a script given as a string or
 * through a file descriptor, and reports to the callback.
 */
package isolate;

import android.content.res.AssetFileDescriptor;
import android.os.RemoteException;

import jssandbox.EvaluationCallback;
import jssandbox.FdEvaluationCallback;

public interface IsolateInterface {
    void evaluate(String script, EvaluationCallback callback) throws RemoteException;

    void evaluateWithFd(AssetFileDescriptor script, FdEvaluationCallback callback) throws RemoteException;
}
