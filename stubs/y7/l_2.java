// Stand-in for WorkManager multiprocess's IWorkManagerImplCallback under its short name (work-multiprocess is not
// served): the binder callback a remote worker call reports back through.
package y7;

import android.os.IInterface;

public interface l_2 extends IInterface {
}
