// Stands in for kotlinx.serialization's SerialDescriptor under the name the callers use (not served): a serial form's kind and the
// names of its elements, as a JSON path is built from them.
package descriptors;

public interface Descriptor {
    Object kind();

    String elementName(int index);
}
