// Stand-in for WorkManager's WorkRequest under the name the callers use (the app's renamed WorkManager copy): the
// work's id, its spec and its tags, as the request builder made them.
package work;

import java.util.Set;
import java.util.UUID;

import workspec.JobSpec;

public class WorkJob {
    public final UUID id;
    public final JobSpec spec;
    public final Set<String> tags;

    public WorkJob(UUID id, JobSpec spec, Set<String> tags) {
        this.id = id;
        this.spec = spec;
        this.tags = tags;
    }
}
