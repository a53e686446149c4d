/*
 * Provides a shared encoder instance. Initializing the class, for example on first access to
 * INSTANCE, registers through CryptoParams a ConfigEntry key bound directly to a LevelFactory(1).
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import params.CryptoParams;
import encoders.ObjectEncoder;
import encoders.EncodingContext;

/**
 * Encoder that always fails; loading the class registers one {@link ConfigEntry} level.
 */
public final class OneLevelRegistrar implements ObjectEncoder
{
    public static final OneLevelRegistrar INSTANCE = new OneLevelRegistrar();

    static
    {
        CryptoParams.register(CryptoParams.keyed(ProtobufTag.class, new ProtobufTagAnnotation(1)));
    }

    /**
     * Never returns normally: throw null raises a NullPointerException for a null object, and any
     * other object gets a ClassCastException.
     */
    @Override
    public final void encode(Object object, Object writer) {
        if (object == null) {
            EncodingContext context = (EncodingContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }

}
