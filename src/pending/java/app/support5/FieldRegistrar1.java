package app.support5;

public final class FieldRegistrar1 implements lo.d_2 {
   public static final FieldRegistrar1 INSTANCE = new FieldRegistrar1();

   static {
      Class<zi.d_2> cls = zi.d_2.class;
      // Runs once at class initialization; f indices 4 down to 2 nest between c wraps around
      // zi.a_2(1).
      uo.d_2.v(x40.y_2.c(cls, x40.y_2.f(4, x40.y_2.c(cls, x40.y_2.f(3, x40.y_2.c(cls, x40.y_2.f(2, x40.y_2.c(cls, new zi.a_2(1)))))))));
   }

   /* Always fails: a null value ends in a NullPointerException, any other value in a ClassCastException. */
   @Override
   public final void a(Object obj, Object obj2) {
      if (obj == null) {
         lo.e_2 typeAdapterContext = (lo.e_2) obj2;
         throw null;
      }
      throw new ClassCastException();
   }
}
