/*
 * At class initialization, after INSTANCE is set, registers a three-level chain with TextFormat.
 * ProtobufAnnotationImpl(1) is bound to Payload and put at index 2, then bound to Payload and put
 * at index 3, and finally bound to Payload once more.
 */
package app.support4;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;
import core.ConfigBuilder;

public final class Depth3RegistrarA implements Marshaller {
   public static final Depth3RegistrarA INSTANCE = new Depth3RegistrarA();

   @Override
   public final void marshal(Object var1, Object var2) {
      if (var1 == null) {
         TypeAdapterContext var3 = (TypeAdapterContext)var2;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      Class var0 = Payload.class;
      Class var1 = Payload.class;
      TextFormat.register(ConfigBuilder.bind(Payload.class, ConfigBuilder.atIndex(3, ConfigBuilder.bind(var1, ConfigBuilder.atIndex(2, ConfigBuilder.bind(var0, new ProtobufAnnotationImpl(1)))))));
   }
}
