// Stand-in for kotlinx.coroutines' JobSupport parent-handle field updater under the name the app's copied flow
// check uses: PARENT_HANDLE.get(job) gives the job's parent handle, through JobSupport's own accessor.
package jobs;

import kotlinx.coroutines.JobSupport;

public final class JobHierarchy {
    public static final JobHierarchy PARENT_HANDLE = new JobHierarchy();

    public Object get(Object job) {
        return ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
    }
}
