/*
 * Stand-in for Bouncy Castle's SPHINCS+ hash address (ADRS, package-private in the library) under the
 * short name n0_2, as the app's chaining function copy uses it: b_2 holds the 32 address bytes, whose
 * hash-address word (offset 28) the chain sets before each step.
 */
package app.misc;

public class n0_2 {
    public final byte[] b_2 = new byte[32];
}
