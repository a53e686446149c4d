// Stands in for Tink's proto enum type (a protobuf enum value used as a key of its enum/proto converters).
package app.crypto.keyformat;

public interface ProtoEnumType {
}
