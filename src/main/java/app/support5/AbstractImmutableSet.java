/*
 * Supplies Set equality and hashing for f9_2 subclasses. Two sets are equal when their sizes match
 * and this set contains every element of the other. The hash is the sum of the element hashes.
 */
package app.support5;

import java.util.Iterator;
import java.util.Set;

import app.support5.f9_2;

/* The class "AbstractImmutableSet" implements the interface "java.util.Set"; equality and hash code follow the Set contract. */
public abstract class AbstractImmutableSet extends f9_2 implements Set {
   public transient AbstractImmutableList asList;

   @Override
   public final boolean equals(Object obj) {
      if (obj != this) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
               // If containsAll throws NullPointerException or ClassCastException, the catch turns
               // that into a result of not equal.
               if (size() == set.size()) {
                  if (!containsAll(set)) {
                     return false;
                  }
                  return true;
               }
            } catch (NullPointerException | ClassCastException ignored) {
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Iterator it = iterator();
      int i = 0;
      while (it.hasNext()) {
         Object next = it.next();
         // A null element adds 0; Integers 1 and 2 give a hash of 3.
         i += next != null ? next.hashCode() : 0;
      }
      return i;
   }
}
