package app.support5;

public final class FieldRegistrar10 implements lo.d_2 {
   public static final FieldRegistrar10 INSTANCE = new FieldRegistrar10();

   static {
      // Runs once at class initialization; zi.a_2(1) gets a single c wrap with no f level.
      uo.d_2.v(x40.y_2.c(zi.d_2.class, new zi.a_2(1)));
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
