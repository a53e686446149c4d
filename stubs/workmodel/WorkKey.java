// Stand-in for WorkManager's WorkGenerationalId under the name the callers use (the app's renamed WorkManager
// copy): a work spec's id and its generation.
package workmodel;

public final class WorkKey {
    public final String workSpecId;
    public final int generation;

    public WorkKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkKey && workSpecId.equals(((WorkKey) other).workSpecId)
                && generation == ((WorkKey) other).generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
