/*
 * Holds one drag session's clip items, file paths and session id as an immutable value with
 * field-wise equality, hashing and a readable string form. DropUtils keeps one in a static field,
 * and DragDropHandler reads its first path to detect a drop onto the folder the drag came from.
 */
package app.dragdrop;

import g00.Intrinsics;

import java.util.ArrayList;

public final class DragData {
   public final ArrayList clipList;
   public final ArrayList paths;
   public final String sessionUid;

   public DragData(ArrayList clipList, ArrayList paths, String sessionUid) {
      this.clipList = clipList;
      this.paths = paths;
      this.sessionUid = sessionUid;
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof DragData)) {
         return false;
      } else {
         DragData other = (DragData)object;
         if(!Intrinsics.a(this.clipList, other.clipList)) {
            return false;
         } else if(!Intrinsics.a(this.paths, other.paths)) {
            return false;
         } else if(!Intrinsics.a(this.sessionUid, other.sessionUid)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // clipList and paths are dereferenced without checks, so both must be non-null whenever the
      // object is hashed; only sessionUid may be null, and it hashes as 0.
      int clipHash = this.clipList.hashCode();
      int pathsHash = this.paths.hashCode();
      String uid = this.sessionUid;
      int uidHash;
      if(uid == null) {
         uidHash = 0;
      } else {
         uidHash = uid.hashCode();
      }

      // Worked example: clipHash 1, pathsHash 2 and a null uid give (2 + 1*31)*31 + 0 = 1023.
      return (pathsHash + clipHash * 31) * 31 + uidHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DragData(clipList=");
      builder.append(this.clipList);
      builder.append(", paths=");
      builder.append(this.paths);
      builder.append(", session_uid=");
      return dramerex.g_2.o(builder, this.sessionUid, ")");
   }
}
