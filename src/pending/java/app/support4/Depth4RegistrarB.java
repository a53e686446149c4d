/*
 * Class initialization creates INSTANCE and then calls TextFormat.register on a four-deep chain.
 * Starting at ProtobufAnnotationImpl(1), Payload binds alternate with atIndex wrappers at index 2,
 * 3 and 4, ending in a final Payload bind around the index-4 layer.
 */
package app.support4;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;
import core.ConfigBuilder;

public final class Depth4RegistrarB implements Marshaller {
   public static final Depth4RegistrarB INSTANCE = new Depth4RegistrarB();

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
      Class var2 = Payload.class;
      TextFormat.register(ConfigBuilder.bind(Payload.class,
            ConfigBuilder.atIndex(4, ConfigBuilder.bind(var2, ConfigBuilder.atIndex(3, ConfigBuilder.bind(var1, ConfigBuilder.atIndex(2, ConfigBuilder.bind(var0, new ProtobufAnnotationImpl(1)))))))));
   }
}
