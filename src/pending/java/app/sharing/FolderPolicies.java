/*
 * Value object for five shared-folder policy settings, each an enum. Equality and hashing cover
 * all five fields, and the string form comes from the shared FolderPolicySerializer. That
 * serializer builds instances when reading and writes them field by field in a fixed order.
 */
package app.sharing;

import java.util.Arrays;

public final class FolderPolicies {
    public final MemberPolicy memberPolicy;
    public final JoinPolicy joinPolicy;
    public final LinkCreatePolicy linkCreatePolicy;
    public final GroupCreatePolicy groupCreatePolicy;
    public final LinkRestrictionPolicy linkRestrictionPolicy;

    public FolderPolicies(MemberPolicy memberPolicy, JoinPolicy joinPolicy, LinkCreatePolicy linkCreatePolicy, GroupCreatePolicy groupCreatePolicy, LinkRestrictionPolicy linkRestrictionPolicy) {
        this.memberPolicy = memberPolicy;
        this.joinPolicy = joinPolicy;
        this.linkCreatePolicy = linkCreatePolicy;
        this.groupCreatePolicy = groupCreatePolicy;
        this.linkRestrictionPolicy = linkRestrictionPolicy;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Requires the exact class, so an object of any other class compares unequal even if it
        // has the same fields.
        if (!object.getClass().equals(FolderPolicies.class)) {
            return false;
        }
        FolderPolicies other = (FolderPolicies)object;
        MemberPolicy memberPolicy = this.memberPolicy;
        MemberPolicy memberPolicy2 = other.memberPolicy;
        // Each field is compared by identity first; since enum constants are singletons, the
        // equals fallback gives the same result. The first differing field returns false.
        boolean bl = memberPolicy == memberPolicy2 || memberPolicy.equals(memberPolicy2);
        if (!bl) return false;
        JoinPolicy joinPolicy = this.joinPolicy;
        JoinPolicy joinPolicy2 = other.joinPolicy;
        bl = joinPolicy == joinPolicy2 || joinPolicy.equals(joinPolicy2);
        if (!bl) return false;
        LinkCreatePolicy linkCreatePolicy = this.linkCreatePolicy;
        LinkCreatePolicy linkCreatePolicy2 = other.linkCreatePolicy;
        bl = linkCreatePolicy == linkCreatePolicy2 || linkCreatePolicy.equals(linkCreatePolicy2);
        if (!bl) return false;
        GroupCreatePolicy groupCreatePolicy = this.groupCreatePolicy;
        GroupCreatePolicy groupCreatePolicy2 = other.groupCreatePolicy;
        bl = groupCreatePolicy == groupCreatePolicy2 || groupCreatePolicy.equals(groupCreatePolicy2);
        if (!bl) return false;
        LinkRestrictionPolicy linkRestrictionPolicy = this.linkRestrictionPolicy;
        LinkRestrictionPolicy linkRestrictionPolicy2 = other.linkRestrictionPolicy;
        bl = linkRestrictionPolicy == linkRestrictionPolicy2;
        if (bl) return true;
        bl = linkRestrictionPolicy.equals(linkRestrictionPolicy2);
        if (!bl) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, in the same order, so equal objects
        // have equal hashes.
        return Arrays.hashCode(new Object[]{this.memberPolicy, this.joinPolicy, this.linkCreatePolicy, this.groupCreatePolicy, this.linkRestrictionPolicy});
    }

    @Override
    public final String toString() {
        // Uses the serializer singleton, passing false where the reader passes true after parsing.
        return FolderPolicySerializer.INSTANCE.h(this, false);
    }
}
