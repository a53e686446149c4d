/*
 * Bundles several unrelated helpers behind one class: the int kind chosen by each constructor
 * decides what the two untyped slots b_2 and c hold and which methods apply. Kind 7 holds a
 * ModulusField and a coefficient array stored highest degree first, and h, T, N, O, y and toString
 * do polynomial arithmetic on it. Kind 18, built by z from a KeysetProto, holds an unmodifiable
 * list of keyset entries that E, I, J and K read and check. The l0(int) constructor's default case
 * gives two SparseArrays that the download-store methods lock on: b_2 maps ids to download models,
 * and c maps ids to lists of connection records. Kind 17 holds an AES/CBC cipher that x uses to
 * write an encrypted container (header, IV, cipher text, trailing MAC) and v uses to read one
 * back; both methods are synchronized and both re-init that one cipher.
 */
package androidx.media3.session.legacy;

import dramerex.c3_2;
import dramerex.w2_2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.ImageDecoder;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.f1_2;
import androidx.media3.session.p3_2;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.vFISHv;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.util.concurrent.ListenableFuture;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import app.crypto.keyformat.KeyDataProto;
import app.crypto.keyformat.KeyInfoProto;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import app.crypto.keyformat.KeyProto;
import app.crypto.keyformat.KeyStatus;
import app.crypto.keyformat.KeysetInfoProto;
import app.crypto.keyformat.KeysetProto;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import com.liulishuo.filedownloader.util.FileDownloadLog;

public final class l0 implements rpc.Interceptor, app.db.Listener, i7_2, settings.SettingsLoader, auth.AuthCallback, concurrent.Callable2, inject.Factory {
   /**
    * Kind tag set by every constructor. toString switches on it (7, 16, 18), and it fixes how b_2
    * and c must be cast, so a method called on an instance of the wrong kind fails with a
    * ClassCastException.
    */
   public final int a_2;
   /**
    * First payload slot. Depending on kind it holds, for example, the ModulusField of a
    * polynomial, the keyset entry list, the SparseArray of download models, the MediaSessionCompat
    * or the files client.
    */
   public Object b_2;
   /**
    * Second payload slot. Depending on kind it holds, for example, the coefficient array, the
    * SparseArray of connection-record lists, the shared Cipher, the download path or a delegate
    * Callable2.
    */
   public Object c;

   /**
    * Stores both objects as given. The four-argument constructor further down swaps them.
    */
   public l0(int kind, Object first, Object second) {
      a_2 = kind;
      b_2 = first;
      c = second;
   }

   /**
    * Accepts a status only when its ordinal is 1, 2 or 3, so ordinal 0 and any constant after the
    * third are refused. z uses it to reject keys under strict validation, and E and K use it to
    * refuse entries.
    */
   public static boolean L(KeyStatus status) {
      int ordinal = status.ordinal();
      return ordinal == 1 || ordinal == 2 || ordinal == 3;
   }

   public static byte[] U(char[] chars) {
      byte[] bytes = new byte[chars.length];
      for (int i = 0; i < chars.length; i++) {
         bytes[i] = (byte) chars[i];
      }
      return bytes;
   }

   /**
    * Builds the key's serialization record from the proto's type URL, value, material type and
    * prefix type. A RAW-prefixed key gets a null ID requirement. Any other prefix type carries the
    * key id, so key id 42 with a non-RAW prefix passes 42.
    */
   public static f1_2 V(KeyProto key) throws GeneralSecurityException {
      int keyId = key.getKeyId();
      Integer idRequirement = key.getOutputPrefixType() == OutputPrefixType.RAW ? null : Integer.valueOf(keyId);
      return f1_2.f(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(),
            keyutil.ProtoEnums.fromProtoMaterialType(key.getKeyData().getKeyMaterialType()),
            keyutil.ProtoEnums.fromProtoPrefixType(key.getOutputPrefixType()), idRequirement);
   }

   /**
    * Copies the whole file into out in 4096-byte chunks. It closes only the input stream, leaving
    * out open so x can keep appending header fields after the copied bytes.
    */
   public static void W(BufferedOutputStream out, File file) throws IOException {
      byte[] buffer = new byte[4096];
      FileInputStream in = new FileInputStream(file);
      while (true) {
         int read = in.read(buffer);
         if (read == -1) {
            break;
         }
         out.write(buffer, 0, read);
      }
      o(in);
   }

   /**
    * Throws on the first key whose material type is UNKNOWN_KEYMATERIAL, SYMMETRIC or
    * ASYMMETRIC_PRIVATE, so only keysets made of public or remote key material pass. An empty
    * keyset passes.
    */
   public static void i(KeysetProto keysetProto) throws GeneralSecurityException {
      for (KeyProto key : (Iterable<KeyProto>) keysetProto.getKeyList()) {
         if (key.getKeyData().getKeyMaterialType() == KeyMaterialType.UNKNOWN_KEYMATERIAL
               || key.getKeyData().getKeyMaterialType() == KeyMaterialType.SYMMETRIC
               || key.getKeyData().getKeyMaterialType() == KeyMaterialType.ASYMMETRIC_PRIVATE) {
            throw new GeneralSecurityException(c3_2.m("keyset contains key material of type ",
                  key.getKeyData().getKeyMaterialType().name(), " for type url ", key.getKeyData().getTypeUrl()));
         }
      }
   }

