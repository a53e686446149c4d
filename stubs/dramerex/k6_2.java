/*
 * Stand-in for an obfuscated library's byte access under the short name k6_2: a reads one byte of
 * a byte string (se4), or the slice from start to end (end excluded).
 */
package dramerex;

public interface k6_2 {
    default byte a(se4 data, int index) {
        return data.a(index);
    }

    default se4 a(se4 data, int start, int end) {
        return new se4(java.util.Arrays.copyOfRange(data.a, start, end));
    }
}
