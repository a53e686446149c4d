/*
 * Stand-in for Kotlin's NotImplementedError under its short name f_2 (the real one is final): thrown where a branch is not
 * implemented. The int is the renamed constructor's default mask; the default message is used.
 */
package rz;

public class f_2 extends Error {
    public f_2(int defaults) {
        super("An operation is not implemented.");
    }
}
