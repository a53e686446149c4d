/*
 * Immutable result record for a hotspot: success flag, reason code, network name, passphrase,
 * hidden flag and security type. equals, hashCode and toString also include a constant FALSE
 * labelled system, so it never tells two instances apart.
 */
package com.tellevo.file;

import com.tellevo.base.HashCodes;

public final class HotspotInfo {
   public final boolean hidden;
   public final String name;
   public final String passphrase;
   public final Integer reason;
   public final Boolean success;
   public final int type;

   public HotspotInfo(Boolean success, Integer reason, String name, String passphrase, boolean hidden, int type) {
      this.success = success;
      this.reason = reason;
      this.name = name;
      this.passphrase = passphrase;
      this.hidden = hidden;
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HotspotInfo)) {
         return false;
      } else {
         // success and reason are compared with equals called on this object's value. A null here
         // throws NullPointerException, while a null only in the other object gives false. name
         // and passphrase go through h00.k_2.a.
         HotspotInfo info = (HotspotInfo)other;
         Boolean system = Boolean.FALSE;
         return system.equals(system) && this.success.equals(info.success) && this.reason.equals(info.reason)
               && h00.k_2.a(this.name, info.name) && h00.k_2.a(this.passphrase, info.passphrase)
               && this.hidden == info.hidden && this.type == info.type;
      }
   }

   @Override
   public final int hashCode() {
      // The 31-multiplier chain covers the same fields in the same order as equals, so equal
      // objects hash alike. A null name or passphrase contributes 0, but a null success or reason
      // throws.
      int hash = Boolean.FALSE.hashCode() * 31;
      hash = (this.success.hashCode() + hash) * 31;
      hash = (this.reason.hashCode() + hash) * 31;
      String name = this.name;
      hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
      String passphrase = this.passphrase;
      hash = HashCodes.addBoolean((hash + (passphrase != null ? passphrase.hashCode() : 0)) * 31, 31, this.hidden);
      return Integer.hashCode(this.type) + hash;
   }

   @Override
   public final String toString() {
      Boolean system = Boolean.FALSE;
      StringBuilder builder = new StringBuilder("HotspotInfo(system=");
      builder.append(system);
      builder.append(", success=");
      builder.append(this.success);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", passphrase=");
      builder.append(this.passphrase);
      builder.append(", q2=");
      builder.append(this.hidden);
      builder.append(", type=");
      return dramerex.g_2.k(this.type, ")", builder);
   }
}
