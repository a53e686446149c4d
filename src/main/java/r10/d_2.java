/*
 * The parsed name entry of a directory record: a gives the entry's name.
 */
package r10;

public interface d_2 {
    String a();
}
