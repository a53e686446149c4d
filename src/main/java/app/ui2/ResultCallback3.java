/*
 * Receives one result; the two Long limits are boxed and may be null.
 */
package app.ui2;

public interface ResultCallback3 {
    void onResult(String label, String detail, boolean flag, long start, long end, boolean firstOption, boolean secondOption, Long firstLimit, Long secondLimit);
}
