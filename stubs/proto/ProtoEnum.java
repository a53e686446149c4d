/*
 * Stand-in for protobuf's EnumLite under the name the callers use: the type of a proto enum value
 * that an enum converter maps to its object.
 */
package proto;

public interface ProtoEnum {
}
