// Stands in for WorkManager's WorkGenerationalId under a short name (the app's renamed WorkManager
// copy): a work id (a) together with the generation (b) of its spec; equal when both are.
package t7;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof j_2)) {
            return false;
        }
        j_2 other = (j_2) o;
        return this.a.equals(other.a) && this.b == other.b;
    }

    @Override
    public int hashCode() {
        return this.a.hashCode() * 31 + this.b;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + this.a + ", generation=" + this.b + ")";
    }
}
