/*
 * Set base whose equality follows the Set contract: another Set is equal when the sizes match and
 * this set contains all of its elements. hashCode comes from CollectionUtil.hashSum.
 */
package app.support4;

import app.glide.CollectionUtil;
import java.util.Set;

public abstract class AbstractImmutableSet extends CloudUiState implements Set {
   /**
    * Transient, so Java serialization skips it.
    */
   public transient ImmutableList asList;

   @Override
   public final boolean equals(Object var1) {
      if (var1 == this) {
         return true;
      } else if (this != var1) {
         if (var1 instanceof Set) {
            Set var2 = (Set)var1;

            try {
               if (this.size() == var2.size() && this.containsAll(var2)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException var3) {
               // sets whose elements cannot be compared are not equal
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return CollectionUtil.hashSum(this);
   }
}
