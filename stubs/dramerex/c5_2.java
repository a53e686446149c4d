// Stands in for the mobile ads SDK's lifecycle hook object (not served) under its short name: callers only check that it is there
// before they report the activity as created.
package dramerex;

public final class c5_2 {
    public static final c5_2 a = new c5_2();

    private c5_2() {
    }
}
