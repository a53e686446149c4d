/*
 * Holds one delivered result: received turns true when it arrives (even a null value), value is
 * what arrived.
 */
package cn.talbetor.common;

public final class ResultHolder {
    public boolean received;
    public Object value;
}
