/*
 * Provides a shared encoder instance. Initializing the class, for example on first access to
 * INSTANCE, registers ConfigEntry keys through CryptoParams at levels 3 and 2, wrapped around a
 * LevelFactory(1).
 */
package app.common;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

import params.CryptoParams;
import encoders.ObjectEncoder;
import encoders.EncodingContext;

/**
 * Encoder that always fails; loading the class registers three nested {@link ConfigEntry} levels.
 */
public final class ThreeLevelRegistrarB implements ObjectEncoder
{
    public static final ThreeLevelRegistrarB INSTANCE = new ThreeLevelRegistrarB();

    static
    {
        CryptoParams.register(CryptoParams.keyed(ProtobufTag.class, CryptoParams.level(3, CryptoParams.keyed(ProtobufTag.class, CryptoParams.level(2, CryptoParams.keyed(ProtobufTag.class, new ProtobufTagAnnotation(1)))))));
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
