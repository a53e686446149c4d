/*
 * Member policy; unknown tags read as OTHER, and the serializer writes by ordinal, so order
 * matters.
 */
package app.sharing;

public enum MemberPolicy {
    TEAM,
    ANYONE,
    OTHER
}
