/*
 * One class plays many unrelated roles through four shared slots (payload, second, third, count),
 * and the kind chosen by the constructor decides what each slot holds. Each method casts the slots
 * to the types its own constructor stored, so it only works on instances built for that role. The
 * roles shown are a dispatching view over byte, char or int buffers; a counter-mode derivation
 * over a digest, which needs k before g; a lazily started handler thread with counted release;
 * date-time field extraction that a positive count makes lenient; a byte reader whose count is the
 * read position; codeword column pruning and printing; blurred shadow drawing; and HMAC parameter
 * checks.
 */
package app.util;

import dramerex.g_2;
import dramerex.j6_2;
import dramerex.k6_2;
import dramerex.pe4;
import dramerex.se4;
import dramerex.ws;
import dramerex.x3_2;
import dramerex.xc_2;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.media3.session.legacy.k0;
import androidx.recyclerview.widget.v2_2;

import calendar.CalendarSystem;
import calendar.IsoCalendarSystem;

import app.support4.Preconditions;

import com.tellevo.file.R;
import com.tellevo.file.fragment.AppSelectDialogFragment;
import com.google.android.gms.internal.measurement.fi_2;
import com.google.android.gms.internal.measurement.he_2;
import com.google.android.gms.internal.measurement.nf_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.si_2;
import com.google.android.gms.internal.measurement.ti_2;
import com.google.common.util.concurrent.ListenableFuture;

import components.Component;

import concurrent.AsyncCall;
import concurrent.FutureUtils;
import concurrent.RemoteActionItem;

import datetime.DateTimeSource;

import detection.BoundingBox;
import detection.IndicatorColumn;

import app.support5.DocumentUtils;

import elements.Element;

import filelist.FileListFragment;
import app.ui2.ResultCallback2;

import format.DateFormatter;
import format.OverriddenTemporal;

import input.Source;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.crypto.spec.SecretKeySpec;

import kdf.KdfParameters;

import mac.ConfigWrapper;

import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.DerivationParameters;
import org.bouncycastle.crypto.t_2;
import org.bouncycastle.crypto.v_2;

import points.ServiceConstants;

import refs.LongArrayRef;

import app.fragment.effects.FragmentEffectUtils;

import temporal.CalendarField;
import temporal.ContextKeyConstants;
import temporal.KeyedContext;
import temporal.TimeField;
import temporal.TimeQuery;

import time.CalendarDate;
import time.TemporalException;
import time.Zone;

import app.filebrowser2.AppItem;
import app.filebrowser2.DocumentsViewModel;
import app.filebrowser2.VFolderFragment;

public final class TaggedHolder implements AsyncCall, ResultCallback2, Component, t_2, Element {
   public static TaggedHolder instance;
   // Selects which role this instance plays.
   public final int kind;
   public Object payload;
   public Object second;
   public Object third;
   /**
    * Reused per role as read position, buffer mode, digest size, open count, leniency flag, column
    * count, shadow size or HMAC output length.
    */
   public int count;

   /**
    * The marker argument is ignored, so every slot keeps its default of null or zero.
    */
   public TaggedHolder(char marker, int kind) {
      this.kind = kind;
   }

