/*
 * Stand-in for GeneratedMessageLite.Builder of the app's protobuf-lite copy (Tink's shaded runtime)
 * under its short name t_2: a is the message's default instance and b the message being built
 * (the static setters of the messages write into b). d() makes b a fresh mutable copy once it has
 * been built (copy-on-write), a() builds b, c_3() clones the builder. Copying and building are the
 * served runtime's work (the message's schema).
 */
package com.google.crypto.tink.shaded.protobuf;

public class t_2 {
    public final v_2 a;
    public v_2 b;

    public t_2(v_2 defaultInstance) {
        this.a = defaultInstance;
        this.b = (v_2) defaultInstance.newMutableInstance();
    }

    public final void d() {
        if (!b.isMutable()) {
            v_2 copy = (v_2) a.newMutableInstance();
            Protobuf.getInstance().schemaFor(copy).mergeFrom(copy, b);
            b = copy;
        }
    }

    public final v_2 a() {
        if (b.isMutable()) {
            b.makeImmutable();
        }
        return b;
    }

    public final t_2 c_3() {
        t_2 builder = a.g();
        builder.b = a();
        return builder;
    }

    public v_2 getDefaultInstanceForType() {
        return a;
    }
}
