/*
 * A value handed to a suspend block by the merged lambda e_2 (kind 28); no member of it is called.
 */
package i6;

public class c0_2 {
}
