/*
 * Finds a nested record in a mapped buffer by walking two directories: a big-endian header whose
 * records give a tag and an offset, then an entry list inside the matching table that points at
 * the record. The result holds a little-endian duplicate, the record's root position and where its
 * size table starts. Any failed lookup throws IOException.
 */
package app.support4;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import n1.Mp4Box;

public abstract class Mp4MetadataReader {
   public static Mp4Box readMetadataBox(MappedByteBuffer var0) throws IOException {
      ByteBuffer var1 = var0.duplicate();
      var1.order(ByteOrder.BIG_ENDIAN);
      var1.position(var1.position() + 4);
      // The record count is read unsigned, and a count above 100 is rejected before any scan.
      int var2 = var1.getShort() & '\uffff';
      if (var2 <= 100) {
         var1.position(var1.position() + 6);
         int var3 = 0;

         long var4;
         while(true) {
            if (var3 >= var2) {
               var4 = -1L;
               break;
            }

            // Each directory record is 16 bytes: a tag, a skipped word, an unsigned offset and a
            // skipped word.
            int var6 = var1.getInt();
            var1.position(var1.position() + 4);
            var4 = (long)var1.getInt() & 4294967295L;
            var1.position(var1.position() + 4);
            if (1835365473 == var6) {
               break;
            }

            ++var3;
         }

         if (var4 != -1L) {
            // This moves to the absolute offset var4, because the current position cancels out.
            var1.position(var1.position() + (int)(var4 - (long)var1.position()));
            var1.position(var1.position() + 12);
            long var8 = (long)var1.getInt() & 4294967295L;

            int var7;
            // Each entry is 12 bytes: a tag, an offset relative to the table at var4, and an
            // ignored word.
            for(int var10 = 0; (long)var10 < var8; ++var10) {
               var7 = var1.getInt();
               long var11 = (long)var1.getInt() & 4294967295L;
               var1.getInt();
               if (1164798569 == var7 || 1701669481 == var7) {
                  var1.position((int)(var11 + var4));
                  Mp4Box var14 = new Mp4Box();
                  var1.order(ByteOrder.LITTLE_ENDIAN);
                  // Reads are little-endian from here. The int at the record start is added to
                  // give the root position, and the int stored there is subtracted to find the
                  // size table.
                  var7 = var1.getInt(var1.position());
                  var2 = var1.position() + var7;
                  var14.buffer = var1;
                  var14.position = var2;
                  var2 -= var1.getInt(var2);
                  var14.tableStart = var2;
                  var14.tableSize = var14.buffer.getShort(var2);
                  return var14;
               }
            }

            throw new IOException("Cannot read metadata.");
         } else {
            throw new IOException("Cannot read metadata.");
         }
      } else {
         throw new IOException("Cannot read metadata.");
      }
   }
}
