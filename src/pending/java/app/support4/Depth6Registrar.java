/*
 * On class initialization, after INSTANCE exists, registers the deepest chain here with
 * TextFormat: six ConfigBuilder.bind calls on Payload around ProtobufAnnotationImpl(1), with five
 * atIndex wrappers between them at indices 2, 3, 4, 5 and 6 from the inside out. The outermost
 * bind wraps the index-6 layer.
 */
package app.support4;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;
import core.ConfigBuilder;

public final class Depth6Registrar implements Marshaller {
   public static final Depth6Registrar INSTANCE = new Depth6Registrar();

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
      Class var3 = Payload.class;
      Class var4 = Payload.class;
      TextFormat.register(ConfigBuilder.bind(Payload.class,
            ConfigBuilder.atIndex(6,
            ConfigBuilder.bind(var4,
            ConfigBuilder.atIndex(5,
            ConfigBuilder.bind(var3,
            ConfigBuilder.atIndex(4, ConfigBuilder.bind(var2, ConfigBuilder.atIndex(3, ConfigBuilder.bind(var1, ConfigBuilder.atIndex(2, ConfigBuilder.bind(var0, new ProtobufAnnotationImpl(1)))))))))))));
   }
}
