/*
 * One node of the singly linked list of named values that MultiHandler kind 29 prints as
 * "name{key=value, ...}": the value, its key (null for an unnamed value) and the next node. A
 * node also carries the page indicator's drawing state as its value. kind and the flag are kept
 * as the callers give them.
 */
package app.holder;

public final class ListNode {
    public final int kind;
    public final boolean flag;
    public Object value;
    public Object key;
    public Object next;

    public ListNode(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
