/*
 * Holds one value for a job that reads it later.
 */
package app.common;

public class ObjectHolder {
    public Object value;
}
