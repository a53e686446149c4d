/*
 * Provides a read-only random-access List whose read operations are built on the size() and
 * get(int) that subclasses supply. contains, indexOf, lastIndexOf, equals, hashCode and the array
 * copy all scan by index. Iteration and subList return la and ma_2 objects constructed over this
 * list. Every mutator shown throws UnsupportedOperationException.
 */
package app.support5;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.support5.f9_2;
import app.support5.la;
import app.support5.ma_2;
import app.support5.pa_2;

/* Read-only, random-access list: every mutator throws UnsupportedOperationException. */
public abstract class AbstractImmutableList extends f9_2 implements List, RandomAccess {
   /**
    * One shared instance that listIterator returns for any empty list, so no new object is created
    * per call.
    */
   public static final la emptyIterator = new la(pa_2.e, 0);

   @Override
   public int a(Object[] dst) {
      int size = this.size();
      for (int i = 0; i < size; i++) {
         dst[i] = this.get(i);
      }
      return size;
   }

   @Override
   public final void add(int i, Object obj) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int i, Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object obj) {
      // A null argument is never found, because indexOf returns -1 for null.
      return indexOf(obj) >= 0;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj != this) {
         if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
               // A random-access list is compared index by index; any other list is walked with
               // both iterators, and it is unequal if it runs out early or has elements left over.
               if (list instanceof RandomAccess) {
                  for (int i = 0; i < size; i++) {
                     Object obj2 = get(i);
                     Object obj3 = list.get(i);
                     // Two elements match if they are the same reference or equals says so.
                     if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                        return false;
                     }
                  }
                  return true;
               }
               la listIterator = listIterator(0);
               Iterator it = list.iterator();
               while (listIterator.hasNext()) {
                  if (!it.hasNext()) {
                     return false;
                  }
                  Object next = listIterator.next();
                  Object next2 = it.next();
                  if (next != next2 && (next == null || !next.equals(next2))) {
                     return false;
                  }
               }
               return !it.hasNext();
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public AbstractImmutableList subList(int i, int i2) {
      int i3 = i2 - i;
      ji.a_2.i(i, i2, size());
      // The full range, such as subList(0, size()), returns this list itself.
      if (i3 == size()) {
         return this;
      }
      // A zero-length range returns the shared pa_2.e; otherwise subList(2, 5) gives ma_2(this, 2,
      // 3), a start plus a length.
      if (i3 == 0) {
         return pa_2.e;
      }
      return new ma_2(this, i, i3);
   }

   @Override
   public final la listIterator(int i) {
      int size = size();
      // Valid start positions run from 0 to size inclusive.
      if (i >= 0 && i <= size) {
         if (isEmpty()) {
            return emptyIterator;
         }
         return new la(this, i);
      }
      throw new IndexOutOfBoundsException(ji.a_2.j(i, size, "index"));
   }

   @Override
   public final int hashCode() {
      int size = size();
      int i = 1;
      for (int i2 = 0; i2 < size; i2++) {
         // Uses the 31-multiplier rolling hash; element hashes 1 then 2 give (1*31+1)*31+2 = 994.
         i = (i * 31) + get(i2).hashCode();
      }
      return i;
   }

   @Override
   public final int indexOf(Object obj) {
      if (obj == null) {
         return -1;
      }
      int size = size();
      for (int i = 0; i < size; i++) {
         if (obj.equals(get(i))) {
            return i;
         }
      }
      return -1;
   }

   @Override
   public final Iterator iterator() {
      return listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object obj) {
      if (obj == null) {
         return -1;
      }
      // Scans from the end so the first hit is the last occurrence.
      for (int size = size() - 1; size >= 0; size--) {
         if (obj.equals(get(size))) {
            return size;
         }
      }
      return -1;
   }

   @Override
   public final ListIterator listIterator() {
      return listIterator(0);
   }

   @Override
   public final Object remove(int i) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int i, Object obj) {
      throw new UnsupportedOperationException();
   }
}
