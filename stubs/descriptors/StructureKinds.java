// Stands in for kotlinx.serialization's StructureKind under the name the callers use (not served): the kinds of structured serial
// forms.
package descriptors;

public enum StructureKinds {
    CLASS,
    LIST,
    MAP,
    OBJECT
}
