// Stand-in for Play services' IAccountAccessor stub class under its short name: j is a static value the sign-in
// code reads (only to have the class loaded) before it wraps a remote accessor.
package wh;

public abstract class a_2 {
    public static int j;
}
