// Stand-in for Room's pooled connection chain (newer than the served Room 2.6.1) under its short name f0_2:
// callers only reach its raw connection through RawConnectionAccessor.
package g6;

public interface f0_2 {
}
