/*
 * Stand-in for WorkManager's WorkSpec under the name the callers use (the app's renamed WorkManager
 * copy): the stored work spec (spec, the real one), with its id and generation open as fields.
 */
package workmodel;

public final class WorkSpec {
    public final androidx.work.impl.model.WorkSpec spec;
    public final String id;
    public final int generation;

    public WorkSpec(androidx.work.impl.model.WorkSpec spec) {
        this.spec = spec;
        this.id = spec.id;
        this.generation = spec.getGeneration();
    }

    public boolean isPeriodic() {
        return spec.isPeriodic();
    }
}
