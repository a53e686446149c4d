/*
 * Group-creation rights; FolderPolicySerializer rejects any serialized tag other than these two.
 */
package app.sharing;

public enum GroupCreatePolicy {
    ADMINS_AND_MEMBERS,
    ADMINS_ONLY
}
