/*
 * Stand-in for androidx.core's Consumer under its short name: accept takes the value; it is the
 * served Consumer type.
 */
package q0;

public interface e_2 extends androidx.core.util.Consumer<Object> {
    @Override
    void accept(Object value);
}
