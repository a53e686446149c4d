// Stands in for kotlinx.serialization's SerialDescriptor under the name the callers use (not served): a serial form's kind and the
// names and descriptors of its elements and its serial name, as a JSON path or a label is built from them.
package descriptors;

public interface Descriptor {
    Object kind();

    String elementName(int index);

    Descriptor elementDescriptor(int index);

    String name();
}
