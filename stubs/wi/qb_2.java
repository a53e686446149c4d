// Stand-in for DataStore's preference key factory under its short name (DataStore is not served): b(name) is
// stringSetPreferencesKey, a key (h1.e_2) of that name.
package wi;

public final class qb_2 {
    private qb_2() {
    }

    public static h1.e_2 b(String name) {
        return new h1.e_2(name);
    }
}
