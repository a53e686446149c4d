/*
 * Converts FolderPolicies to and from a token stream, mapping five snake_case field names to its
 * enum fields and each string tag to a constant. l reads fields in any order and accepts each tag
 * either as a bare string or inside an object. It skips unknown fields and fails when any of the
 * five is missing. n writes all five fields in a fixed order, choosing each tag by the constant's
 * ordinal, so the enum declaration order and these switches must change together. A single shared
 * INSTANCE serves both directions and FolderPolicies.toString.
 */
package app.sharing;

import fc.k_2;

public final class FolderPolicySerializer
        extends nb.e_2 {

    /**
     * Created once in the static initializer; also used by FolderPolicies.toString and by l after
     * parsing.
     */
    public static final FolderPolicySerializer INSTANCE;

    static {
        INSTANCE = new FolderPolicySerializer();
    }

    public FolderPolicySerializer() {
    }

    /**
     * Reads one FolderPolicies value; every failure, checked or not, leaves through sneakyThrow
     * unchanged.
     */
    @Override  // nb.e_2
    public final Object l(fc.h_2 parser) {
        try {
            nb.b.f(parser);
            String string = nb.e_2.m(parser);
            // A non-null type tag on the enclosing object is rejected, since this type has no
            // subtypes.
            if (string != null) throw new fc.f_2(parser, dramerex.g_2.y("No subtype found that matches tag: \"", string, "\""));
            // Each policy starts null so that the checks after the loop can detect fields that
            // never appeared.
            MemberPolicy memberPolicy = null;
            JoinPolicy joinPolicy = null;
            LinkCreatePolicy linkCreatePolicy = null;
            GroupCreatePolicy groupCreatePolicy = null;
            LinkRestrictionPolicy linkRestrictionPolicy = null;
            // Loops while the current token is a field name. The name is captured before the
            // parser moves on, and a repeated field overwrites the earlier value.
            while (((gc.b)parser).b_2 == k_2.FIELD_NAME) {
                string = parser.c();
                parser.j();
                if ("shared_folder_member_policy".equals(string)) {
                    String tag;
                    // bl records whether the value was a bare string; only the object form takes
                    // the two extra calls after the tag is mapped.
                    boolean bl = ((gc.b)parser).b_2 == k_2.VALUE_STRING;
                    if (bl) {
                        tag = nb.b.g(parser);
                        parser.j();
                    } else {
                        nb.b.f(parser);
                        tag = nb.e_2.m(parser);
                    }
                    // A null tag from either form is an error, and every one of the five fields
                    // checks this.
                    if (tag == null) throw new fc.f_2(parser, "Required field missing: .tag");
                    // Example: "team" gives TEAM and "anyone" gives ANYONE, while any other tag,
                    // such as "everyone", becomes OTHER rather than an error.
                    memberPolicy = "team".equals(tag) ? MemberPolicy.TEAM : ("anyone".equals(tag) ? MemberPolicy.ANYONE : MemberPolicy.OTHER);
                    if (bl) continue;
                    nb.b.j(parser);
                    nb.b.d(parser);
                    continue;
                }
                if ("shared_folder_join_policy".equals(string)) {
                    String tag;
                    boolean bl = ((gc.b)parser).b_2 == k_2.VALUE_STRING;
                    if (bl) {
                        tag = nb.b.g(parser);
                        parser.j();
                    } else {
                        nb.b.f(parser);
                        tag = nb.e_2.m(parser);
                    }
                    if (tag == null) throw new fc.f_2(parser, "Required field missing: .tag");
                    joinPolicy = "from_team_only".equals(tag) ? JoinPolicy.FROM_TEAM_ONLY : ("from_anyone".equals(tag) ? JoinPolicy.FROM_ANYONE : JoinPolicy.OTHER);
                    if (bl) continue;
                    nb.b.j(parser);
                    nb.b.d(parser);
                    continue;
                }
                if ("shared_link_create_policy".equals(string)) {
                    String tag;
                    boolean bl = ((gc.b)parser).b_2 == k_2.VALUE_STRING;
                    if (bl) {
                        tag = nb.b.g(parser);
                        parser.j();
                    } else {
                        nb.b.f(parser);
                        tag = nb.e_2.m(parser);
                    }
                    if (tag == null) throw new fc.f_2(parser, "Required field missing: .tag");
                    // Four known tags map to their constants; anything else becomes OTHER, so
                    // reading never fails on an unlisted link policy tag.
                    if ("default_public".equals(tag)) {
                        linkCreatePolicy = LinkCreatePolicy.DEFAULT_PUBLIC;
                    } else if ("default_team_only".equals(tag)) {
                        linkCreatePolicy = LinkCreatePolicy.DEFAULT_TEAM_ONLY;
                    } else if ("team_only".equals(tag)) {
                        linkCreatePolicy = LinkCreatePolicy.TEAM_ONLY;
                    } else if ("default_no_one".equals(tag)) {
                        linkCreatePolicy = LinkCreatePolicy.DEFAULT_NO_ONE;
                    } else {
                        linkCreatePolicy = LinkCreatePolicy.OTHER;
                    }
                    if (bl) continue;
                    nb.b.j(parser);
                    nb.b.d(parser);
                    continue;
                }
                if ("group_creation_policy".equals(string)) {
                    String tag;
                    boolean bl = ((gc.b)parser).b_2 == k_2.VALUE_STRING;
                    if (bl) {
                        tag = nb.b.g(parser);
                        parser.j();
                    } else {
                        nb.b.f(parser);
                        tag = nb.e_2.m(parser);
                    }
                    if (tag == null) throw new fc.f_2(parser, "Required field missing: .tag");
                    if ("admins_and_members".equals(tag)) {
                        groupCreatePolicy = GroupCreatePolicy.ADMINS_AND_MEMBERS;
                    } else if ("admins_only".equals(tag)) {
                        groupCreatePolicy = GroupCreatePolicy.ADMINS_ONLY;
                    } else {
                        // Unlike the other four fields, an unrecognized group tag is an error; for
                        // example, "everyone" fails with Unknown tag: everyone.
                        throw new fc.f_2(parser, "Unknown tag: " + tag);
                    }
                    if (bl) continue;
                    nb.b.j(parser);
                    nb.b.d(parser);
                    continue;
                }
                if ("shared_folder_link_restriction_policy".equals(string)) {
                    String tag;
                    boolean bl = ((gc.b)parser).b_2 == k_2.VALUE_STRING;
                    if (bl) {
                        tag = nb.b.g(parser);
                        parser.j();
                    } else {
                        nb.b.f(parser);
                        tag = nb.e_2.m(parser);
                    }
                    if (tag == null) throw new fc.f_2(parser, "Required field missing: .tag");
                    linkRestrictionPolicy = "members".equals(tag) ? LinkRestrictionPolicy.MEMBERS : ("anyone".equals(tag) ? LinkRestrictionPolicy.ANYONE : LinkRestrictionPolicy.OTHER);
                    if (bl) continue;
                    nb.b.j(parser);
                    nb.b.d(parser);
                    continue;
                }
                // Fields with any other name are passed to nb.b.k without being stored.
                nb.b.k(parser);
            }
            // Checked in this order, so the first missing field is the one reported; for example,
            // missing both join and group policies reports shared_folder_join_policy.
            if (memberPolicy == null) throw new fc.f_2(parser, "Required field \"shared_folder_member_policy\" missing.");
            if (joinPolicy == null) throw new fc.f_2(parser, "Required field \"shared_folder_join_policy\" missing.");
            if (linkCreatePolicy == null) throw new fc.f_2(parser, "Required field \"shared_link_create_policy\" missing.");
            if (groupCreatePolicy == null) throw new fc.f_2(parser, "Required field \"group_creation_policy\" missing.");
            if (linkRestrictionPolicy == null) throw new fc.f_2(parser, "Required field \"shared_folder_link_restriction_policy\" missing.");
            FolderPolicies object = new FolderPolicies(memberPolicy, joinPolicy, linkCreatePolicy, groupCreatePolicy, linkRestrictionPolicy);
            nb.b.d(parser);
            INSTANCE.h(object, true);
            nb.a_2.a(object);
            return object;
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so parser exceptions reach callers with their original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the five fields in a fixed order, regardless of the order they were read in.
     */
    @Override  // nb.e_2
    public final void n(Object object, fc.d_2 generator) {
        block36: {
            object = (FolderPolicies)object;
            generator.t();
            generator.g("shared_folder_member_policy");
            // Ordinal 0 is TEAM and 1 is ANYONE; OTHER, ordinal 2, falls to default and writes
            // "other". So an unknown tag read earlier as OTHER is written back as "other", not as
            // the original text.
            switch (((FolderPolicies)object).memberPolicy.ordinal()) {
                default: {
                    generator.u("other");
                    break;
                }
                case 1: {
                    generator.u("anyone");
                    break;
                }
                case 0: {
                    generator.u("team");
                }
            }
            generator.g("shared_folder_join_policy");
            switch (((FolderPolicies)object).joinPolicy.ordinal()) {
                default: {
                    generator.u("other");
                    break;
                }
                case 1: {
                    generator.u("from_anyone");
                    break;
                }
                case 0: {
                    generator.u("from_team_only");
                }
            }
            generator.g("shared_link_create_policy");
            // Ordinals 0 to 3 follow LinkCreatePolicy's declaration order; OTHER, ordinal 4,
            // writes "other".
            switch (((FolderPolicies)object).linkCreatePolicy.ordinal()) {
                default: {
                    generator.u("other");
                    break;
                }
                case 3: {
                    generator.u("default_no_one");
                    break;
                }
                case 2: {
                    generator.u("team_only");
                    break;
                }
                case 1: {
                    generator.u("default_team_only");
                    break;
                }
                case 0: {
                    generator.u("default_public");
                }
            }
            generator.g("group_creation_policy");
            GroupCreatePolicy groupCreatePolicy = ((FolderPolicies)object).groupCreatePolicy;
            // Only ordinals 0 and 1 are written. Any other ordinal breaks out of block36 to the
            // IllegalArgumentException below, skipping the remaining field and the object end.
            switch (groupCreatePolicy.ordinal()) {
                default: {
                    break block36;
                }
                case 1: {
                    generator.u("admins_only");
                    break;
                }
                case 0: {
                    generator.u("admins_and_members");
                }
            }
            generator.g("shared_folder_link_restriction_policy");
            switch (((FolderPolicies)object).linkRestrictionPolicy.ordinal()) {
                default: {
                    generator.u("other");
                    break;
                }
                case 1: {
                    generator.u("anyone");
                    break;
                }
                case 0: {
                    generator.u("members");
                }
            }
            generator.e();
            return;
        }
        throw new IllegalArgumentException("Unrecognized tag: " + ((FolderPolicies)object).groupCreatePolicy);
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the original throwable propagates
        // as it is. The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
