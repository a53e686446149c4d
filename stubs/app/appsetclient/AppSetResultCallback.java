// Stand-in for Play services' app set ID callback binder under the name the callers use: the binder
// handed to the service with a request, holding the task source the answer completes. The
// service is never reached here (the client stand-in does not connect), so no answer arrives.
package app.appsetclient;

import android.os.Binder;

import app.completion.TaskCompletion;

public class AppSetResultCallback extends Binder {
    public final TaskCompletion result;

    public AppSetResultCallback(TaskCompletion result) {
        this.result = result;
    }
}