   /**
    * Closes quietly: it ignores a null argument and swallows the IOException from close, so it can
    * sit in finally blocks without masking an earlier exception.
    */
   public static void o(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException ignored) {
         }
      }
   }

   /**
    * Decodes the source through a header listener built from the requested width, height and
    * options. A result that is not an AnimatedImageDrawable becomes an IOException, and an
    * animated one is wrapped as a kind-2 DrawableResource.
    */
   public static imageresource.DrawableResource r(ImageDecoder.Source source, int width, int height,
         com.bumptech.glide.load.Options options) throws IOException {
      Drawable drawable = ImageDecoder.decodeDrawable(source, new com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener(width, height, options));
      if (!(drawable instanceof AnimatedImageDrawable)) {
         throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
      }
      return new imageresource.DrawableResource(2, (AnimatedImageDrawable) drawable);
   }

   /**
    * Turns a KeysetProto into an unmodifiable list of keyset entries. Each key is parsed through
    * the shared registry. When the VALIDATE_KEYSETS flag is off, a key that fails to parse is kept
    * as an UnparseableKey marked parseFailed. When the flag is on, a parse failure, a status
    * refused by L, a duplicated id or a missing primary each throws. For example, ids 5, 7, 5
    * throw under the flag but are all kept without it.
    */
   public static final l0 z(KeysetProto keysetProto) throws GeneralSecurityException {
      if (keysetProto.getKeyCount() <= 0) {
         throw new GeneralSecurityException("empty keyset");
      }
      ArrayList entries = new ArrayList<>(keysetProto.getKeyCount());
      Iterator iterator = keysetProto.getKeyList().iterator();
      keysetapi.KeySerializer registry;
      Object lenientConfig;
      int primaryFound;
      while (true) {
         boolean hasNext = iterator.hasNext();
         // These three locals are reset at the top of every pass, so after the loop exits
         // lenientConfig starts as null and primaryFound as 0 for the checks below.
         registry = keysetapi.ParsedKey.REGISTRY;
         lenientConfig = null;
         primaryFound = 0;
         if (!hasNext) {
            break;
         }
         KeyProto key = (KeyProto) iterator.next();
         int keyId = key.getKeyId();
         boolean parseFailed;
         keysetapi.ParsedKey parsedKey;
         try {
            f1_2 serialization = V(key);
            // The first test compares the serializer type with itself, so the shared REGISTRY is
            // what parses the key, cast to the serializer type.
            keysetapi.KeySerializerType serializer = keysetapi.KeySerializerType.class.equals(keysetapi.KeySerializerType.class)
                  ? keysetapi.KeySerializerType.class.cast(registry)
                  : keysetapi.KeySerializerType.class.equals(keysetapi.DefaultKeySerializer.class) && !((AtomicBoolean) keyflags.ParsingFlags.VALIDATE_KEYSETS.value).get()
                  ? keysetapi.KeySerializerType.class.cast(new keysetapi.DefaultKeySerializer(0)) : null;
            if (serializer == null) {
               throw new GeneralSecurityException("Passed in configuration cannot be used to serialize into proto keyset format.");
            }
            parsedKey = serializer.parseKey(serialization);
            parseFailed = false;
         } catch (GeneralSecurityException e) {
            if ((keysetapi.DefaultKeySerializer.class.equals(keysetapi.KeySerializerType.class) ? keysetapi.DefaultKeySerializer.class.cast(registry)
                  : keysetapi.DefaultKeySerializer.class.equals(keysetapi.DefaultKeySerializer.class) && !((AtomicBoolean) keyflags.ParsingFlags.VALIDATE_KEYSETS.value).get()
                  ? keysetapi.DefaultKeySerializer.class.cast(new keysetapi.DefaultKeySerializer(0)) : null) == null) {
               throw e;
            }
            parsedKey = new keyutil.UnparseableKey(V(key));
            parseFailed = true;
         }
         // After these branches lenientConfig is non-null exactly when VALIDATE_KEYSETS is off.
         // The checks that follow only run in strict mode.
         if (keysetapi.DefaultKeySerializer.class.equals(keysetapi.KeySerializerType.class)) {
            lenientConfig = keysetapi.DefaultKeySerializer.class.cast(registry);
         } else if (keysetapi.DefaultKeySerializer.class.equals(keysetapi.DefaultKeySerializer.class) && !((AtomicBoolean) keyflags.ParsingFlags.VALIDATE_KEYSETS.value).get()) {
            lenientConfig = keysetapi.DefaultKeySerializer.class.cast(new keysetapi.DefaultKeySerializer(0));
         }
         if (lenientConfig == null && !L(key.getStatus())) {
            throw new GeneralSecurityException("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.");
         }
         // The primary flag comes from comparing each key's id with the proto's primary id, so
         // several entries can carry it when ids repeat. Only strict mode rejects that, through
         // the duplicate check below.
         entries.add(new keysetapi.KeysetEntry(parsedKey, key.getStatus(), keyId, keyId == keysetProto.getPrimaryKeyId(), parseFailed));
      }
      List unmodifiableEntries = Collections.unmodifiableList(entries);
      if (keysetapi.DefaultKeySerializer.class.equals(keysetapi.KeySerializerType.class)) {
         lenientConfig = keysetapi.DefaultKeySerializer.class.cast(registry);
      } else if (keysetapi.DefaultKeySerializer.class.equals(keysetapi.DefaultKeySerializer.class) && !((AtomicBoolean) keyflags.ParsingFlags.VALIDATE_KEYSETS.value).get()) {
         lenientConfig = keysetapi.DefaultKeySerializer.class.cast(new keysetapi.DefaultKeySerializer(0));
      }
      // Strict mode only: it walks the entries once, rejecting the first repeated id and recording
      // whether any entry is primary.
      if (lenientConfig == null) {
         HashSet seenIds = new HashSet<>();
         for (keysetapi.KeysetEntry entry : (List<keysetapi.KeysetEntry>) unmodifiableEntries) {
            int id = entry.id;
            if (seenIds.contains(id)) {
               throw new GeneralSecurityException(dramerex.g_2.j(id, "KeyID ",
                     " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."));
            }
            seenIds.add(id);
            if (entry.primary) {
               primaryFound = 1;
            }
         }
         if (primaryFound == 0) {
            throw new GeneralSecurityException("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
         }
      }
      // Kind 18 is what toString uses to print the keyset info. It pairs the entry list with an
      // empty map.
      return new l0(18, unmodifiableEntries, new HashMap());
   }

   /**
    * Under the records lock, it finds the connection record for this id whose index matches and
    * sets its offset, stopping at the first match. An unknown id or an index with no record does
    * nothing.
    */
   @Override
   public void updateProgress(int id, long offset, int index) {
      synchronized ((SparseArray) c) {
         List records = (List) ((SparseArray) c).get(id);
         if (records != null) {
            for (com.liulishuo.filedownloader.model.ConnectionModel record : (List<com.liulishuo.filedownloader.model.ConnectionModel>) records) {
               if (record.getIndex() == index) {
                  record.setCurrentOffset(offset);
                  return;
               }
            }
            return;
         }
      }
   }

   /**
    * Drops every connection record stored for the id. The download model in b_2 is left alone.
    */
   @Override
   public void removeItems(int id) {
      synchronized ((SparseArray) c) {
         ((SparseArray) c).remove(id);
         return;
      }
   }

   /**
    * Chooses the cipher parameters from the value of dramerex.g_2.z(1). Values 0 and 1 give a
    * plain IvParameterSpec, value 2 gives a GCMParameterSpec with a 128-bit tag, and any other
    * value throws.
    */
   public AlgorithmParameterSpec C(byte[] iv) {
      int mode = dramerex.g_2.z(1);
      if (mode != 0 && mode != 1) {
         if (mode != 2) {
            throw new IllegalArgumentException("Unknown mode");
         }
         return new GCMParameterSpec(128, iv);
      }
      return new IvParameterSpec(iv);
   }

   @Override
   public void onRetryFailure(int id, Exception e) {
   }

   /**
    * Returns the entry at the index only if the index is in range, its proto status passes L and
    * it parsed. K calls it for every index, so one bad entry makes building a primitive fail.
    */
   public keysetapi.KeysetEntry E(int index) {
      List entries = (List) this.b_2;
      if (index < 0 || index >= entries.size()) {
         throw new IndexOutOfBoundsException(c3_2.h(index, entries.size(), "Invalid index ", " for keyset of size "));
      }
      keysetapi.KeysetEntry entry = (keysetapi.KeysetEntry) entries.get(index);
      if (!L(entry.protoStatus)) {
         throw new IllegalStateException(dramerex.g_2.j(index, "Keyset-Entry at position ", " has wrong status"));
      }
      if (entry.parseFailed) {
         throw new IllegalStateException(dramerex.g_2.j(index, "Keyset-Entry at position ",
               " didn't parse correctly"));
      }
      return (keysetapi.KeysetEntry) entries.get(index);
   }

   /**
    * A null model is only logged. A model whose id is already present is removed and then put
    * again, so the stored object is replaced. The lookup and the write take the lock separately.
    */
   @Override
   public void updateModel(FileDownloadModel model) {
      if (model == null) {
         FileDownloadLog.w(this, "update but model == null!");
         return;
      }
      if (getModel(model.getId()) != null) {
         synchronized ((SparseArray) b_2) {
            ((SparseArray) b_2).remove(model.getId());
            ((SparseArray) b_2).put(model.getId(), model);
            return;
         }
      }
      synchronized ((SparseArray) b_2) {
         ((SparseArray) b_2).put(model.getId(), model);
         return;
      }
   }

   /**
    * Coefficients are stored highest degree first, so degree d sits at index length - 1 - d. For
    * [3, 0, 5], meaning 3x^2 + 5, G(0) is 5 and G(2) is 3.
    */
   public int G(int degree) {
      int[] coefficients = (int[]) c;
      return coefficients[coefficients.length - 1 - degree];
   }

   /**
    * Because the polynomial constructor strips leading zeros, length - 1 is the true degree. The
    * zero polynomial, stored as [0], reports degree 0.
    */
   public int H() {
      return ((int[]) c).length - 1;
   }

   /**
    * Rebuilds a KeysetProto from the entries, serializing each parsed key through the registry,
    * and then reduces it to a KeysetInfoProto. The info keeps only each key's type URL, status,
    * prefix type and id, plus the primary id.
    */
   public KeysetInfoProto I() throws GeneralSecurityException {
      com.google.crypto.tink.shaded.protobuf.t_2 keysetBuilder = KeysetProto.newBuilder();
      for (keysetapi.KeysetEntry entry : (List<keysetapi.KeysetEntry>) b_2) {
         keysetapi.ParsedKey key = entry.getKey();
         int id = entry.id;
         KeyStatus status = entry.protoStatus;
         keysetapi.KeySerializerType serializer = keysetapi.KeySerializerType.class.equals(keysetapi.KeySerializerType.class)
               ? keysetapi.KeySerializerType.class.cast(keysetapi.ParsedKey.REGISTRY)
               : keysetapi.KeySerializerType.class.equals(keysetapi.DefaultKeySerializer.class) && !((AtomicBoolean) keyflags.ParsingFlags.VALIDATE_KEYSETS.value).get()
               ? keysetapi.KeySerializerType.class.cast(new keysetapi.DefaultKeySerializer(0)) : null;
         if (serializer == null) {
            throw new GeneralSecurityException("Passed in configuration cannot be used to parse and serialize proto keysets.");
         }
         f1_2 serialization = serializer.serializeKey(key);
         // A key whose serialization carries a fixed ID must sit under that same id in the entry
         // list; a mismatch throws instead of writing an inconsistent keyset.
         Integer idRequirement = key.getIdRequirement();
         if (idRequirement != null && idRequirement.intValue() != id) {
            throw new GeneralSecurityException("Wrong ID set for key with ID requirement");
         }
         com.google.crypto.tink.shaded.protobuf.t_2 keyBuilder = KeyProto.newBuilder();
         com.google.crypto.tink.shaded.protobuf.t_2 keyDataBuilder = KeyDataProto.newBuilder();
         String typeUrl = (String) serialization.b;
         keyDataBuilder.d();
         KeyDataProto.setTypeUrl((KeyDataProto) keyDataBuilder.b, typeUrl);
         com.google.crypto.tink.shaded.protobuf.h_2 value = (com.google.crypto.tink.shaded.protobuf.h_2) serialization.c;
         keyDataBuilder.d();
         KeyDataProto.setValue((KeyDataProto) keyDataBuilder.b, value);
         KeyMaterialType materialType = keyutil.ProtoEnums.toProtoMaterialType((keyformat.PrefixType) serialization.d);
         keyDataBuilder.d();
         KeyDataProto.setKeyMaterialType((KeyDataProto) keyDataBuilder.b, materialType);
         keyBuilder.d();
         KeyProto.setKeyData((KeyProto) keyBuilder.b, (KeyDataProto) keyDataBuilder.a());
         keyBuilder.d();
         KeyProto.setStatus((KeyProto) keyBuilder.b, status);
         keyBuilder.d();
         KeyProto.setKeyId((KeyProto) keyBuilder.b, id);
         OutputPrefixType prefixType = keyutil.ProtoEnums.toProtoPrefixType((keyformat.PrefixType) serialization.e);
         keyBuilder.d();
         KeyProto.setOutputPrefixType((KeyProto) keyBuilder.b, prefixType);
         KeyProto keyProto = (KeyProto) keyBuilder.a();
         keysetBuilder.d();
         KeysetProto.addKey((KeysetProto) keysetBuilder.b, keyProto);
         // Each primary entry overwrites the primary id, so if several entries are flagged, the
         // last one in list order wins.
         if (entry.primary) {
            keysetBuilder.d();
            KeysetProto.setPrimaryKeyId((KeysetProto) keysetBuilder.b, id);
         }
      }
      // No key value is copied into the info built below. That is why toString for kind 18 can
      // print it.
      KeysetProto keysetProto = (KeysetProto) keysetBuilder.a();
      com.google.crypto.tink.shaded.protobuf.t_2 infoBuilder = KeysetInfoProto.newBuilder();
      int primaryKeyId = keysetProto.getPrimaryKeyId();
      infoBuilder.d();
      KeysetInfoProto.setPrimaryKeyId((KeysetInfoProto) infoBuilder.b, primaryKeyId);
      for (KeyProto key : (Iterable<KeyProto>) keysetProto.getKeyList()) {
         com.google.crypto.tink.shaded.protobuf.t_2 keyInfoBuilder = KeyInfoProto.newBuilder();
         String typeUrl = key.getKeyData().getTypeUrl();
         keyInfoBuilder.d();
         KeyInfoProto.setTypeUrl((KeyInfoProto) keyInfoBuilder.b, typeUrl);
         KeyStatus status = key.getStatus();
         keyInfoBuilder.d();
         KeyInfoProto.setStatus((KeyInfoProto) keyInfoBuilder.b, status);
         OutputPrefixType prefixType = key.getOutputPrefixType();
         keyInfoBuilder.d();
         KeyInfoProto.setOutputPrefixType((KeyInfoProto) keyInfoBuilder.b, prefixType);
         int keyId = key.getKeyId();
         keyInfoBuilder.d();
         KeyInfoProto.setKeyId((KeyInfoProto) keyInfoBuilder.b, keyId);
         KeyInfoProto keyInfo = (KeyInfoProto) keyInfoBuilder.a();
         infoBuilder.d();
         KeysetInfoProto.addKeyInfo((KeysetInfoProto) infoBuilder.b, keyInfo);
      }
      return (KeysetInfoProto) infoBuilder.a();
   }

   /**
    * Returns the first entry flagged primary. It throws if that entry's status is not ENABLED, and
    * also throws when no entry is primary. Later primaries are not looked at.
    */
   public keysetapi.KeysetEntry J() {
      for (keysetapi.KeysetEntry entry : (List<keysetapi.KeysetEntry>) b_2) {
         if (entry != null && entry.primary) {
            if (entry.status != keysetapi.KeyStatusType.ENABLED) {
               throw new IllegalStateException("Keyset has primary which isn't enabled");
            }
            return entry;
         }
      }
      throw new IllegalStateException("Keyset has no valid primary");
   }

   /**
    * Builds the wrapped primitive for this keyset. The outer loop only searches for an ENABLED
    * entry: the first one found triggers all checks and either returns or throws, and none found
    * throws. It checks every entry for a clean parse and an accepted status, refuses more than one
    * enabled primary, and then hands this keyset to the wrapper registered for KeysetPrimitive in
    * the global registry.
    */
   public Object K() throws GeneralSecurityException {
      keysetapi.KeyStatusType enabled = keysetapi.KeyStatusType.ENABLED;
      List entries = (List) this.b_2;
      int index = 0;
      for (int i = 0; i < entries.size(); i++) {
         if (((keysetapi.KeysetEntry) entries.get(i)).status == enabled) {
            int checked = 0;
            while (checked < entries.size()) {
               if (!((keysetapi.KeysetEntry) entries.get(checked)).parseFailed && L(((keysetapi.KeysetEntry) entries.get(checked)).protoStatus)) {
                  checked++;
                  continue;
               }
               keysetapi.ParsedKey failedKey = ((keysetapi.KeysetEntry) entries.get(checked)).key;
               String typeUrl;
               // The error names the type URL only when the failing key kept its raw
               // serialization. Any other failing key is reported as "(unknown)".
               if (failedKey instanceof keyutil.UnparseableKey) {
                  f1_2 serialization = ((keyutil.UnparseableKey) failedKey).serialization;
                  Object materialType = serialization.d;
                  typeUrl = (String) serialization.b;
               } else {
                  typeUrl = "(unknown)";
               }
               throw new GeneralSecurityException("Key parsing of key with index " + checked + " and type_url " + typeUrl
                     + " failed, unable to get primitive");
            }
            // Counts enabled primaries through E, which re-checks every entry. A second one
            // throws, but zero primaries is not rejected here.
            int primaryCount = 0;
            for (; index < entries.size(); index++) {
               keysetapi.KeysetEntry entry = E(index);
               if (entry.status == enabled && entry.primary) {
                  if (primaryCount != 0) {
                     throw new GeneralSecurityException("keyset contains multiple primary keys");
                  }
                  primaryCount = 1;
               }
            }
            keyutil.PrimitiveRegistry registry = keyutil.MutableRegistry.GLOBAL.registry.get();
            HashMap wrappers = registry.wrappers;
            if (!wrappers.containsKey(keysetapi.KeysetPrimitive.class)) {
               throw new GeneralSecurityException("No wrapper found for ".concat(String.valueOf(keysetapi.KeysetPrimitive.class)));
            }
            keyutil.PrimitiveWrapper wrapper = (keyutil.PrimitiveWrapper) wrappers.get(keysetapi.KeysetPrimitive.class);
            // The wrapper gets this keyset together with a helper built from the registry and the
            // wrapper itself.
            return wrapper.wrap(this, new w2_2(17, registry, wrapper));
         }
      }
      throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
   }

   /**
    * Tests for the zero polynomial. After leading zeros are trimmed, the first coefficient is 0
    * only for [0].
    */
   public boolean M() {
      return ((int[]) c)[0] == 0;
   }

   /**
    * Multiplies every coefficient by the scalar in the field. A scalar of 0 returns the field's
    * shared zero, and a scalar of 1 returns this same instance rather than a copy.
    */
   public l0 N(int scalar) {
      int[] coefficients = (int[]) c;
      modmath.ModulusField field = (modmath.ModulusField) this.b_2;
      if (scalar == 0) {
         return field.zero;
      }
      if (scalar == 1) {
         return this;
      }
      int length = coefficients.length;
      int[] product = new int[length];
      for (int i = 0; i < length; i++) {
         product[i] = field.multiply(coefficients[i], scalar);
      }
      return new l0(field, product);
   }

   /**
    * Multiplies two polynomials by convolution, so lengths m and n give m + n - 1 coefficients,
    * each summed with the field's add. For example, (x + 2)(x + 3) as [1, 2] times [1, 3] gives
    * [1, 5, 6]. Either factor being zero returns the field's zero, and mismatched fields throw.
    */
   public l0 O(l0 other) {
      modmath.ModulusField field = (modmath.ModulusField) this.b_2;
      if (!field.equals((modmath.ModulusField) other.b_2)) {
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
      }
      if (!M() && !other.M()) {
         int[] coefficients = (int[]) c;
         int length = coefficients.length;
         int[] otherCoefficients = (int[]) other.c;
         int otherLength = otherCoefficients.length;
         int[] product = new int[length + otherLength - 1];
         for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            for (int j = 0; j < otherLength; j++) {
               int target = i + j;
               product[target] = field.add(product[target], field.multiply(coefficient, otherCoefficients[j]));
            }
         }
         return new l0(field, product);
      }
      return field.zero;
   }

   /**
    * A result code of 0 posts the typeface to the callback on the stored executor. Any other code
    * is handed on, with the callback, in a different task on the same executor.
    */
   public void P(fontrequest.TypefaceResult result) {
      com.airbnb.epoxy.g0_2 executor = (com.airbnb.epoxy.g0_2) c;
      app.core2.DispatchHandler callback = (app.core2.DispatchHandler) this.b_2;
      int resultCode = result.result;
      if (resultCode == 0) {
         Typeface typeface = result.typeface;
         executor.execute(new runnables.CallbackRunnable(5, callback, typeface));
         return;
      }
      executor.execute(new androidx.viewpager2.widget.o_2(callback, resultCode, 9));
   }

   /**
    * Passes the callback and the handler it runs on straight to the held session.
    */
   public void Q(MediaSessionCompat.Callback callback, Handler handler) {
      ((MediaSessionCompat) this.b_2).setCallback(callback, handler);
   }

   public void R(PlaybackStateCompat state) {
      // The served session keeps the state, tells its controller callbacks and sets the
      // platform state built from it.
      ((MediaSessionCompat) this.b_2).setPlaybackState(state);
   }

   public com.dropbox.core.DbxDownloader<com.dropbox.core.v2.files.FileMetadata> S() {
      try {
         // The served files client sends 2/files/download for the path (no revision) and turns a
         // route error into its DownloadErrorException.
         return ((com.dropbox.core.v2.files.DbxUserFilesRequests) this.b_2).download((String) c);
      } catch (Throwable t) {
         // Any checked exception from the download call passes through as is, not wrapped.
         throw rethrow(t);
      }
   }

   /**
    * Subtracts by adding the negated other polynomial. Each coefficient c becomes (929 - c) % 929,
    * so 5 becomes 924, and the final % keeps 0 at 0 instead of 929. A zero operand returns this,
    * and mismatched fields throw.
    */
   public l0 T(l0 other) {
      if (!((modmath.ModulusField) this.b_2).equals((modmath.ModulusField) other.b_2)) {
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
      }
      if (other.M()) {
         return this;
      }
      modmath.ModulusField field = (modmath.ModulusField) other.b_2;
      int[] coefficients = (int[]) other.c;
      int length = coefficients.length;
      int[] negated = new int[length];
      for (int i = 0; i < length; i++) {
         int coefficient = coefficients[i];
         negated[i] = (929 - coefficient) % 929;
      }
      return h(new l0(field, negated));
   }

   /**
    * Calls the auth manager service over the binder. If the binder is in-process, its local
    * interface is used directly; otherwise a proxy is built. It writes the interface token, the
    * token string and the extras, then sends transaction 2 and reads back a Bundle. A null Bundle
    * becomes an IOException, and a false "booleanResult" becomes an AuthException carrying the
    * "Error" string. Success returns null.
    */
   @Override
   public Object callAuthService(IBinder binder) throws IOException, auth.AuthException {
      int marker = com.google.android.gms.internal.auth.c0_2.j;
      com.google.android.gms.internal.auth.k0 service;
      if (binder == null) {
         service = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
         service = localInterface instanceof com.google.android.gms.internal.auth.k0 ? (com.google.android.gms.internal.auth.k0) localInterface
               : new com.google.android.gms.internal.auth.o_2(binder,
               "com.google.android.auth.IAuthManagerService", 2);
      }
      String token = (String) this.b_2;
      Bundle extras = (Bundle) c;
      binderproxy.BaseProxy proxy = (com.google.android.gms.internal.auth.o_2) service;
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(proxy.descriptor);
      data.writeString(token);
      com.google.android.gms.internal.auth.c_2.b(data, extras);
      Parcel reply = proxy.transactAndGetReply(data, 2);
      BaseBundle result = (Bundle) com.google.android.gms.internal.auth.c_2.a(reply, Bundle.CREATOR);
      // The reply parcel is recycled once the Bundle has been read out of it, so the result does
      // not depend on the parcel afterwards.
      reply.recycle();
      if (result == null) {
         auth.AuthLogger.INSTANCE.log("Service call returned null.");
         throw new IOException("Service unavailable.");
      }
      String error = result.getString("Error");
      if (!result.getBoolean("booleanResult")) {
         throw new auth.AuthException(error);
      }
      return null;
   }

   @Override
   public void onStatus(int id) {
   }

   public a9_2 c(b7_2 event) {
      a9_2 builder = ((a9_2) b_2).d();
      builder.g((String) c, event);
      return builder;
   }

   /**
    * Moves the shared task state from NOT_RUN to STARTED atomically, so the delegate runs at most
    * once. Any later call, or a call after the state has already moved on, gets a cancelled future
    * instead.
    */
   @Override
   public ListenableFuture call() throws Exception {
      AtomicReference task = (futures.FutureTask2) this.b_2;
      if (!task.compareAndSet(futures.TaskState.NOT_RUN, futures.TaskState.STARTED)) {
         return com.google.common.util.concurrent.Futures.immediateCancelledFuture();
      }
      return ((concurrent.Callable2) c).call();
   }

   /**
    * Clears only the download models. Connection records in c survive a clear.
    */
   @Override
   public void clear() {
      synchronized ((SparseArray) b_2) {
         ((SparseArray) b_2).clear();
         return;
      }
   }

   /**
    * Creates the list for the id on first use, then appends under the records lock. Duplicate
    * records are kept.
    */
   @Override
   public void add(com.liulishuo.filedownloader.model.ConnectionModel record) {
      int id = record.getId();
      synchronized ((SparseArray) c) {
         List records = (List) ((SparseArray) c).get(id);
         if (records == null) {
            records = new ArrayList<>();
            ((SparseArray) c).put(id, records);
         }
         records.add(record);
      }
   }

   /**
    * Removes only the download model. That id's connection records stay until removeItems is
    * called.
    */
   @Override
   public void removeById(int id) {
      remove(id);
   }

   @Override
   public void onEvent(int id, String first, String second, long total) {
   }

   /**
    * Reuses the incoming request when it is already a SessionRequest for this same session
    * (compared by identity) with a client set. Otherwise it builds a new one, whose client is
    * routed to the session address's route.
    */
   @Override
   public rpc.Request2 wrapCall(rpc.Request2 request) {
      rpcscope.Session session = (rpcscope.Session) this.b_2;
      rpcscope.SessionRequest sessionRequest;
      if (request instanceof rpcscope.SessionRequest) {
         sessionRequest = (rpcscope.SessionRequest) request;
      } else {
         sessionRequest = null;
      }
      if (sessionRequest != null && sessionRequest.session == session && sessionRequest.client != null) {
         return sessionRequest;
      }
      app.crypto.gcm.Address address = session.address;
      rpc.Client client = ((rpc.Client) c).forRoute((rpc.Route) address.route);
      rpcscope.SessionRequest wrapped = new rpcscope.SessionRequest();
      wrapped.session = session;
      wrapped.client = client;
      return wrapped;
   }

   @Override
   public Object get() {
      // The event store's provider, as app.holder.MultiTypeHandler.get builds it (same names).
      support.TimeSource wallClock = new support.TimeSource(2);
      timing.MonotonicSource uptimeClock = new timing.MonotonicSource(2);
      Object store = ((provision.ValueProvider) b_2).get();
      provision.ValueProvider configProvider = (provision.ValueProvider) c;
      storage.Provider2 eventStore = (storage.Provider2) store;
      eventstore.StoreConfig config = eventstore.StoreConfig.DEFAULT_CONFIG;
      return new zg.h_2(wallClock, uptimeClock, config, eventStore, configProvider);
   }

   /**
    * Adds two polynomials by aligning their lowest-degree ends. The leading part of the longer
    * array is copied, and the overlapping tail is summed in the field. For example, [1, 2, 3] +
    * [4, 5] has a length difference of 1 and gives [1, 2+4, 3+5]. The constructor then trims any
    * leading zeros left by cancellation. Either operand being zero returns the other unchanged.
    */
   public l0 h(l0 other) {
      modmath.ModulusField field = (modmath.ModulusField) this.b_2;
      if (!field.equals((modmath.ModulusField) other.b_2)) {
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
      }
      if (M()) {
         return other;
      }
      if (other.M()) {
         return this;
      }
      int[] larger = (int[]) c;
      int[] smaller = (int[]) other.c;
      if (larger.length <= smaller.length) {
         int[] swap = larger;
         larger = smaller;
         smaller = swap;
      }
      int[] sum = new int[larger.length];
      int lengthDiff = larger.length - smaller.length;
      System.arraycopy(larger, 0, sum, 0, lengthDiff);
      for (int i = lengthDiff; i < larger.length; i++) {
         sum[i] = field.add(smaller[i - lengthDiff], larger[i]);
      }
      return new l0(field, sum);
   }

   @Override
   public void onRetry(int id) {
   }

   @Override
   public app.tasks.SettingsTask load(Object result) {
      try {
         return loadSettings(result);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Fetches the settings on the network executor, caches the JSON with its expiry, keeps the
   // parsed settings and completes the task waiting for them; the task given back is done.
   private app.tasks.SettingsTask loadSettings(Object result) throws InterruptedException, ExecutionException, JSONException {
      crashsettings.CrashSettingsController controller = (crashsettings.CrashSettingsController) c;
      // Blocks the calling thread until the fetch finishes on the network executor. A failure
      // there surfaces as an ExecutionException through rethrow.
      JSONObject settingsJson = (JSONObject) ((settingsfetch.SettingsFetcher) b_2).executors.networkExecutor
            .submit(new settingscallables.FetchSettingsCallable(7, this)).get();
      FileWriter writer = null;
      // A null JSON skips caching and leaves the pending settings task uncompleted, but a
      // completed task is still returned.
      if (settingsJson != null) {
         app.crash.Settings settings = ((settingsparse.SettingsJsonParser) controller.parser).parse(settingsJson);
         settingscache.SettingsFileCache cache = (settingscache.SettingsFileCache) controller.cache;
         long expiresAt = settings.expiresAtMillis;
         if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
         }
         try {
            // The expiry is written into the JSON before it is saved, so a later read of the cache
            // file carries it.
            settingsJson.put("expires_at", expiresAt);
            writer = new FileWriter(cache.file);
            writer.write(settingsJson.toString());
            writer.flush();
         } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
         } finally {
            crash.util.IoUtils.closeOrLog(writer, "Failed to close settings writer.");
         }
         crashsettings.CrashSettingsController.logSettingsJson("Loaded settings: ", settingsJson);
         String instanceId = (String) ((settingsmodel.SettingsRequest) controller.request).instanceId;
         // Mode 0 is Context.MODE_PRIVATE. The instance id from the request is saved with apply,
         // so the write is asynchronous.
         SharedPreferences.Editor editor = ((Context) controller.context)
               .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
         editor.putString("existing_instance_identifier", instanceId);
         editor.apply();
         ((AtomicReference) controller.settings).set(settings);
         ((com.google.android.gms.tasks.TaskCompletionSource) ((AtomicReference) controller.settingsTask).get()).trySetResult(settings);
      }
      app.tasks.SettingsTask done = new app.tasks.SettingsTask();
      done.setResult(null);
      return done;
   }

   @Override
   public void onDownloadProgress(int id, long soFar) {
   }

   @Override
   public void onBlockComplete(int id, int index, long start, long end, String path) {
   }

   /**
    * Builds the private key info only after checks that no public key or private value is missing,
    * that the private value d satisfies 0 < d < curve order, and that d times the generator equals
    * the stored public point. A mismatch in either value check throws "Invalid private value".
    */
   public ecdsa.EcdsaPrivateKeyInfo n() throws GeneralSecurityException {
      ecdsa.EcdsaPubKey publicKey = (ecdsa.EcdsaPubKey) this.b_2;
      if (publicKey == null) {
         throw new GeneralSecurityException("Cannot build without a ecdsa public key");
      }
      app.holder3.ValueHolder privateHolder = (app.holder3.ValueHolder) c;
      if (privateHolder == null) {
         throw new GeneralSecurityException("Cannot build without a private value");
      }
      BigInteger privateValue = (BigInteger) privateHolder.value;
      ECPoint publicPoint = publicKey.publicPoint;
      misc.EcdsaParams.Curve curveSpec = publicKey.parameters.getCurveType();
      BigInteger order = curveSpec.spec.getOrder();
      if (privateValue.signum() <= 0 || privateValue.compareTo(order) >= 0) {
         throw new GeneralSecurityException("Invalid private value");
      }
      ECParameterSpec spec = curveSpec.spec;
      // Tink's own ladder: checks the spec is NIST P256, P384 or P521 and the value's range,
      // multiplies the generator and checks the product is on the curve.
      ECPoint point = com.google.crypto.tink.internal.EllipticCurvesUtil.multiplyByGenerator(privateValue, spec);
      if (!point.equals(publicPoint)) {
         throw new GeneralSecurityException("Invalid private value");
      }
      return new ecdsa.EcdsaPrivateKeyInfo((ecdsa.EcdsaPubKey) this.b_2, (app.holder3.ValueHolder) c);
   }

   /**
    * Fails the waiting continuation at most once. The AtomicBoolean flips from false to true only
    * for the first error, and nothing is resumed after the continuation stops being active.
    */
   public void onError(Bundle bundle) {
      coroutines.Continuation continuation = (coroutines.Continuation) this.b_2;
      if (continuation.isActive() && ((AtomicBoolean) c).compareAndSet(false, true)) {
         continuation.resumeWith(app.support5.CoroutineResultUtil.failure(new Exception("HSDP prewarm failed: " + bundle)));
      }
   }

   @Override
   public void onDownloadError(int id, long soFar, Throwable error) {
   }

   /**
    * Reads the record list under the lock and returns a new list with its contents, so callers may
    * change the result without touching the store. An unknown id gives an empty list.
    */
   @Override
   public ArrayList getItems(int id) {
      ArrayList items = new ArrayList<>();
      List records;
      synchronized ((SparseArray) c) {
         records = (List) ((SparseArray) c).get(id);
      }
      if (records != null) {
         items.addAll(records);
      }
      return items;
   }

   /**
    * Drops the download model for the id and reports true, even when nothing was stored.
    */
   @Override
   public boolean remove(int id) {
      synchronized ((SparseArray) b_2) {
         ((SparseArray) b_2).remove(id);
         return true;
      }
   }

   @Override
   public FileDownloadModel getModel(int id) {
      synchronized ((SparseArray) b_2) {
         return (FileDownloadModel) ((SparseArray) b_2).get(id);
      }
   }

   @Override
   public void onRangeChanged(int id, int count) {
   }

   /**
    * Kind 7 prints the polynomial from the highest degree down and skips zero coefficients. A
    * coefficient of 1 is left out except on the constant term, so [2, 1, 0] prints "2x^2 + x" and
    * the zero polynomial prints an empty string. Kind 16 defers to the delegate, and kind 18
    * prints the key-material-free keyset info.
    */
   @Override
   public String toString() {
      switch (a_2) {
         case 7:
            {
               StringBuilder builder = new StringBuilder(H() * 8);
               for (int degree = H(); degree >= 0; degree--) {
                  int coefficient = G(degree);
                  if (coefficient != 0) {
                     if (coefficient < 0) {
                        builder.append(" - ");
                        coefficient = -coefficient;
                     } else if (builder.length() > 0) {
                        builder.append(" + ");
                     }
                     if (degree == 0 || coefficient != 1) {
                        builder.append(coefficient);
                     }
                     if (degree != 0) {
                        if (degree == 1) {
                           builder.append('x');
                        } else {
                           builder.append("x^");
                           builder.append(degree);
                        }
                     }
                  }
               }
               return builder.toString();
            }
         case 16:
            return ((concurrent.Callable2) c).toString();
         case 18:
            {
               com.google.crypto.tink.shaded.protobuf.v_2 keysetInfo;
               try {
                  keysetInfo = I();
               } catch (GeneralSecurityException e) {
                  throw new IllegalArgumentException("Cannot get keyset info: key cannot be serialized", e);
               }
               return keysetInfo.toString();
            }
         default:
            return super.toString();
      }
   }

   @Override
   public void onCompleted(int id, long total) {
   }

   /**
    * Decrypts a container written by x. It reads the trailing MAC first, then parses the header in
    * the order x writes it, checking the magic, version, lengths and SHA-style 32-byte hashes
    * along the way. It derives the key from the password with the IV as salt and streams the
    * cipher text through the shared cipher and the MAC. Finally it compares the MAC and then the
    * stored original hash against the digest of the written output file.
    */
   public synchronized void v(File input, File output, char[] password) {
      try {
         if (!input.exists() || input.length() <= 0L) {
            throw new IllegalArgumentException("Input file is either null or does not exist");
         }
         if (password == null || password.length == 0) {
            throw new IllegalArgumentException("Password is either null or empty");
         }
         byte[] originalHash = new byte[32];
         BufferedInputStream in = null;
         OutputStream out = null;
         try {
            Mac mac = Mac.getInstance(cryptoparams.CryptoParams.macAlgorithm(5));
            mac.init(new SecretKeySpec(U(password), cryptoparams.CryptoParams.macAlgorithm(5)));
            // The MAC length comes from the chosen algorithm, and the same length is cut off the
            // end of the file, matching the tag x appends last.
            byte[] storedMac = new byte[mac.getMacLength()];
            RandomAccessFile macReader = new RandomAccessFile(input, "r");
            try {
               // The file must be longer than the MAC alone, otherwise there is no header or
               // cipher text to read.
               if (macReader.length() - mac.getMacLength() <= 0L) {
                  throw new IOException("File does not contain sufficient data for decryption");
               }
               macReader.seek(macReader.length() - mac.getMacLength());
               macReader.read(storedMac);
            } finally {
               macReader.close();
            }
            out = new BufferedOutputStream(new FileOutputStream(output));
            in = new BufferedInputStream(new FileInputStream(input));
            byte[] magic = new byte["QTE".getBytes("UTF-8").length];
            int magicLength = in.read(magic);
            if (!"QTE".equals(new String(magic))) {
               throw new cryptoparams.InvalidFormatException();
            }
            // A version byte above 1 means a 4-byte big-endian version follows. x writes byte 2
            // and then int 3, which takes the full header branch below. headerLength counts every
            // byte consumed so the cipher-text length can be worked out later.
            int version = in.read();
            int headerLength = magicLength + 1;
            if (version > 1) {
               byte[] intBytes = new byte[4];
               headerLength += in.read(intBytes);
               version = ByteBuffer.wrap(intBytes).getInt();
            }
            if (version <= 0) {
               throw new cryptoparams.InvalidFormatException();
            }
            // Reads the fields in x's order: dictionary length, hash and bytes; encrypted
            // dictionary length, hash and bytes; original length; original hash; an 8-byte marker;
            // 32 filler bytes. Each length and marker must be positive, and each embedded block
            // must match its stored hash.
            if (version > 1) {
               byte[] intBytes = new byte[4];
               int afterDictLength = headerLength + in.read(intBytes);
               int dictLength = ByteBuffer.wrap(intBytes).getInt();
               if (dictLength <= 0) {
                  throw new cryptoparams.InvalidFormatException();
               }
               byte[] dictHash = new byte[32];
               int afterDictHash = afterDictLength + in.read(dictHash);
               byte[] dict = new byte[dictLength];
               int afterDict = afterDictHash + in.read(dict);
               if (!Arrays.equals(dictHash, cn.talbetor.common.HashUtils.digest(new ByteArrayInputStream(dict)))) {
                  throw new cryptoparams.InvalidFormatException();
               }
               int afterEncryptedLength = afterDict + in.read(intBytes);
               int encryptedDictLength = ByteBuffer.wrap(intBytes).getInt();
               if (encryptedDictLength <= 0) {
                  throw new cryptoparams.InvalidFormatException();
               }
               byte[] encryptedDictHash = new byte[32];
               int afterEncryptedHash = afterEncryptedLength + in.read(encryptedDictHash);
               byte[] encryptedDict = new byte[encryptedDictLength];
               int afterEncryptedDict = afterEncryptedHash + in.read(encryptedDict);
               if (!Arrays.equals(encryptedDictHash, cn.talbetor.common.HashUtils.digest(new ByteArrayInputStream(encryptedDict)))) {
                  throw new cryptoparams.InvalidFormatException();
               }
               byte[] longBytes = new byte[8];
               int afterOriginalLength = afterEncryptedDict + in.read(longBytes);
               if (cn.talbetor.common.ByteUtils.bytesToLong(longBytes) <= 0L) {
                  throw new cryptoparams.InvalidFormatException();
               }
               int afterOriginalHash = afterOriginalLength + in.read(originalHash);
               // The stored original hash is transformed in place before it is compared with the
               // output's digest after decryption.
               bytetools.ByteTransform.apply(originalHash);
               int afterMarker = afterOriginalHash + in.read(longBytes);
               if (cn.talbetor.common.ByteUtils.bytesToLong(longBytes) <= 0L) {
                  throw new cryptoparams.InvalidFormatException();
               }
               headerLength = afterMarker + in.read(new byte[32]);
            }
            byte[] iv = new byte[16];
            int ivLength = in.read(iv);
            if (ivLength < 16) {
               throw new IOException("File doesn't contain an IV");
            }
            Cipher cipher = (Cipher) c;
            // The IV doubles as the salt for key derivation, so w must give the same key here as
            // it did in x for the same IV.
            SecretKeySpec key = w(password, iv);
            // Mode 2 is Cipher.DECRYPT_MODE. Re-initialising the shared cipher resets it, which is
            // why the method is synchronized.
            cipher.init(2, key, C(iv));
            byte[] buffer = new byte[4096];
            long remaining = input.length() - headerLength;
            // the trailing MAC is not part of the cipher text
            long cipherTextLength = remaining - 16 - mac.getMacLength();
            while (true) {
               int read = in.read(buffer);
               if (read <= 0) {
                  break;
               }
               // The last chunk is clamped to the bytes still owed, so trailing MAC bytes never
               // reach the cipher or the MAC. Once the count hits 0, the next read is clamped to 0
               // and the loop ends.
               if (read >= cipherTextLength) {
                  read = (int) cipherTextLength;
               }
               if (read <= 0) {
                  break;
               }
               out.write(((Cipher) c).update(buffer, 0, read));
               cipherTextLength -= (long) read;
               // The MAC runs over cipher text, the same bytes x fed it while encrypting.
               mac.update(buffer, 0, read);
            }
            out.write(((Cipher) c).doFinal());
            if (!Arrays.equals(storedMac, mac.doFinal())) {
               throw new GeneralSecurityException("Received mac is different from calculated");
            }
         } finally {
            o(in);
            o(out);
         }
         // Checked only after both streams are closed, so the output file is complete on disk when
         // it is hashed.
         if (!Arrays.equals(originalHash, cn.talbetor.common.HashUtils.digestFile(output))) {
            throw new cryptoparams.InvalidFormatException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Builds a 16-, 24- or 32-byte AES key in the way chosen by dramerex.g_2.z(4). With 0, the
    * password bytes are copied and cut to the key length; with 1 to 5, a digest of them is cut to
    * the key length; with 6 to 9, PBKDF runs over the chars with the salt, 10000 iterations and
    * the configured key bits. For example, 128 key bits means 16 bytes, so a 20-char password
    * keeps its first 16. Any other value leaves the key null, which SecretKeySpec rejects with
    * IllegalArgumentException. Only the PBKDF cases use the salt.
    */
   public SecretKeySpec w(char[] password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
      byte[] keyBytes;
      switch (dramerex.g_2.z(4)) {
         case 0:
            keyBytes = new byte[cryptoparams.CryptoParams.keyBits(4) >> 3];
            System.arraycopy(U(password), 0, keyBytes, 0, Math.min(cryptoparams.CryptoParams.keyBits(4) >> 3, password.length));
            break;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            {
               byte[] digest = MessageDigest.getInstance(cryptoparams.CryptoParams.digestAlgorithm(4)).digest(U(password));
               int keyLength = cryptoparams.CryptoParams.keyBits(4) >> 3;
               keyBytes = new byte[keyLength];
               System.arraycopy(digest, 0, keyBytes, 0, Math.min(keyLength, digest.length));
               break;
            }
         case 6:
         case 7:
         case 8:
         case 9:
            keyBytes = SecretKeyFactory.getInstance(cryptoparams.CryptoParams.digestAlgorithm(4))
                  .generateSecret(new PBEKeySpec(password, salt, 10000, cryptoparams.CryptoParams.keyBits(4)))
                  .getEncoded();
            break;
         default:
            keyBytes = null;
            break;
      }
      return new SecretKeySpec(keyBytes, "AES");
   }

   /**
    * Encrypts input into output. When nested is false, it first writes the full header that v
    * checks, which embeds the bundled dictionary asset both plain and encrypted by a recursive
    * nested call. In every case it then writes a fresh random IV, the cipher text and a trailing
    * MAC over that cipher text. A nested call writes only IV, cipher text and MAC.
    */
   public synchronized void x(File input, File output, char[] password, boolean nested) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
         BadPaddingException, IllegalBlockSizeException {
      if (!input.exists() || input.length() <= 0L) {
         throw new IllegalArgumentException("Input file is either null or does not exist");
      }
      if (password == null || password.length == 0) {
         throw new IllegalArgumentException("Password is either null or empty");
      }
      long length = input.length();
      InputStream in = null;
      BufferedOutputStream out = null;
      try {
         byte[] buffer = new byte[4096];
         in = new BufferedInputStream(new FileInputStream(input));
         out = new BufferedOutputStream(new FileOutputStream(output));
         if (!nested) {
            out.write("QTE".getBytes("UTF-8"));
            // Version byte 2 followed by int 3 sends v into its 4-byte version read and then its
            // full header branch.
            out.write(2);
         }
         if (!nested) {
            out.write(cn.talbetor.common.ByteUtils.intToBytes(3));
            Context context = vFISHv.getInstance();
            File cacheDir = context.getCacheDir();
            File encryptDir = new File(cacheDir, "encrypt");
            if (!encryptDir.exists()) {
               encryptDir.mkdirs();
            }
            long nanoTime = System.nanoTime();
            // The shared nanoTime suffix keeps the plain and encrypted dictionary copies of one
            // call from clashing with another call's files in the cache directory.
            String dictName = "dict" + nanoTime;
            String encryptedDictName = "dictEncrypt" + nanoTime;
            FileUtil.copyAsset(context, "a.data", new File(encryptDir, dictName).getAbsolutePath());
            File dictFile = new File(encryptDir, dictName);
            out.write(cn.talbetor.common.ByteUtils.intToBytes((int) dictFile.length()));
            byte[] emptyDictHash = new byte[32];
            byte[] dictHash = cn.talbetor.common.HashUtils.digestFile(dictFile);
            // When a 32-byte hash cannot be produced, 32 zero bytes are written so the header
            // keeps its fixed layout. v would then refuse the file on the hash check.
            out.write(dictHash != null && dictHash.length == 32 ? dictHash : emptyDictHash);
            try {
               W(out, dictFile);
            } catch (Exception e) {
               e.printStackTrace();
            }
            // The recursive call runs on the same thread and holds the same monitor, so the
            // reentrant lock lets it through. It re-inits the shared cipher, which is why the
            // outer cipher is set up only after the header is finished.
            x(dictFile, new File(encryptDir, encryptedDictName), password, true);
            File encryptedDictFile = new File(encryptDir, encryptedDictName);
            out.write(cn.talbetor.common.ByteUtils.intToBytes((int) encryptedDictFile.length()));
            byte[] emptyEncryptedHash = new byte[32];
            byte[] encryptedDictHash = cn.talbetor.common.HashUtils.digestFile(encryptedDictFile);
            out.write(encryptedDictHash != null && encryptedDictHash.length == 32 ? encryptedDictHash : emptyEncryptedHash);
            try {
               W(out, encryptedDictFile);
            } catch (Exception e) {
               e.printStackTrace();
            }
            byte[] emptyInputHash = new byte[32];
            byte[] inputHash = cn.talbetor.common.HashUtils.digestFile(input);
            byte[] originalHash = inputHash != null && inputHash.length == 32 ? inputHash : emptyInputHash;
            out.write(cn.talbetor.common.ByteUtils.longToBytes(length));
            out.write(originalHash);
            byte[] padding = new byte[32];
            // Both the original length and this constant must be positive for v to accept the
            // header. The 32 bytes after it are filler that v reads and discards.
            out.write(cn.talbetor.common.ByteUtils.longToBytes(123456789L));
            out.write(padding);
         }
         byte[] iv = new byte[16];
         // A new random IV for each call, and therefore a new salt for w's PBKDF cases.
         new SecureRandom().nextBytes(iv);
         Cipher cipher = (Cipher) c;
         SecretKeySpec key = w(password, iv);
         // Mode 1 is Cipher.ENCRYPT_MODE, with parameters from C for this IV.
         cipher.init(1, key, C(iv));
         Mac mac = Mac.getInstance(cryptoparams.CryptoParams.macAlgorithm(5));
         mac.init(new SecretKeySpec(U(password), cryptoparams.CryptoParams.macAlgorithm(5)));
         out.write(iv);
         while (true) {
            int read = in.read(buffer);
            if (read <= 0) {
               break;
            }
            byte[] encrypted = ((Cipher) c).update(buffer, 0, read);
            out.write(encrypted);
            // Each encrypted chunk is written and fed to the MAC in the same order, so the tag
            // covers exactly the cipher-text bytes that v will count.
            mac.update(encrypted);
         }
         byte[] finalBlock = ((Cipher) c).doFinal();
         out.write(finalBlock);
         // doFinal(finalBlock) adds the last cipher block to the MAC before producing the tag, so
         // the tag is the file's final bytes.
         out.write(mac.doFinal(finalBlock));
         return;
      } finally {
         o(in);
         o(out);
      }
   }

   /**
    * Evaluates the polynomial at x in the field. x = 0 returns the constant term, and x = 1
    * returns the sum of the coefficients. Any other x uses Horner's rule from the highest degree.
    * For [2, 3, 4], meaning 2x^2 + 3x + 4, at x = 5 the result goes 2, then 5*2+3 = 13, then
    * 5*13+4 = 69, reduced in the field.
    */
   public int y(int x) {
      modmath.ModulusField field = (modmath.ModulusField) this.b_2;
      int[] coefficients = (int[]) c;
      int i = 0;
      if (x == 0) {
         return G(0);
      }
      int j = 1;
      if (x == 1) {
         int length = coefficients.length;
         int sum = 0;
         for (; i < length; i++) {
            sum = field.add(sum, coefficients[i]);
         }
         return sum;
      }
      int result = coefficients[0];
      int length = coefficients.length;
      for (; j < length; j++) {
         result = field.add(field.multiply(x, result), coefficients[j]);
      }
      return result;
   }

   /**
    * Same as the three-argument constructor except the two objects are stored in swapped slots.
    * The boolean only tells the signatures apart.
    */
   public l0(int kind, Object second, Object first, boolean reversed) {
      a_2 = kind;
      b_2 = first;
      c = second;
   }

   /**
    * Builds a kind-7 polynomial and strips leading zeros, so [0, 0, 3, 1] becomes [3, 1] and an
    * all-zero array becomes [0]. An empty array throws. When no trimming is needed, the caller's
    * array is kept without copying, so changing it later changes the polynomial.
    */
   public l0(modmath.ModulusField field, int[] coefficients) {
      a_2 = 7;
      if (coefficients.length == 0) {
         throw new IllegalArgumentException();
      }
      this.b_2 = field;
      int length = coefficients.length;
      int firstNonZero = 1;
      if (length > 1 && coefficients[0] == 0) {
         for (; firstNonZero < length && coefficients[firstNonZero] == 0; firstNonZero++) {
         }
         if (firstNonZero == length) {
            c = new int[]{0};
         } else {
            int trimmedLength = length - firstNonZero;
            System.arraycopy(coefficients, firstNonZero, c = new int[trimmedLength], 0, trimmedLength);
         }
      } else {
         c = coefficients;
      }
   }

   /**
    * Kind 8 keeps the holder in c and fills b_2 with five items, each given this instance and its
    * position from 0 to 4.
    */
   public l0(workers.FieldHolder holder) {
      a_2 = 8;
      c = holder;
      b_2 = new ArrayList<>();
      for (int i = 0; i < 5; i++) {
         ((ArrayList) b_2).add(new workers.FieldItem(this, i));
      }
   }

   /**
    * Kind 4 keeps only the title view in b_2 and the text input in c.
    */
   public l0(LinearLayout layout, AppCompatButton positiveButton, AppCompatButton negativeButton, TextView titleView,
         TextInputEditText input, TextView messageView) {
      a_2 = 4;
      this.b_2 = titleView;
      c = input;
   }

   /**
    * Kind 17 checks the value of dramerex.g_2.z(1) and throws when it is 1. It then stores the
    * config and creates the single AES/CBC/PKCS5Padding cipher that x and v share. A provider
    * failure is rethrown as a RuntimeException.
    */
   public l0(support.CipherConfig config) {
      a_2 = 17;
      int mode = dramerex.g_2.z(1);
      if (mode != 0) {
         if (mode == 1) {
            throw new IllegalArgumentException("DES algorithm is selected but the IV length is not 8 (16)");
         }
      } else {
         dramerex.g_2.z(1);
      }
      switch (dramerex.g_2.z(4)) {
         default:
            this.b_2 = config;
            try {
               c = Cipher.getInstance(new StringBuilder().append("AES").append("/").append("CBC").append("/")
                     .append("PKCS5Padding").toString());
               return;
            } catch (GeneralSecurityException e) {
               throw new RuntimeException(e);
            }
      }
   }

   /**
    * Kind 10 leaves both slots null, and kind 19 gets two AtomicIntegers. Every other kind gets
    * the two SparseArrays the download store uses: models by id in b_2 and connection-record lists
    * by id in c.
    */
   public l0(int kind) {
      a_2 = kind;
      switch (kind) {
         case 10:
            return;
         case 19:
            b_2 = new AtomicInteger();
            c = new AtomicInteger();
            return;
         default:
            b_2 = new SparseArray<>();
            c = new SparseArray<>();
            return;
      }
   }

   /**
    * Kind 15 keeps the files client and the path that S downloads. A null client fails immediately
    * rather than later in S.
    */
   public l0(com.dropbox.core.v2.files.DbxUserFilesRequests client, String path) {
      a_2 = 15;
      if (client == null) {
         throw new NullPointerException("_client");
      }
      this.b_2 = client;
      c = path;
   }

   /**
    * Kind 0 wraps a new MediaSessionCompat in b_2 and keeps in c a holder of the context and the
    * session's token. An empty tag is rejected before the session is built.
    */
   public l0(Context context, String tag, ComponentName mediaButtonReceiver, PendingIntent mediaButtonIntent, Bundle extras) {
      a_2 = 0;
      if (TextUtils.isEmpty(tag)) {
         throw new IllegalArgumentException("tag must not be null or empty");
      }
      // The served MediaSessionCompat finds the unique media button receiver when none is given,
      // builds the platform session for this API level and sets its empty callback on this looper.
      MediaSessionCompat session = new MediaSessionCompat(context, tag, mediaButtonReceiver, mediaButtonIntent, extras);
      b_2 = session;
      c = new app.callbacks.TaggedHolder(context, session.getSessionToken());
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At call sites T is inferred as RuntimeException, so callers can write throw rethrow(t)
      // without declaring the checked type that actually propagates.
      throw (T) thrown;
   }
}
