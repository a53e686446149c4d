// Stand-in for WorkManager multiprocess's IListenableWorkerImpl under its short name (work-multiprocess is not
// served): the binder interface of a worker running in another process; Is is its interface descriptor.
package y7;

import android.os.IInterface;

public interface c_2 extends IInterface {
    String Is = "androidx.work.multiprocess.IListenableWorkerImpl";
}