   /**
    * Throws x3_2 unless value is an exact multiple of the divisor built from the constants; seek
    * and sliceAt call it first so their later division or shift by the same unit drops no
    * remainder.
    */
   public static final void checkDivisor(long value) throws x3_2 {
      long[] constants = {};
      long base = constants[0];
      if (value % ((~base & constants[1] | constants[2]) + (base & constants[3] | constants[4]) - constants[5] + constants[6] ^ constants[7] % constants[8]) != 0L) {
         throw new x3_2();
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics are erased at runtime, so the original exception object is thrown unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler sees
      // the branch end.
      throw (T) thrown;
   }

   // Writes the value as four big-endian bytes.
   public static void putIntBigEndian(int value, byte[] out) {
      // Most significant byte first, so 0x01020304 gives out = {1, 2, 3, 4}; out needs at least
      // four elements.
      out[0] = (byte) (value >>> 24);
      out[1] = (byte) (value >>> 16);
      out[2] = (byte) (value >>> 8);
      out[3] = (byte) value;
   }

   /**
    * Turns an offset in units into an element index and makes it the read position in count; any
    * Throwable, checked or not, leaves through sneakyThrow unchanged.
    */
   public void seek(long offset) {
      try {
         long[] constants = {};
         long base = constants[0];
         long unit = (~base & constants[1] | constants[2]) + (base & constants[3] | constants[4]) - constants[5] + constants[6] ^ constants[7] % constants[8];
         checkDivisor(offset);
         long index = offset / unit;
         // The index may equal the array length, which puts the position at the end, but anything
         // past it or negative is rejected before count changes.
         if (index < 0L || index > ((se4) this.payload).a.length) {
            throw new j6_2();
         }
         // The cast cannot overflow here, because the bound check above keeps index at or below an
         // int array length.
         this.count = (int) index;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onResult(AppItem app) {
      // Kind 6 serves a FileListFragment and every other kind a VFolderFragment; both branches
      // append the package name to the path in second, then open the linked uri or show a hint and
      // open the tree picker with count as its request value, and the dialog in payload is
      // dismissed even when app is null.
      switch(this.kind) {
         case 6 -> {
            // For example, a path of "Android/data" and package "a.b" becomes "Android/data/a.b",
            // and the tree picker receives that longer path.
            if (app != null) {
               ((LongArrayRef)this.second).value = (((LongArrayRef)this.second).value) + "/" + app.packageName;
               if (app.linked && app.uri != null) {
                  FileListFragment.openUri((FileListFragment)this.third, app.uri, null, 6);
               } else {
                  ((FileListFragment)this.third).showMessage(R.string.just_click_the_bottom_button);
                  String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                  DocumentUtils.openTreePicker(this.count, (FileListFragment)this.third, (String)((LongArrayRef)this.second).value);
               }
            }

            ((AppSelectDialogFragment)this.payload).z(false, false);
         }
         default -> {
            // Same steps as the kind 6 branch, but openUri and the picker target the
            // VFolderFragment in third.
            if (app != null) {
               ((LongArrayRef)this.second).value = (((LongArrayRef)this.second).value) + "/" + app.packageName;
               if (app.linked && app.uri != null) {
                  boolean enabled = VFolderFragment.ENABLED;
                  ((VFolderFragment)this.third).openUri(app.uri, null);
               } else {
                  ((VFolderFragment)this.third).showMessage(R.string.just_click_the_bottom_button);
                  String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                  DocumentUtils.openTreePicker(this.count, (VFolderFragment)this.third, (String)((LongArrayRef)this.second).value);
               }
            }

            ((AppSelectDialogFragment)this.payload).z(false, false);
         }
      }
   }

   @Override
   public ListenableFuture call() throws ExecutionException {
      // Starts from an immediate future holding initial and, for each index below count whose
      // result future reports done, chains one more asynchronous stage after the previous one.
      nf_2 source = (nf_2)this.payload;
      q1_2 initial = (q1_2)this.second;
      int size = this.count;
      ArrayList results = (ArrayList)this.third;
      ListenableFuture future = FutureUtils.immediateFuture(initial);

      for(int index = 0; index < size; ++index) {
         if ((Boolean)FutureUtils.getDone((Future)results.get(index))) {
            // A done entry whose matching element in source.b is not null ends the whole call with
            // an exception instead of adding a stage.
            if (((List)source.b).get(index) != null) {
               throw new ClassCastException();
            }

            he_2 marker = new he_2(1);
            int tag = ti_2.a;
            si_2 context = fi_2.a();
            // Each stage is attached to the future built so far, so the stages run in index order
            // and the returned future finishes after the last one.
            future = FutureUtils.transformAsync(future, new nf_2(5, context, marker), RemoteActionItem.INSTANCE);
         }
      }

      // When no entry qualifies, this is still the immediate future of initial.
      return future;
   }

   public int arrayOffset2() {
      // g_2.z maps the mode in count to 0, 1 or 2, picking the ByteBuffer, CharBuffer or IntBuffer
      // slot; position2 and remaining2 use the same dispatch, so only the slot for the mode has to
      // be non-null.
      switch(g_2.z(this.count)) {
         case 0:
            return ((ByteBuffer)this.payload).arrayOffset();
         case 1:
            return ((CharBuffer)this.second).arrayOffset();
         case 2:
            return ((IntBuffer)this.third).arrayOffset();
         default:
            throw new UnsupportedOperationException("Not reached");
      }
   }

   public void startCameraThread() {
      // third is the lock; the thread and its handler are created once, on first use, and only
      // while count shows the thread is open.
      synchronized(this.third) {
         if (this.payload == null) {
            if (this.count <= 0) {
               throw new IllegalStateException("CameraThread is not open");
            }

            this.second = new HandlerThread("CameraThread");
            ((HandlerThread)this.second).start();
            // HandlerThread.getLooper waits until the started thread has prepared its looper, so
            // the handler is bound to the new thread.
            this.payload = new Handler(((HandlerThread)this.second).getLooper());
         }
      }
   }

   public void postToCameraThread(Runnable task) {
      synchronized(this.third) {
         // Java monitors are reentrant, so calling startCameraThread while already holding the
         // same lock is allowed and guarantees a handler exists before posting.
         this.startCameraThread();
         ((Handler)this.payload).post(task);
      }
   }

   // Counter-mode key derivation over the digest.
   @Override
   public int g(int length, byte[] out) {
      // count holds the digest size from the digest constructor, and second and third hold the
      // secret and info set by k, so k must run before this.
      int digestSize = this.count;
      v_2 digest = (v_2)this.payload;
      // Zero or negative lengths are rejected, and out must hold length bytes, since output is
      // always written from index 0.
      if (length <= 0) {
         throw new IllegalArgumentException("len must be > 0");
      } else if (out.length - length < 0) {
         throw new OutputLengthException("output buffer too small");
      }

      // Each block is digest(counter, secret, info) with a four-byte big-endian counter that
      // starts at 1.
      int counter = 1;
      int offset = 0;
      byte[] block = new byte[digestSize];

      byte[] counterBytes = new byte[4];
      digest.reset();

      byte[] data;
      // Full blocks are written while more than one block is needed; with digest size 32 and
      // length 80, counters 1 and 2 fill bytes 0 to 63, and the loop stops when counter reaches 80
      // / 32 = 2, leaving counter 3.
      if (length > digestSize) {
         while(true) {
            putIntBigEndian(counter, counterBytes);
            digest.update(counterBytes, 0, counterBytes.length);
            data = (byte[])this.second;
            digest.update(data, 0, data.length);
            data = (byte[])this.third;
            digest.update(data, 0, data.length);
            digest.doFinal(block, 0);
            System.arraycopy(block, 0, out, offset, digestSize);
            offset += digestSize;
            int next = counter + 1;
            if (counter >= length / digestSize) {
               counter = next;
               break;
            }
            counter = next;
         }
      }

      // The tail block copies only what is still missing: in the example, counter 3 supplies the
      // last 16 bytes; with length 64 nothing is left, and with length 32 the loop is skipped and
      // counter 1 fills all 32 bytes here.
      if (offset < length) {
         putIntBigEndian(counter, counterBytes);
         digest.update(counterBytes, 0, counterBytes.length);
         data = (byte[])this.second;
         digest.update(data, 0, data.length);
         data = (byte[])this.third;
         digest.update(data, 0, data.length);
         digest.doFinal(block, 0);
         System.arraycopy(block, 0, out, offset, length - offset);
      }

      return length;
   }

   /**
    * A positive count makes field reads lenient: an unreadable field yields null instead of the
    * TemporalException, which is rethrown only when count is zero or below.
    */
   public Long extractLong(TimeField field) {
      try {
         return ((DateTimeSource)this.payload).getLong(field);
      } catch (TemporalException e) {
         if (this.count > 0) {
            return null;
         }

         throw e;
      }
   }

   /**
    * A null query result is an error only when count is exactly zero; any other count passes the
    * null back to the caller.
    */
   public Object extractValue(TimeQuery query) {
      KeyedContext context = (DateTimeSource)this.payload;
      Object value = context.query(query);
      if (value != null) {
         return value;
      } else if (this.count == 0) {
         StringBuilder message = new StringBuilder("Unable to extract value: ");
         message.append(context.getClass());
         throw new TemporalException(message.toString());
      } else {
         return value;
      }
   }

   public int position2() {
      int mode = g_2.z(this.count);
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               throw new UnsupportedOperationException("Not reached");
            } else {
               return ((IntBuffer)this.third).position();
            }
         } else {
            return ((CharBuffer)this.second).position();
         }
      } else {
         return ((ByteBuffer)this.payload).position();
      }
   }

