/*
 * Copies five values from an f1_2 holder into immutable boxed fields.
 */
package app.support4;

import androidx.lifecycle.f1_2;

public final class ViewState {
   public final Boolean isActive;
   public final Boolean isHidden;
   public final Boolean isLocked;
   public final ProtoMessage owner;
   public final Long timeMillis;

   /**
    * Casts fail with ClassCastException on mismatched types; nulls pass through.
    */
   public ViewState(f1_2 holder) {
      this.timeMillis = (Long)holder.b;
      this.owner = (ProtoMessage)holder.c;
      this.isActive = (Boolean)holder.d;
      this.isHidden = (Boolean)holder.e;
      this.isLocked = (Boolean)holder.f;
   }
}
