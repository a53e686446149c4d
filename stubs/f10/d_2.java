/*
 * Stands in for kotlinx.serialization's SerialDescriptor under its short name (the library is not
 * served): i() the serial name, f(index) an element's name and h(index) its descriptor. A
 * descriptor without elements (a primitive) has neither.
 */
package f10;

public interface d_2 {
    String i();

    default String f(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    default d_2 h(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }
}
