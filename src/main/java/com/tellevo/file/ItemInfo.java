/*
 * Mutable description of one tab entry. tabId and index are fixed at construction, while title,
 * subTitle, absPath and uri can change, and all but title start as null. equals and hashCode cover
 * all six fields, so changing a field after the object is stored in a hash-based collection
 * changes its hash, and lookups will miss it.
 */
package com.tellevo.file;

import android.net.Uri;

public final class ItemInfo {
   public final int index;
   public String subTitle;
   public String title;
   public final String tabId;
   public String absPath;
   public Uri uri;

   public ItemInfo(String tabId, int index, String title) {
      this.tabId = tabId;
      this.index = index;
      this.title = title;
      this.subTitle = null;
      this.absPath = null;
      this.uri = null;
   }

   @Override
   public final boolean equals(Object other) {
      // tabId must be non-null here, because it is compared with plain equals. The nullable fields
      // go through h00.k_2.a instead.
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemInfo)) {
         return false;
      } else if (!this.tabId.equals(((ItemInfo)other).tabId)) {
         return false;
      } else {
         ItemInfo info = (ItemInfo)other;
         if (this.index != info.index) {
            return false;
         } else if (!h00.k_2.a(this.title, info.title)) {
            return false;
         } else if (!h00.k_2.a(this.subTitle, info.subTitle)) {
            return false;
         } else if (!h00.k_2.a(this.absPath, info.absPath)) {
            return false;
         } else if (!h00.k_2.a(this.uri, info.uri)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are hashed in the same order as equals. Each null optional field contributes 0
      // before the next multiplication by 31.
      int hash = dramerex.g_2.d(this.index, this.tabId.hashCode() * 31, 31);
      String value = this.title;
      int part;
      if (value == null) {
         part = 0;
      } else {
         part = value.hashCode();
      }

      hash = (hash + part) * 31;
      value = this.subTitle;
      if (value == null) {
         part = 0;
      } else {
         part = value.hashCode();
      }

      hash = (hash + part) * 31;
      value = this.absPath;
      if (value == null) {
         part = 0;
      } else {
         part = value.hashCode();
      }

      part = (hash + part) * 31;
      Uri uri = this.uri;
      // hash is reused for the uri part, which is added last without a further multiplication.
      hash = 0;
      if (uri != null) {
         hash = uri.hashCode();
      }

      return part + hash;
   }

   @Override
   public final String toString() {
      String title = this.title;
      String subTitle = this.subTitle;
      String absPath = this.absPath;
      Uri uri = this.uri;
      StringBuilder builder = dramerex.g_2.q(this.index, "TAB(id=", this.tabId, ", index=", ", title=");
      dramerex.g_2.w(builder, title, ", subTitle=", subTitle, ", absPath=");
      builder.append(absPath);
      builder.append(", uri=");
      builder.append(uri);
      builder.append(")");
      return builder.toString();
   }
}
