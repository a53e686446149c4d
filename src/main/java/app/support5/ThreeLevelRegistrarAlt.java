/*
 * Registers the same three-level nested ProtobufTag configuration as ThreeLevelRegistrar when
 * initialized, and exposes one shared INSTANCE whose encode never returns normally.
 */
package app.support5;

import core.ConfigBuilder;
import app.text.TextFormat;
import marshal.Marshaller;
import encoding.TypeAdapterContext;

public final class ThreeLevelRegistrarAlt implements Marshaller
{
  public static final ThreeLevelRegistrarAlt INSTANCE = new ThreeLevelRegistrarAlt();

  static {
    // Innermost is ProtobufTagAnnotation(1) under withType; withIndex 2 and withIndex 3 wrap it,
    // each wrapped by withType.
    TextFormat.register(ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(3, ConfigBuilder.withType(ProtobufTag.class, ConfigBuilder.withIndex(2, ConfigBuilder.withType(ProtobufTag.class, new ProtobufTagAnnotation(1)))))));
  }

  // Every call fails: null values with a NullPointerException, others with a ClassCastException.
  @Override
  public final void encode(Object value, Object context) {
    if (value == null)
    {
      // A non-null context of another type fails this cast with ClassCastException before the
      // throw.
      TypeAdapterContext adapterContext = (TypeAdapterContext) context;
      throw null;
    }

    throw new ClassCastException();
  }
}
