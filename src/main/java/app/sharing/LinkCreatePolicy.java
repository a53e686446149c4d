/*
 * Link-creation defaults; unrecognized tags read as OTHER, and declaration order drives serializer
 * output.
 */
package app.sharing;

public enum LinkCreatePolicy {
    DEFAULT_PUBLIC,
    DEFAULT_TEAM_ONLY,
    TEAM_ONLY,
    DEFAULT_NO_ONE,
    OTHER
}
