// Stand-in for WorkManager's WorkerParameters.RuntimeExtras under the name the callers use: it is the real class
// (the content URIs and authorities that triggered a work, and its network).
package support;

import androidx.work.WorkerParameters;

public class RuntimeExtras extends WorkerParameters.RuntimeExtras {
}
