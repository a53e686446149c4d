/*
 * Converts between JSON objects and two record types, chosen by the instance's kind: kind 0
 * handles a name/value pair (sb.e_2) and every other kind handles a template id with its list of
 * such pairs (sb.f_2). Reading in l and writing in n use the same keys. A template's "fields" list
 * is read and written through NAME_ENTRY, so each list element goes through the kind 0 path.
 */
package app.template.json;

import fc.l_2;

import java.util.List;

public final class ElementAdapter extends nb.e_2 {
    /**
     * Shared instances; NAME_ENTRY (kind 0) is also the element adapter for the "fields" list in
     * the template path.
     */
    public static final ElementAdapter NAME_ENTRY = new ElementAdapter(0);
    public static final ElementAdapter TEMPLATE_ENTRY = new ElementAdapter(1);
    public final int kind;

    public ElementAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object from the parser; keys may come in any order, and a key that appears twice
     * keeps its last value because the loop simply reassigns it.
     */
    @Override
    public final Object l(fc.i parser) {
        switch (this.kind) {
            case 0:
                String s = null;
                String typeTag = null;
                nb.c_2 stringSerializer = nb.c_2.g;
                nb.b.f(parser);
                String tag = nb.e_2.m(parser);
                // A non-null result from nb.e_2.m is always rejected, so only untagged objects are
                // accepted.
                if (tag != null) {
                    throw new fc.g_2(parser, dramerex.g_2.y("No subtype found that matches tag: \"", tag, "\""));
                }
                // Loops while the current token is a field name; parser.j() moves past the name
                // before the value is read, and keys other than "name" and "value" go to nb.b.k
                // instead of stopping the parse.
                while (((gc.b) parser).b_2 == l_2.FIELD_NAME) {
                    String fieldName = parser.c();
                    parser.j();
                    if ("name".equals(fieldName)) {
                        s = (String) stringSerializer.a(parser);
                    } else if ("value".equals(fieldName)) {
                        typeTag = (String) stringSerializer.a(parser);
                    } else {
                        nb.b.k(parser);
                    }
                }
                // Both keys are required and there is no default, so {"name":"a"} alone throws the
                // "value" missing error.
                if (s == null) {
                    throw new fc.g_2(parser, "Required field \"name\" missing.");
                }
                if (typeTag == null) {
                    throw new fc.g_2(parser, "Required field \"value\" missing.");
                }
                sb.e_2 entry = new sb.e_2(s, typeTag);
                nb.b.d(parser);
                NAME_ENTRY.h(entry, true);
                nb.a.a(entry);
                return entry;
            // Any kind other than 0 lands here, which is how TEMPLATE_ENTRY (kind 1) is handled.
            default:
                nb.b.f(parser);
                String tag2 = nb.e_2.m(parser);
                if (tag2 != null) {
                    throw new fc.g_2(parser, dramerex.g_2.y("No subtype found that matches tag: \"", tag2, "\""));
                }
                String templateId = null;
                List fields = null;
                while (((gc.b) parser).b_2 == l_2.FIELD_NAME) {
                    String fieldName2 = parser.c();
                    parser.j();
                    if ("template_id".equals(fieldName2)) {
                        templateId = (String) nb.c_2.g.a(parser);
                    } else if ("fields".equals(fieldName2)) {
                        // For example, {"template_id":"t1","fields":[{"name":"a","value":"b"}]}
                        // yields an sb.f_2 built from a one-element list holding sb.e_2("a","b")
                        // and "t1".
                        fields = (List) new hb.b(NAME_ENTRY, 1).a(parser);
                    } else {
                        nb.b.k(parser);
                    }
                }
                if (templateId == null) {
                    throw new fc.g_2(parser, "Required field \"template_id\" missing.");
                }
                if (fields == null) {
                    throw new fc.g_2(parser, "Required field \"fields\" missing.");
                }
                // The sb.f_2 constructor takes the list first and the id second, which is the
                // reverse of the JSON key order.
                sb.f_2 group = new sb.f_2(fields, templateId);
                nb.b.d(parser);
                TEMPLATE_ENTRY.h(group, true);
                nb.a.a(group);
                return group;
        }
    }

    /**
     * Writes keys in a fixed order (name then value, or template_id then fields), so the output
     * can be read back by l.
     */
    @Override
    public final void n(Object obj, fc.e_2 generator) {
        switch (this.kind) {
            case 0:
                sb.e_2 entry = (sb.e_2) obj;
                generator.t();
                generator.g("name");
                generator.u(entry.a);
                generator.g("value");
                generator.u(entry.b);
                generator.e();
                return;
            default:
                sb.f_2 group = (sb.f_2) obj;
                generator.t();
                generator.g("template_id");
                generator.u(group.a);
                generator.g("fields");
                new hb.b(NAME_ENTRY, 1).i(group.b, generator);
                generator.e();
                return;
        }
    }
}
