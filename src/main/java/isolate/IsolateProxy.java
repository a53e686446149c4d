/*
 * Client side of the remote JavaScript isolate (the AIDL proxy of IsolateInterface). The sandbox
 * service of androidx.javascriptengine is not part of the build, so no isolate is ever bound and
 * each call fails as a dead remote would.
 */
package isolate;

import android.content.res.AssetFileDescriptor;
import android.os.DeadObjectException;
import android.os.RemoteException;

import jssandbox.EvaluationCallback;
import jssandbox.FdEvaluationCallback;

public class IsolateProxy implements IsolateInterface {
    @Override
    public void evaluate(String script, EvaluationCallback callback) throws RemoteException {
        throw new DeadObjectException();
    }

    @Override
    public void evaluateWithFd(AssetFileDescriptor script, FdEvaluationCallback callback) throws RemoteException {
        throw new DeadObjectException();
    }
}
