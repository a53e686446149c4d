// Stand-in for WorkManager's ListenableWorker.Result.Success under the name the callers use: the run
// succeeded, with its output data.
package workcore;

import androidx.work.Data;

public final class SuccessResult extends WorkerResult {
    public final Data outputData;

    public SuccessResult() {
        this(Data.EMPTY);
    }

    public SuccessResult(Data outputData) {
        this.outputData = outputData;
    }
}
