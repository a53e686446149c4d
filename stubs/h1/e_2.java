/*
 * Stand-in for DataStore's Preferences.Key under the short name e_2 (DataStore is not served):
 * a preference's name (a); two keys of one name are equal.
 */
package h1;

public final class e_2 {
    public final String a;

    public e_2(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a.equals(((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