   @Override
   public void k(DerivationParameters parameters) {
      // Only KdfParameters are accepted; their secret and info become the second and third inputs
      // to every block that g hashes.
      if (parameters instanceof KdfParameters) {
         KdfParameters kdfParameters = (KdfParameters)parameters;
         this.second = kdfParameters.secret;
         this.third = kdfParameters.info;
      } else {
         throw new IllegalArgumentException("KDF parameters required for generator");
      }
   }

   /**
    * Synchronized because both shared Paint objects are mutated on every call; the alpha mask is
    * blurred by the filter, and offset receives where that mask sits relative to the bitmap.
    */
   public synchronized void drawBlurShadow(Bitmap bitmap, BlurMaskFilter filter, Canvas canvas) {

      int[] offset = new int[2];
      ((Paint)this.payload).setMaskFilter(filter);
      Bitmap alpha = bitmap.extractAlpha((Paint)this.payload, offset);
      ((Paint)this.second).setAlpha(30);
      // Two shadow passes at alpha 30 and 61 out of 255; the second is moved down by count / 48
      // pixels, so a count of 96 shifts it by 2.
      canvas.drawBitmap(alpha, (float)offset[0], (float)offset[1], (Paint)this.second);
      ((Paint)this.second).setAlpha(61);
      canvas.drawBitmap(alpha, (float)offset[0], (float)offset[1] + (float)this.count * 0.020833334F, (Paint)this.second);
      ((Paint)this.second).setAlpha(255);
      // Restoring full alpha before drawing the bitmap itself at the origin places the opaque
      // image over both shadow passes.
      canvas.drawBitmap(bitmap, 0.0F, 0.0F, (Paint)this.second);

   }

