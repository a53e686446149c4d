/*
 * Registers a ten-level nested ProtobufTag configuration with TextFormat during class
 * initialization, and exposes one shared INSTANCE whose encode never returns normally.
 */
package app.support5;

import core.ConfigBuilder;
import app.text.TextFormat;
import marshal.Marshaller;
import encoding.TypeAdapterContext;

public final class TenLevelRegistrar implements Marshaller
{
  /**
   * Static initializers run in text order, so INSTANCE is created before the registration below.
   */
  public static final TenLevelRegistrar INSTANCE = new TenLevelRegistrar();

  static {
    // Built from the inside out: ProtobufTagAnnotation(1) is wrapped by withType, then each index
    // from 2 up to 10 adds a withIndex level, itself wrapped by withType, so index 10 is
    // outermost.
    TextFormat.register(ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(10, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(9, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(8, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(7, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(6, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(5, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(4, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(3, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(2, ConfigBuilder.withType(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))))))))))))))));
  }

  // Every call fails: null values with a NullPointerException, others with a ClassCastException.
  @Override
  public final void encode(Object value, Object context) {
    if (value == null)
    {
      // The cast runs before the throw, so a non-null context of another type raises
      // ClassCastException instead.
      TypeAdapterContext adapterContext = (TypeAdapterContext) context;
      throw null;
    }

    throw new ClassCastException();
  }
}
