/*
 * A callback told a number (c): the one method CallbackDispatcher overrides that none of its other
 * interfaces declares (its editor-logging kind writes the number to the log). Its one user names
 * nothing more of it.
 */
package tx;

public interface d_2 {
    void c(long value);
}
