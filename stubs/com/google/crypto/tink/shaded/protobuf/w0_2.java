/*
 * Stand-in for RawMessageInfo of the app's protobuf-lite copy (Tink's shaded runtime) under its
 * short name w0_2: a message's default instance, its schema string and its field names, as the
 * message answers the runtime's message-info request. The runtime (v_2) hands them on to the
 * served RawMessageInfo. A message that shares its fields with a served Tink proto is made with
 * that proto's own schema (the second constructor).
 */
package com.google.crypto.tink.shaded.protobuf;

public final class w0_2 {
    private final MessageLite defaultInstance;
    private final String info;
    private final Object[] objects;

    public w0_2(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    /** The schema of the served message layout, for a copy whose fields are the same. */
    public w0_2(MessageLite defaultInstance, GeneratedMessageLite<?, ?> layout) {
        RawMessageInfo served;
        try {
            served = (RawMessageInfo) layout.buildMessageInfo();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.defaultInstance = defaultInstance;
        this.info = served.getStringInfo();
        this.objects = served.getObjects().clone();
    }

    /**
     * The schema of the served message layout, for a copy whose fields are the same and whose
     * repeated message fields hold the copy's messages: each served message class named in the
     * layout's objects is replaced by the copy's class given after it (served, copy, served, copy…).
     */
    public w0_2(MessageLite defaultInstance, GeneratedMessageLite<?, ?> layout, Class<?>... servedAndCopy) {
        this(defaultInstance, layout);
        for (int i = 0; i < objects.length; i++) {
            for (int j = 0; j + 1 < servedAndCopy.length; j += 2) {
                if (objects[i] == servedAndCopy[j]) {
                    objects[i] = servedAndCopy[j + 1];
                }
            }
        }
    }

    RawMessageInfo a() {
        return new RawMessageInfo(defaultInstance, info, objects);
    }
}
