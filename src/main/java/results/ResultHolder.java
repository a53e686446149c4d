/*
 * Receives the result of a Drive call: d2_2 kind 27 renames a Drive file and hands the returned
 * file metadata (id and name) to deliver. Not called on failure.
 */
package results;

public interface ResultHolder {
    void deliver(Object result);
}
