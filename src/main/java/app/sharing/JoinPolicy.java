/*
 * Join rules; FolderPolicySerializer reads unrecognized tags as OTHER and writes constants by
 * ordinal.
 */
package app.sharing;

public enum JoinPolicy {
    FROM_TEAM_ONLY,
    FROM_ANYONE,
    OTHER
}
