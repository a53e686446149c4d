/* Stand-in for an androidx.core widget interface under the short name h_2: only implemented (by app/archive2/FileListLoader) and never called through, so it has no members. */
package androidx.core.widget;

public interface h_2 {
}
