/*
 * Stands in for Kotlin's Ref.ObjectRef under the name the remote-file code uses: an object that a
 * lambda or task can set for its caller. The int argument is ignored. The short-named ObjectRef (g00.v_2) is
 * this one too; where one object is written under one field name and read under another, the writer sets both.
 */
package app.runtime;

public class LongArrayRef {
    public Object element;

    public LongArrayRef() {}

    public LongArrayRef(int unused) {}
}
