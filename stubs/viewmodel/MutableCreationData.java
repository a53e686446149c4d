// Stand-in for lifecycle's MutableCreationExtras under the name the callers use: a copy of the given extras that
// callers add to through entries.
package viewmodel;

public class MutableCreationData extends CreationData {
    public MutableCreationData(CreationData initial) {
        if (initial != null) {
            entries.putAll(initial.entries);
        }
    }
}
