// Stand-in for a crash reporting value under its short name (not served), made by a provider and wrapped by the
// caller; callers read nothing from it.
package ap;

public class a1_2 {
}
