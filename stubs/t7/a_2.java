// Stands in for WorkManager's Dependency entity under the other short name the insert dispatcher uses:
// it is t7.a (a work_spec_id, b prerequisite_id).
package t7;

public class a_2 extends a {
    public a_2(String workSpecId, String prerequisiteId) {
        super(workSpecId, prerequisiteId);
    }
}
