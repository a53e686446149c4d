package app.support4;

import androidx.lifecycle.MultiTypeHolder;

public final class ViewState {
   public final Boolean isActive;
   public final Boolean isHidden;
   public final Boolean isLocked;
   public final ProtoMessage owner;
   public final Long timeMillis;

   /**
    * A slot holding another type fails with ClassCastException. Null slots stay null.
    */
   public ViewState(MultiTypeHolder holder) {
      this.timeMillis = (Long)holder.primary;
      this.owner = (ProtoMessage)holder.secondary;
      this.isActive = (Boolean)holder.tertiary;
      this.isHidden = (Boolean)holder.quaternary;
      this.isLocked = (Boolean)holder.quinary;
   }
}
