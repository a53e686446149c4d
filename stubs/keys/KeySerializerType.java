// Stands in for the Tink key-serializer type under a renamed name, as a component asks for it by
// class. No members are called.
package keys;

public interface KeySerializerType {
}
