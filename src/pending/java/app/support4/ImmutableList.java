/*
 * Read-only List built only on the size() and get(int) that subclasses supply. Searching,
 * equality, hashing and copying walk indices through get, iteration uses ImmutableListIterator,
 * and sublists are SubList views. Every mutator throws UnsupportedOperationException.
 */
package app.support4;

import compare.Equality;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import app.support5.Preconditions;

public abstract class ImmutableList extends CloudUiState implements List, RandomAccess {
   /**
    * One iterator shared by all empty lists, so listIterator allocates nothing for them.
    */
   public static final ImmutableListIterator EMPTY_ITERATOR;

   @Override
   public int copyInto(int var1, Object[] var2) {
      int var3 = this.size();

      for(int var4 = 0; var4 < var3; ++var4) {
         var2[var1 + var4] = this.get(var4);
      }

      return var1 + var3;
   }

   @Override
   public final void add(int var1, Object var2) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int var1, Collection var2) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object var1) {
      return this.indexOf(var1) >= 0;
   }

   @Override
   public final boolean equals(Object var1) {
      boolean var10001;
      if (var1 != this) {
         label91: {
            // Only another List can be equal, and lists of different size are rejected before any
            // element is compared.
            if (var1 instanceof List) {
               List var2 = (List)var1;
               int var3 = this.size();
               if (var3 == var2.size()) {
                  if (var2 instanceof RandomAccess) {
                     for(int var4 = 0; var4 < var3; ++var4) {
                        if (!Equality.areEqual(this.get(var4), var2.get(var4))) {
                           var10001 = false;
                           break label91;
                        }
                     }

                     return true;
                  }

                  // Without random access the two iterators are walked together, and equality also
                  // needs the other iterator to run out at the same time.
                  ImmutableListIterator var17 = this.listIterator(0);
                  Iterator var5 = var2.iterator();

                  while(true) {
                     if (var17.hasNext()) {
                        if (var5.hasNext() && Equality.areEqual(var17.next(), var5.next())) {
                           continue;
                        }

                        var10001 = false;
                        break;
                     }

                     if (var5.hasNext()) {
                        var10001 = false;
                        break;
                     }

                     var10001 = true;
                     break;
                  }

                  return var10001;
               }
            }

            var10001 = false;
         }
      } else {
         var10001 = true;
      }

      return var10001;
   }

   @Override
   public ImmutableList subList(int var1, int var2) {
      // The range is validated first. The whole range returns this list and an empty range the
      // shared EMPTY list; otherwise a SubList takes the start and length, so subList(1, 4) gives
      // SubList(this, 1, 3).
      Preconditions.checkPositionIndexes(var1, var2, this.size());
      int var3 = var2 - var1;
      ImmutableList var4;
      if (var3 == this.size()) {
         var4 = this;
      } else {
         if (var3 == 0) {
            return ImmutableObjectArray.EMPTY;
         }

         var4 = new SubList(this, var1, var3);
      }

      return var4;
   }

   @Override
   public final ImmutableListIterator listIterator(int var1) {
      int var2 = this.size();
      // The index may equal size, meaning the position after the last element, so for an empty
      // list only 0 passes.
      if (var1 >= 0 && var1 <= var2) {
         ImmutableListIterator var3;
         if (this.isEmpty()) {
            var3 = EMPTY_ITERATOR;
         } else {
            var3 = new ImmutableListIterator(this, var1);
         }

         return var3;
      } else {
         throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(var1, var2, "index"));
      }
   }

   @Override
   public final int hashCode() {
      int var1 = this.size();
      int var2 = 1;

      for(int var3 = 0; var3 < var1; ++var3) {
         // Standard List hash: starting from 1, each step is 31 times the running value plus the
         // element's hash, so [a, b] gives (31 + a) * 31 + b; null elements throw
         // NullPointerException here.
         var2 = ~(~(var2 * 31 + this.get(var3).hashCode()));
      }

      return var2;
   }

   @Override
   public final int indexOf(Object var1) {
      // Null is never searched for, and matching uses the argument's equals.
      if (var1 == null) {
         return -1;
      } else {
         int var2 = this.size();

         for(int var3 = 0; var3 < var2; ++var3) {
            if (var1.equals(this.get(var3))) {
               return var3;
            }
         }

         return -1;
      }
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object var1) {
      if (var1 == null) {
         return -1;
      } else {
         for(int var2 = this.size() - 1; var2 >= 0; --var2) {
            if (var1.equals(this.get(var2))) {
               return var2;
            }
         }

         return -1;
      }
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final Object remove(int var1) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int var1, Object var2) {
      throw new UnsupportedOperationException();
   }

   static {
      EMPTY_ITERATOR = new ImmutableListIterator(ImmutableObjectArray.EMPTY, 0);
   }
}
