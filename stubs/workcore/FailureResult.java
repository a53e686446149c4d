// Stand-in for WorkManager's ListenableWorker.Result.Failure under the name the callers use: the run
// failed, with its output data (empty unless given).
package workcore;

import androidx.work.Data;

public final class FailureResult extends WorkerResult {
    public final Data outputData;

    public FailureResult() {
        this(Data.EMPTY);
    }

    public FailureResult(Data outputData) {
        this.outputData = outputData;
    }
}
