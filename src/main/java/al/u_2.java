package al;

/**
 * A packet as one of the packet parsers reads it from bytes. The parsers' own types carry the
 * content; callers only pass it on.
 */
public interface u_2 {
}
