/* Stand-in for an appcompat widget interface under the short name d1_2: only implemented (by app/db2/AppAdapter2 and app/support2/TaggedHolder) and never called through, so it has no members. */
package androidx.appcompat.widget;

public interface d1_2 {
}
