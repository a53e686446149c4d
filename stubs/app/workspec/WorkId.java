// Stand-in for WorkManager's WorkGenerationalId under the name the callers use: a work id together with
// the generation of its spec; equal when both are.
package app.workspec;

public final class WorkId {
    public final String workSpecId;
    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkId)) {
            return false;
        }
        WorkId other = (WorkId) o;
        return this.workSpecId.equals(other.workSpecId) && this.generation == other.generation;
    }

    @Override
    public int hashCode() {
        return this.workSpecId.hashCode() * 31 + this.generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
