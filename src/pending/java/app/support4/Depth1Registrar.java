/*
 * Holds a shared INSTANCE and, when the class is initialized, registers with TextFormat a
 * ConfigBuilder binding of Payload to ProtobufAnnotationImpl(1). INSTANCE exists before the
 * registration, because static initializers run in textual order.
 */
package app.support4;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;
import core.ConfigBuilder;

public final class Depth1Registrar implements Marshaller {
   public static final Depth1Registrar INSTANCE = new Depth1Registrar();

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
      TextFormat.register(ConfigBuilder.bind(Payload.class, new ProtobufAnnotationImpl(1)));
   }
}
