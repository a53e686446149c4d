/*
 * Stand-in for GeneratedMessageLite of the app's protobuf-lite copy (Tink's shaded runtime) under
 * its short name v_2: it is the served GeneratedMessageLite. A message of the copy answers the
 * runtime's requests in h(int) (the request's ordinal + 1: 1 memoized is-initialized, 3 message
 * info as a w0_2, 4 new mutable instance, 5 new builder t_2, 6 default instance, 7 parser); the
 * served runtime does the rest. t(...) registers a default instance, r(...) parses bytes (a parse
 * failure is thrown as b0_2), g() starts a builder, e() / toByteString() give the serialized bytes
 * as the copy's ByteString.
 */
package com.google.crypto.tink.shaded.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class v_2 extends GeneratedMessageLite {
    public abstract Object h(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return ((w0_2) h(method.ordinal() + 1)).a();
            case GET_PARSER:
                return new DefaultInstanceBasedParser(
                        (GeneratedMessageLite) h(MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal() + 1));
            default:
                return h(method.ordinal() + 1);
        }
    }

    public static void t(Class<? extends v_2> type, v_2 defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance((Class) type, defaultInstance);
    }

    public static v_2 r(v_2 defaultInstance, ByteString input, ExtensionRegistryLite registry) {
        try {
            return (v_2) GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, input, registry);
        } catch (InvalidProtocolBufferException e) {
            throw v_2.<RuntimeException>sneaky(e instanceof b0_2 ? e : new b0_2(e));
        }
    }

    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    public final t_2 g() {
        return (t_2) h(MethodToInvoke.NEW_BUILDER.ordinal() + 1);
    }

    @Override
    public h_2 toByteString() {
        return new g_2(toByteArray());
    }

    public final h_2 e() {
        return toByteString();
    }
}
