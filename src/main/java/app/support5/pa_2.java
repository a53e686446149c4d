package app.support5;

/**
 * An immutable list over an array (Guava's RegularImmutableList in the app's copy): the first size
 * elements of array. e is the one shared empty list.
 */
public final class pa_2 extends AbstractImmutableList {
   public static final pa_2 e = new pa_2(new Object[0], 0);

   public final transient Object[] array;
   public final transient int size;

   public pa_2(Object[] array, int size) {
      this.array = array;
      this.size = size;
   }

   @Override
   public Object get(int index) {
      IndexChecks.checkElementIndex(index, this.size);
      return this.array[index];
   }

   @Override
   public int size() {
      return this.size;
   }
}