   /**
    * Ends one use of the thread under the payload lock; open is false once count is not positive,
    * and it goes to checkState before count is lowered.
    */
   public void release() {
      synchronized(this.payload) {
         boolean open;
         if (this.count > 0) {
            open = true;
         } else {
            open = false;
         }

         Preconditions.checkState(open);
         --this.count;
         // Only the last release quits the thread and clears both slots, so a later start must
         // build a new thread.
         if (this.count == 0 && this.third != null) {
            ((HandlerThread)this.third).quit();
            this.third = null;
            this.second = null;
         }
      }
   }

   public int remaining2() {
      int mode = g_2.z(this.count);
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               throw new UnsupportedOperationException("Not reached");
            } else {
               return ((IntBuffer)this.third).remaining();
            }
         } else {
            return ((CharBuffer)this.second).remaining();
         }
      } else {
         return ((ByteBuffer)this.payload).remaining();
      }
   }

   /**
    * Restores the unset state that the Source constructor starts with, count -1 and second null.
    */
   public void reset() {
      this.count = -1;
      this.second = null;
   }

   @Override
   public String toString() {

      // Kind 0 prints its fields, kind 3 prints the codeword grid row by row, kind 4 defers to the
      // wrapped temporal, and every other kind uses Object.toString.
      switch(this.kind) {
         case 0 -> {
            return String.format("WindowsVersion[%s, %s, %d, %s]", this.payload, this.second, this.count, this.third);
         }

         case 3 -> {
            int columnCount = this.count;
            k0[] columns = (k0[])this.second;
            k0 first;
            // The row count comes from the first column, or from the last slot of the columnCount
            // + 2 array when the first is empty.
            if (columns[0] != null) {
               first = columns[0];
            } else {
               first = columns[columnCount + 1];
            }

            try (Formatter formatter = new Formatter()) {
               for(int row = 0; row < ((v2_2[]) first.c).length; ++row) {
                  formatter.format("", row);

                  for(int column = 0; column < columnCount + 2; ++column) {
                     k0[] current = ((k0[])this.second);
                     // A missing column or a missing codeword both print the same empty cell, so
                     // every row keeps columnCount + 2 cells.
                     if (current[column] == null) {
                        formatter.format("    |   ");
                     } else {
                        v2_2 codeword = ((v2_2[]) current[column].c)[row];
                        if (codeword == null) {
                           formatter.format("    |   ");
                        } else {
                           formatter.format("", codeword.f, codeword.e);
                        }
                     }
                  }

                  formatter.format("");
               }

               return formatter.toString();
            }
         }

         case 4 -> {
            return ((DateTimeSource)this.payload).toString();
         }

         default -> {
            return super.toString();
         }
      }
   }

   public TaggedHolder(int count, int kind, Object payload, Object second, Object third) {
      this.kind = kind;
      this.payload = payload;
      this.second = second;
      this.third = third;
      this.count = count;
   }

   /**
    * The reader in second reads the element at count; count is raised before the read runs, so it
    * stays advanced even when the read throws, and an IndexOutOfBoundsException is reported as
    * j6_2.
    */
   public long nextByte() throws j6_2 {
      byte value;
      try {
         value = ((k6_2)this.second).a((se4)this.payload, this.count++);
      } catch (IndexOutOfBoundsException e) {
         throw new j6_2(e);
      }
      // The byte widens with its sign, so a stored -1 returns -1L.
      return value;
   }

   public TaggedHolder(nf_2 source, q1_2 initial, int size, ArrayList results) {
      this.kind = 2;
      this.payload = source;
      this.second = initial;
      this.count = size;
      this.third = results;
   }

   /**
    * count is set to the digest's output size, which g uses as its block length.
    */
   public TaggedHolder(v_2 digest) {
      this.kind = 11;
      this.payload = digest;
      this.count = digest.getDigestSize();
   }

   /**
    * Clears codewords in the column that break the expected progression of f values, scanning from
    * the top to the bottom edge of the bounds on the column's side; lastRow starts at -1, so a
    * first f of 0 counts as the next row.
    */
   public void pruneSlots(k0 column) {
      if (column != null) {
         IndicatorColumn indicatorColumn = (IndicatorColumn)column;
         v2_2 metadata = (v2_2)this.payload;
         v2_2[] codewords = (v2_2[]) indicatorColumn.c;

         for(v2_2 codeword : codewords) {
            if (codeword != null) {
               codeword.e();
            }
         }

         indicatorColumn.adjustCodewords(codewords, metadata);
         BoundingBox bounds = indicatorColumn.bounds;
         boolean leftSide = indicatorColumn.leftSide;
         ServiceConstants top = leftSide ? bounds.leftTop : bounds.rightTop;
         ServiceConstants bottom = leftSide ? bounds.leftBottom : bounds.rightBottom;

         int index = indicatorColumn.rowToIndex((int)top.y);
         int end = indicatorColumn.rowToIndex((int)bottom.y);
         int lastRow = -1;
         int maxRowHeight = 1;
         int currentRowHeight = 0;

         for(; index < end; ++index) {
            v2_2 codeword = codewords[index];
            if (codeword != null) {
               int rowNumber = codeword.f;
               int difference = rowNumber - lastRow;
               // A repeated f lengthens the current run, and a step of exactly one records the
               // longest run so far in maxRowHeight.
               if (difference == 0) {
                  ++currentRowHeight;
               } else {
                  if (difference == 1) {
                     maxRowHeight = Math.max(maxRowHeight, currentRowHeight);
                     lastRow = codeword.f;
                  } else {
                     // Backward jumps, values at or beyond metadata.f, and gaps larger than the
                     // index are dropped; continue skips the run reset below.
                     if (difference < 0 || rowNumber >= metadata.f || difference > index) {
                        codewords[index] = null;
                        continue;
                     }

                     // Large gaps are scaled by the run height; with maxRowHeight 4, a gap of 3
                     // becomes 6, so at index 10 slots 9 down to 4 are checked.
                     if (maxRowHeight > 2) {
                        difference *= maxRowHeight - 2;
                     }

                     boolean outOfRange;
                     if (difference >= index) {
                        outOfRange = true;
                     } else {
                        outOfRange = false;
                     }

                     // The codeword is dropped if the scaled gap reaches the index or any earlier
                     // slot inside the gap already holds a codeword.
                     for(int back = 1; back <= difference && !outOfRange; ++back) {
                        outOfRange = codewords[index - back] != null;
                     }

                     if (outOfRange) {
                        codewords[index] = null;
                        continue;
                     }

                     lastRow = codeword.f;
                  }

                  // Every accepted step to a new f value begins a fresh run of height 1.
                  currentRowHeight = 1;
               }
            }
         }
      }

   }

   /**
    * Kind 1 reader: payload starts as se4.b, count is the read position, and second holds a fresh
    * xc_2(4) beside the given reader in third.
    */
   public TaggedHolder(xc_2 reader) {
      this.kind = 1;
      xc_2 defaultReader = new xc_2(4);
      this.payload = se4.b;
      this.count = 0;
      this.second = defaultReader;
      this.third = reader;
   }

   /**
    * Checks that the position plus length is a whole number of units, then moves count forward by
    * length >> shift and returns the elements in between.
    */
   public se4 sliceAt(long length) throws j6_2, x3_2 {
      int[] constants = {};
      int base = constants[0];
      int maskA = constants[1];
      int orA = constants[2];
      int maskB = constants[3];
      int orB = constants[4];
      int termA = constants[5];
      int termB = constants[6];
      int dividend = constants[7];
      int divisor = constants[8];
      int shift = ws.a(maskA & ~base | orA, base & maskB | orB, termA, termB) ^ dividend % divisor;
      checkDivisor(this.currentOffset() + length);
      int start = this.count;
      long startLong = (long)start;
      se4 data = (se4)this.payload;
      long size = (long)data.a.length;
      long end = (length >> shift) + startLong;

      // end < start catches a negative length or an overflow, and end > size catches a slice past
      // the data, both as j6_2 before count changes.
      if (end <= size && end >= startLong) {
         int endIndex;
         se4 slice;
         try {
            k6_2 reader = (k6_2)this.second;
            endIndex = (int)end;
            slice = reader.a(data, start, endIndex);
         } catch (IndexOutOfBoundsException e) {
            // Bounds were already checked, so an IndexOutOfBoundsException here is reported as an
            // AssertionError.
            throw new AssertionError(pe4.a(""), e);
         }

         this.count = endIndex;
         return slice;
      } else {
         throw new j6_2();
      }
   }


   /**
    * Uses the same unit as seek, so seek(currentOffset()) brings count back to its present value.
    */
   public long currentOffset() {
      long[] constants = {};
      long base = constants[0];
      long unit = (~base & constants[1] | constants[2]) + (base & constants[3] | constants[4]) - constants[5] + constants[6] ^ constants[7] % constants[8];
      return (long)this.count * unit;
   }

   /**
    * count -1 marks no value yet, the same state reset restores.
    */
   public TaggedHolder(Source source) {
      this.kind = 9;
      this.payload = source;
      this.count = -1;
   }

   public TaggedHolder(int mode, ByteBuffer bytes, CharBuffer chars, IntBuffer ints) {
      this.kind = 16;
      this.count = mode;
      this.payload = bytes;
      this.second = chars;
      this.third = ints;
   }

   /**
    * The column array has two more slots than the column count; toString falls back to the last
    * slot when the first is empty.
    */
   public TaggedHolder(v2_2 metadata, BoundingBox bounds) {
      this.kind = 3;
      this.payload = metadata;
      int columnCount = metadata.b;
      this.count = columnCount;
      this.third = bounds;
      this.second = new k0[columnCount + 2];
   }

   /**
    * Paint flag 3 combines anti-aliasing and bitmap filtering; the blur radius is size / 96, so a
    * size of 96 gives a radius of 1.
    */
   public TaggedHolder(int size) {
      this.kind = 17;
      this.count = size;
      this.payload = new Paint(3);
      this.second = new Paint(3);
      this.third = new BlurMaskFilter((float)size * 0.010416667F, BlurMaskFilter.Blur.NORMAL);
   }

   /**
    * Kind 7 is refused unless isFipsBuild(2) holds, the key has at least 16 bytes and the name
    * matches exactly; count receives the output length in bytes, so "HMACSHA256" gives 32.
    */
   public TaggedHolder(String algorithm, SecretKeySpec key) throws GeneralSecurityException {
      this.kind = 7;
      ThreadLocal local = new ConfigWrapper(this);
      this.payload = local;
      if (FragmentEffectUtils.isFipsBuild(2)) {
         this.second = algorithm;
         this.third = key;
         if (key.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
         } else {
            int index;
            // Matching is case-sensitive, so "HmacSHA256" reaches the default and throws
            // NoSuchAlgorithmException.
            switch(algorithm) {
            case "HMACSHA1":
               index = 0;
               break;
            case "HMACSHA224":
               index = 1;
               break;
            case "HMACSHA256":
               index = 2;
               break;
            case "HMACSHA384":
               index = 3;
               break;
            case "HMACSHA512":
               index = 4;
               break;
            default:
               index = -1;
               break;
            }

            switch(index) {
            case 0:
               this.count = 20;
               break;
            case 1:
               this.count = 28;
               break;
            case 2:
               this.count = 32;
               break;
            case 3:
               this.count = 48;
               break;
            case 4:
               this.count = 64;
               break;
            default:
               StringBuilder message = new StringBuilder();
               message.append("unknown Hmac algorithm: ");
               message.append(algorithm);
               throw new NoSuchAlgorithmException(message.toString());
            }

            // The thread-local value is first requested only after the key and algorithm checks
            // pass, so those failures surface before it.
            local.get();
         }
      } else {
         throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
      }
   }

   public TaggedHolder(byte marker, int kind) {
      this.kind = kind;
      // Kind 8 builds a map in third, sets count to 8787 and a pool of 50 threads per processor;
      // kind 15 uses a new object in third, and other kinds one in payload.
      if (kind != 8) {
         if (kind != 15) {
            this.payload = new Object();
            this.second = null;
            this.third = null;
            this.count = 0;
         } else {
            this.count = 0;
            this.third = new Object();
         }
      } else {
         this.second = null;
         this.third = new HashMap();
         this.count = 8787;
         int processors = Runtime.getRuntime().availableProcessors();
         Log.i("SocketServer", processors + "");
         // With 8 processors the fixed pool holds 400 threads.
         this.payload = Executors.newFixedThreadPool(processors * 50);
      }
   }

   public TaggedHolder(DateTimeSource temporal, DateFormatter formatter) {
      this.kind = 4;
      // An override calendar equal to the temporal's own is dropped; any other one wraps the
      // temporal in an OverriddenTemporal that reports the override.
      CalendarSystem override = formatter.overrideCalendar;
      if (override != null) {
         CalendarSystem current = (CalendarSystem)temporal.query(ContextKeyConstants.CALENDAR);
         Zone zone = (Zone)temporal.query(ContextKeyConstants.ZONE);
         boolean same;
         if (current == null) {
            same = override == null;
         } else if (override != null) {
            same = current.equals(override);
         } else {
            same = false;
         }

         CalendarDate date = null;
         if (same) {
            override = null;
         }

         if (override != null) {
            CalendarSystem effective;
            if (override != null) {
               effective = override;
            } else {
               effective = current;
            }

            if (override != null) {
               // A temporal with epoch days is turned into a date in the override calendar;
               // without them, any supported date-based field makes the override invalid.
               if (temporal.isSupported(CalendarField.EPOCH_DAY)) {
                  date = CalendarDate.from(temporal);
               } else if (override != IsoCalendarSystem.INSTANCE || current != null) {
                  CalendarField[] fields = CalendarField.values();
                  for(int index = 0; index < fields.length; ++index) {
                     CalendarField field = fields[index];
                     if (field.isDateBased() && temporal.isSupported(field)) {
                        throw new TemporalException("Invalid override chronology for temporal: " + override + " " + temporal);
                     }
                  }
               }
            }

            temporal = new OverriddenTemporal(date, temporal, effective, zone);
         }
      }

      // payload ends up holding the original or the wrapped temporal, and the two formatter
      // settings go into second and third.
      this.payload = temporal;
      this.second = formatter.primarySetting;
      this.third = formatter.secondarySetting;

   }

   /**
    * Kind 10 keeps the id, version, data and key ids in the four slots, with the version in count.
    */
   public TaggedHolder(UUID id, int version, byte[] data, UUID[] keyIds) {
      this.kind = 10;
      this.payload = id;
      this.count = version;
      this.second = data;
      this.third = keyIds;
   }
}
