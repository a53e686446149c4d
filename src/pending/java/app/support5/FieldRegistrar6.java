package app.support5;

public final class FieldRegistrar6 implements lo.d_2 {
   public static final FieldRegistrar6 INSTANCE = new FieldRegistrar6();

   static {
      Class<zi.d_2> cls = zi.d_2.class;
      // Runs once at class initialization; f indices 3 then 2 nest between c wraps around
      // zi.a_2(1).
      uo.d_2.v(x40.y_2.c(cls, x40.y_2.f(3, x40.y_2.c(cls, x40.y_2.f(2, x40.y_2.c(cls, new zi.a_2(1)))))));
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
