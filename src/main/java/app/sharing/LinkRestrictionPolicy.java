/*
 * Link restriction; unknown tags read as OTHER, and reordering constants changes the serializer's
 * ordinal mapping.
 */
package app.sharing;

public enum LinkRestrictionPolicy {
    MEMBERS,
    ANYONE,
    OTHER
}
