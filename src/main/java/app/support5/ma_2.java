package app.support5;

/**
 * A range of an immutable list, as its subList hands it out: length elements of list starting at
 * offset, read through to list (Guava's ImmutableList.SubList in the app's copy).
 */
public final class ma_2 extends AbstractImmutableList {
   public final transient AbstractImmutableList list;
   public final transient int offset;
   public final transient int length;

   public ma_2(AbstractImmutableList list, int offset, int length) {
      this.list = list;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public Object get(int index) {
      IndexChecks.checkElementIndex(index, this.length);
      return this.list.get(index + this.offset);
   }

   @Override
   public int size() {
      return this.length;
   }
}
