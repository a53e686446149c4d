/*
 * Two untyped slots, first and second, plus an int tag; what they hold depends on the constructor
 * used, and each method casts them to the types it needs. A method therefore works only on an
 * instance built for it. For example, buildKeyPair needs a PublicKeyParams and a DatabaseHolder
 * holding a BigInteger. parseToken needs the JsonFactory and payload class set by the tag-10
 * constructor, and newExtractor needs the loader and flag set by the tag-18 constructor. Switches
 * on tag in the first constructor, get, onPathSelected and toString pick the behaviour for each
 * kind. Calling a method on an instance built for another kind fails with a ClassCastException.
 */
package app.task2;

import dramerex.af_2;
import dramerex.c0_2;
import dramerex.g_2;
import dramerex.te_2;
import dramerex.yk3;
import dramerex.z4_2;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.f1_2;

import apis.Result;
import app.applist.AppPropertyDialogFragment;
import buffer.JsonString;
import buffer.JsonWriter;
import app.support5.ByteStrings;
import app.support4.Preconditions;
import cn.talbetor.common.AppSettings;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.view.RotatingDotsDrawable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.material.bottomappbar.f_2;
import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.api.client.json.webtoken.JsonWebToken;
import dramerex.StringUtils;

import app.core.FileUtil2;
import coroutines.context.CoroutineContext;
import crypto.curve25519.EcPoint3;
import ec.EcUtil;
import app.misc.CurveParams;
import app.misc.KeyPair;
import app.misc.PublicKeyParams;
import app.util3.Base64Codec;
import app.util3.StreamUtil;
import executor.TaskExecutor;
import extractor.ExtractorLoader;
import http.HttpHeaders;
import http.HttpResponse;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;
import app.ui2.PropertyDialogFragment;
import inject.DelegateProvider;
import inject.InstanceProvider;
import intrinsics.Intrinsics;
import json.JsonEscapes;
import jsonapi.JsonFactory;
import jsonimpl.JsonParser;
import jsonimpl.ReaderJsonFactory;
import jsonstream.JsonReader;
import media.Extractor;
import app.fileops.ParcelCache;
import providers.BaseProvider;
import providers.CompositeProvider;
import providers.PrimaryProvider;
import providers.SecondaryProvider;
import app.archive3.ScanListener;
import scoped.CoroutineProvider;
import crash.upload.ControlPanelBinding;
import tasks.DriveCallback;
import app.filebrowser2.VFolderFragment;
import work.Processor;
import work.WorkSpecId;
import app.wrapper.DatabaseHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaggedHolder implements i7_2, InstanceProvider, ScanListener, PickerCallback {
    /**
     * Untyped slot whose runtime type is set by the constructor and recovered by a cast in each
     * method.
     */
    public Object first;
    public Object second;
    /**
     * Selects behaviour in the tag switches; constructors here set values such as 0, 1, 6, 7, 10,
     * 11, 15 and 18.
     */
    public int tag;

    /**
     * Tag 15 gets two synchronized WeakHashMaps, the kind of maps with Boolean values that
     * notifyResults locks and copies; every other tag gets two int[16] arrays.
     */
    public TaggedHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 15:
                this.first = Collections.synchronizedMap(new WeakHashMap<>());
                this.second = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                this.first = new int[16];
                this.second = new int[16];
                return;
        }
    }

    /**
     * Tag 1; each slot holds whatever af_2.w returns for its capacity.
     */
    public TaggedHolder(int firstCapacity, int secondCapacity) {
        this.tag = 1;
        this.first = af_2.w(firstCapacity);
        this.second = af_2.w(secondCapacity);
    }

    /**
     * Quotes and JSON-escapes each string into one shared JsonWriter and reads each escaped form
     * back as a JsonString. It returns a tag-6 holder with a clone of the inputs in first and
     * ByteStrings.optionsOf over the buffers in second. An IOException from the writer is rethrown
     * as an AssertionError.
     */
    public static TaggedHolder escapeStrings(String... strings) {
        try {
            // Buffer i holds the escaped form of strings[i], so both arrays share indexes.
            JsonString[] buffers = new JsonString[strings.length];
            JsonWriter jsonWriter = new JsonWriter();
            for (int i = 0; i < strings.length; i++) {
                String value = strings[i];
                // Characters below 128 are looked up in this table, and a null entry means the
                // character is copied unchanged.
                String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
                // 34 is the double-quote character, which opens and closes each escaped string.
                jsonWriter.writeByte(34);
                int length = value.length();
                // last marks the start of the pending run of unchanged characters, which is
                // flushed in one writeRange before each replacement.
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char charAt = value.charAt(index);
                    String replacement;
                    if (charAt < 128) {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == 8232) {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != 8233) {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Example: for "ab?c" where '?' at index 2 has a replacement, writeRange(0, 2)
                    // writes "ab", the replacement follows and last becomes 3; the trailing "c" is
                    // flushed after the loop.
                    if (last < index) {
                        jsonWriter.writeRange(last, index, value);
                    }
                    jsonWriter.writeString(replacement);
                    last = index + 1;
                }
                if (last < length) {
                    jsonWriter.writeRange(last, length, value);
                }
                jsonWriter.writeByte(34);
                // Drops the opening quote so only the escaped text and closing quote remain.
                jsonWriter.readByte();
                // Reads the writer's remaining size bytes as this string's buffer: its escaped
                // text and closing quote.
                buffers[i] = jsonWriter.readJsonString(jsonWriter.size);
            }
            // The trailing false selects the constructor that keeps argument order, so first gets
            // the cloned inputs and second the options.
            return new TaggedHolder(6, strings.clone(), ByteStrings.optionsOf(buffers), false);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private final void ignoreChooser(FolderChooserDialog dialog) {}

    private final void skipChooser(FolderChooserDialog dialog) {}

    private final void ignoreChooser(FolderChooserDialog dialog, Uri uri) {}

    private final void skipChooser(FolderChooserDialog dialog, Uri uri) {}

    /**
     * Requires first to hold a mutable List.
     */
    public void addEntry(te_2 entry) {
        ((List) this.first).add(entry);
    }

    /**
     * Passes both slot lists to yk3, first then second.
     */
    public yk3 toResult() {
        return new yk3((List) this.first, (List) this.second);
    }

    /**
     * Here first is a String key and second an a9_2. The object returned by d() receives the value
     * under that key, and the key is recorded with TRUE in its e HashMap.
     */
    @Override
    public a9_2 b(b7_2 value) {
        a9_2 copy = ((a9_2) this.second).d();
        String key = (String) this.first;
        copy.g(key, value);
        ((HashMap) copy.e).put(key, Boolean.TRUE);
        return copy;
    }

    /**
     * Checks that the private scalar in second matches the public point in first before pairing
     * them. It range-checks the scalar, requires a NIST P-256, P-384 or P-521 curve, recomputes
     * scalar times generator and compares the result with the stored point.
     */
    public KeyPair buildKeyPair() throws GeneralSecurityException {
        PublicKeyParams publicKeyParams = (PublicKeyParams) this.first;
        if (publicKeyParams == null) {
            throw new GeneralSecurityException("Cannot build without a ecdsa public key");
        }
        DatabaseHolder privateKeyHolder = (DatabaseHolder) this.second;
        if (privateKeyHolder == null) {
            throw new GeneralSecurityException("Cannot build without a private value");
        }
        // The DatabaseHolder's value must be a BigInteger here.
        BigInteger value = (BigInteger) privateKeyHolder.value;
        ECPoint point = publicKeyParams.publicPoint;
        CurveParams curve = publicKeyParams.parameters.curveType;
        ECParameterSpec params = curve.spec;
        // This is the generator's order n; valid scalars are 1 to n-1, so both 0 and n are
        // rejected.
        BigInteger field = params.getOrder();
        if (value.signum() <= 0 || value.compareTo(field) >= 0) {
            throw new GeneralSecurityException("Invalid private value");
        }
        ECParameterSpec ecParameterSpec = curve.spec;
        if (!EcUtil.isSameSpec(ecParameterSpec, EcUtil.NIST_P256) && !EcUtil.isSameSpec(ecParameterSpec, EcUtil.NIST_P384) && !EcUtil.isSameSpec(ecParameterSpec, EcUtil.NIST_P521)) {
            throw new GeneralSecurityException("spec must be NIST P256, P384 or P521");
        }
        if (value.signum() != 1) {
            throw new GeneralSecurityException("k must be positive");
        } else if (value.compareTo(field) >= 0) {
            throw new GeneralSecurityException("k must be smaller than the order of the generator");
        } else {
            EllipticCurve curve2 = ecParameterSpec.getCurve();
            ECPoint generator = ecParameterSpec.getGenerator();
            // A spec whose generator is off its curve is rejected before any arithmetic.
            EcUtil.checkPointOnCurve(generator, curve2);
            BigInteger a = ecParameterSpec.getCurve().getA();
            // Modulus from EcUtil.getModulus; all coordinate arithmetic below is reduced mod d.
            BigInteger d = EcUtil.getModulus(curve2);

            // Ladder registers R0 = infinity and R1 = G in projective form; every step keeps R1 =
            // R0 + G.
            EcPoint3 result3 = EcUtil.toProjective(ECPoint.POINT_INFINITY, d);
            EcPoint3 result4 = EcUtil.toProjective(generator, d);

            // Montgomery ladder: derives the public point from the private value.
            for (int i = value.bitLength(); i >= 0; i--) {
                // Bit 1 sets R0 = R0+R1 and R1 = 2R1; bit 0 sets R1 = R0+R1 and R0 = 2R0. For k =
                // 5 (101b), starting at i = 3 leaves (O, G), then the steps give (G, 2G), (2G, 3G)
                // and (5G, 6G), so R0 = 5G.
                if (value.testBit(i)) {
                    result3 = EcUtil.addPoints(result3, result4, a, d);
                    result4 = EcUtil.doublePoint(result4, a, d);
                } else {
                    result4 = EcUtil.addPoints(result3, result4, a, d);
                    result3 = EcUtil.doublePoint(result3, a, d);
                }
            }

            // Z of zero is the point at infinity; otherwise Jacobian (X, Y, Z) becomes affine x =
            // X/Z², y = Y/Z³ via the inverse of Z.
            BigInteger z = result3.z;
            ECPoint point3;
            if (z.equals(BigInteger.ZERO)) {
                point3 = ECPoint.POINT_INFINITY;
            } else {
                BigInteger inverse = z.modInverse(d);
                BigInteger squaredInverse = inverse.multiply(inverse).mod(d);
                point3 = new ECPoint(
                        result3.x.multiply(squaredInverse).mod(d),
                        result3.y.multiply(squaredInverse).mod(d).multiply(inverse).mod(d)
                );
            }
            // The computed point must itself lie on the curve.
            EcUtil.checkPointOnCurve(point3, curve2);
            // Only an exact match yields the pair, built from the same two slot objects.
            if (point.equals(point3)) {
                return new KeyPair((PublicKeyParams) this.first, (DatabaseHolder) this.second);
            }
            throw new GeneralSecurityException("Invalid private value");
        }
    }

    /**
     * first is a Context and second the PropertyDialogFragment. Nothing happens once the fragment
     * is detached or has no activity. Otherwise a summary is built, one item per line (the total
     * size when finished, then file, folder and hidden-file counts), and the dialog's views are
     * filled.
     */
    @Override
    public void onScanProgress(long folders, long files, long hiddenFiles, long totalSize, long lastModified, boolean finished) {
        Context context = (Context) this.first;
        PropertyDialogFragment fragment = (PropertyDialogFragment) this.second;
        FragmentActivity activity = fragment.getActivity();
        if (fragment.isAdded() && activity != null) {
            StringBuilder builder = new StringBuilder();
            if (finished) {
                builder.append(FileUtil.formatSize(context, totalSize));
                builder.append('\n');
            }
            // Each count line appears only when its count is positive, and exactly 1 uses the
            // singular string; files=1, folders=3, hiddenFiles=0 yields a count_file line and a
            // count_folders line.
            if (files > 0L) {
                builder.append(PropertyDialogFragment.formatLongString(fragment, files > 1L ? R.string.count_files : R.string.count_file, files, context));
                builder.append('\n');
            }
            if (folders > 0L) {
                builder.append(PropertyDialogFragment.formatLongString(fragment, folders > 1L ? R.string.count_folders : R.string.count_folder, folders, context));
                builder.append('\n');
            }
            if (hiddenFiles > 0L) {
                builder.append(PropertyDialogFragment.formatLongString(fragment, hiddenFiles > 1L ? R.string.count_hidden_files : R.string.count_hidden_file, hiddenFiles, context));
                builder.append('\n');
            }
            String info = builder.toString();
            Dialog dialog = fragment.getDialog();
            String text = null;
            TextView infoView;
            if (dialog != null) {
                infoView = (TextView) dialog.findViewById(R.id.property_info);
            } else {
                infoView = null;
            }
            boolean empty = TextUtils.isEmpty(info);
            String shownText = "";
            // Views are updated only when there is summary text and the dialog exists.
            if (!empty && dialog != null) {
                if (infoView != null) {
                    // Any stored property text stays above the new summary.
                    if (!TextUtils.isEmpty(fragment.property)) {
                        infoView.setText(fragment.property);
                        infoView.append("\n");
                    } else {
                        infoView.setText("");
                    }
                    infoView.append(info);
                }
                TextView sizeView = (EditText) dialog.findViewById(R.id.fileSize);
                if (sizeView != null) {
                    sizeView.setText(FileUtil.formatSize(context, totalSize));
                }
                ImageView calculatingView = (ImageView) dialog.findViewById(R.id.calculating);
                // The spinner is hidden and its drawable stopped only on a finished callback.
                if (calculatingView != null && finished) {
                    calculatingView.setVisibility(View.GONE);
                    calculatingView.setImageDrawable(null);
                    RotatingDotsDrawable drawable = fragment.progressDrawable;
                    if (drawable != null) {
                        drawable.stop();
                    }
                }
                TextView modifiedView = (EditText) dialog.findViewById(R.id.lastModified);
                if (modifiedView != null) {
                    Context fragmentContext = fragment.getContext();
                    Long modified = lastModified;
                    int dateStyle = AppUtils.initFlag;
                    modifiedView.setText(FileUtil2.formatDate(fragmentContext, modified));
                }
            }
            // When the info view is missing, shownText stays empty, so the row below is hidden.
            if (infoView != null) {
                text = infoView.getText().toString();
            }
            if (text != null) {
                shownText = text;
            }
            if (dialog != null) {
                View infoRow = dialog.findViewById(R.id.tableRowInfo);
                if (infoRow != null) {
                    // Whitespace-only text counts as empty, so a blank info view hides its whole
                    // table row.
                    if (TextUtils.isEmpty(shownText.trim())) {
                        infoRow.setVisibility(View.GONE);
                        return;
                    }
                    infoRow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * first is the marker name and second the ControlPanelBinding that resolves it to a File. An
     * existing file is left as is, since createNewFile then returns false. An IOException is
     * logged, not thrown.
     */
    public void createMarkerFile() {
        String markerName = (String) this.first;
        try {
            ((ControlPanelBinding) this.second).getFile(markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

    /**
     * Reads the HashMap in second; checking containsKey instead of a null result lets a key mapped
     * to null return null. A missing key throws c0_2 with a message naming the property.
     */
    public Object getProperty(String str) {
        HashMap hashMap = (HashMap) this.second;
        if (hashMap.containsKey(str)) {
            return hashMap.get(str);
        }
        throw new c0_2(g_2.y("The property ", str, " is not available in this runtime"), 15);
    }

    @Override
    public void onDirectoryChanged(final FolderChooserDialog folderChooserDialog) {
        // Nothing to do for this callback.
    }

    /**
     * Tag 5 pairs the first delegate's value with the CoroutineContext held by the DatabaseHolder
     * in second. Every other tag combines the values of two DelegateProviders into a
     * CompositeProvider. Each call invokes the delegates' get() and builds a new wrapper.
     */
    @Override
    public Object get() {
        switch (this.tag) {
            case 5:
                return new CoroutineProvider((BaseProvider) ((DelegateProvider) this.first).get(),
                        (CoroutineContext) ((DatabaseHolder) this.second).value);

            default:
                return new CompositeProvider((PrimaryProvider) ((DelegateProvider) this.first).get(), (SecondaryProvider) ((DelegateProvider) this.second).get());
        }
    }

    /**
     * first is the ExtractorLoader and second an AtomicBoolean that is both lock and "class
     * absent" flag. Once a ClassNotFoundException is seen, the flag stays true and every later
     * call returns null without retrying. Any other load failure is thrown as a RuntimeException.
     */
    public Extractor newExtractor(Object... args) {
        Constructor<?> intConstructor = null;
        // Locking on the flag keeps concurrent calls from loading the constructor at the same
        // time.
        synchronized (this.second) {
            if (!((AtomicBoolean) this.second).get()) {
                try {
                    intConstructor = ((ExtractorLoader) this.first).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.second).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // Null means the extension class was not found, on this call or an earlier one.
        if (intConstructor == null) {
            return null;
        }

        try {
            // args go straight to the constructor; a mismatch or a throwing constructor surfaces
            // as an IllegalStateException.
            return (Extractor) intConstructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    @Override
    public void onFileSelected(final FolderChooserDialog folderChooserDialog, Uri uri) {
        // Nothing to do for this callback.
    }

    /**
     * Splits a compact token of the form header.payload.signature and base64-decodes each part. It
     * then parses the header and payload JSON with the factory in first and returns them with the
     * signature bytes and the signed content.
     */
    public JsonWebSignature parseToken(String token) throws IOException {
        JsonFactory jsonFactory = (JsonFactory) this.first;

        // 46 is '.'; exactly two dots are required. For "aa.bb.cc" the dots are at 2 and 5, giving
        // header "aa", payload "bb" and signature "cc"; a third dot fails the check.
        int firstDot = token.indexOf(46);
        boolean hasAlgorithm = false;
        Preconditions.checkArgument(firstDot != -1);
        byte[] headerBytes = Base64Codec.decodeBase64(token.substring(0, firstDot));
        int payloadStart = firstDot + 1;
        int secondDot = token.indexOf(46, payloadStart);
        Preconditions.checkArgument(secondDot != -1);
        int signatureStart = secondDot + 1;
        boolean noThirdDot = token.indexOf(46, signatureStart) == -1;
        Preconditions.checkArgument(noThirdDot);
        byte[] payloadBytes = Base64Codec.decodeBase64(token.substring(payloadStart, secondDot));
        byte[] signatureBytes = Base64Codec.decodeBase64(token.substring(signatureStart));
        String signedContent = token.substring(0, secondDot);
        // The signed content is header.payload as UTF-8 bytes, for example "aa.bb".
        byte[] signedContentBytes = signedContent == null ? null : signedContent.getBytes(StandardCharsets.UTF_8);
        ByteArrayInputStream headerStream = new ByteArrayInputStream(headerBytes);
        // The factory must be a ReaderJsonFactory, or this cast throws.
        ReaderJsonFactory readerFactory = (ReaderJsonFactory) jsonFactory;
        Charset charset = StandardCharsets.UTF_8;
        JsonWebSignature.Header header = (JsonWebSignature.Header) new JsonParser(readerFactory, new JsonReader(new InputStreamReader(headerStream, charset))).parseAndClose(JsonWebSignature.Header.class);

        if (header.getAlgorithm() != null) {
            hasAlgorithm = true;
        }

        // A header with no algorithm is rejected before the payload is decoded as JSON.
        Preconditions.checkArgument(hasAlgorithm);
        ByteArrayInputStream payloadStream = new ByteArrayInputStream(payloadBytes);
        // Payload type from second, JsonWebToken.Payload.class when built by the JsonFactory
        // constructor.
        Class payloadClass = (Class) this.second;
        JsonWebToken.Payload payload = (JsonWebToken.Payload) new JsonParser(readerFactory, new JsonReader(new InputStreamReader(payloadStream, charset))).parseAndClose(payloadClass);
        return new JsonWebSignature(header, payload, signatureBytes, signedContentBytes);
    }

    @Override
    public void onPathSelected(final FolderChooserDialog folderChooserDialog, final String path) {
        switch (this.tag) {
            // first is an EditText that shows the path, and second an AppPropertyDialogFragment
            // whose activity stores it under key_apk_path; commit writes synchronously.
            case 12:
                ((EditText) this.first).setText(path);
                ((AppPropertyDialogFragment) this.second).getActivity()
                        .getSharedPreferences("preferences_user", 0)
                        .edit()
                        .putString("key_apk_path", path)
                        .commit();
                break;
            // Sends the FileItem in first to the chosen folder through the VFolderFragment in
            // second. The item goes into a new Folder cached under a random UUID. Request(500)
            // carries that UUID as fromId and the path from FileUtil2.uniqueFile as toPath, and
            // the chosen path is saved under ContentChooserPathCloud_save_path.
            default:
                VFolderFragment vFolderFragment = (VFolderFragment) this.second;
                FileItem fileItem = (FileItem) this.first;
                String sanitizeFileName = FileUtil.sanitizeFileName(fileItem.getName());
                File targetFile = FileUtil2.uniqueFile(new File(path, sanitizeFileName));
                String absolutePath = targetFile.getAbsolutePath();
                ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
                Folder folder = new Folder();
                // The item is added only when the new Folder's items list is non-null.
                if (folder.items != null) {
                    List<FileItem> list = folder.items;
                    list.add(fileItem);
                }
                ParcelCache instance = ParcelCache.getInstance();
                UUID uuid = parcelUuid.getUuid();
                instance.getClass();
                // The cache key equals the fromId the request carries.
                ParcelCache.put(uuid, folder);
                Request request = new Request(500);
                if (!TextUtils.isEmpty(absolutePath)) {
                    request.putString("toPath", absolutePath);
                }
                request.putParcelable("fromId", parcelUuid);
                boolean firstResume = VFolderFragment.firstResume;
                vFolderFragment.sendRequest(request);
                FragmentActivity activity = vFolderFragment.getActivity();
                AppSettings.putString(activity, "ContentChooserPathCloud_save_path", path);
                break;
        }
    }

    /**
     * first is the Processor and second an f1_2 whose b field is a TaskExecutor; a new f_2 for the
     * spec and reason is passed to that executor.
     */
    public void enqueueWork(WorkSpecId workSpecId, int reason) {
        // A null workSpecId fails here, before anything is queued.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        f1_2 taskExecutor = (f1_2) this.second;
        f_2 runnable = new f_2((Processor) this.first, workSpecId, false, reason);
        ((TaskExecutor) taskExecutor.b).execute(runnable);
    }

    /**
     * Both maps are copied under their own locks and then walked unlocked, so completing results
     * cannot modify the maps during iteration. With z true every entry is failed; otherwise only
     * entries whose value is TRUE. Pending results are forced to fail with status unless already
     * ready; callbacks receive a Result wrapping status as their exception.
     */
    public void notifyResults(boolean z, Status status) {
        Map<?, ?> pendingResults;
        Map<?, ?> callbacks;
        synchronized (this.first) {
            pendingResults = new HashMap<>((Map<?, ?>) this.first);
        }
        synchronized (this.second) {
            callbacks = new HashMap<>((Map<?, ?>) this.second);
        }
        for (Map.Entry<?, ?> entry : pendingResults.entrySet()) {
            // Example: z=false with {r1: TRUE, r2: FALSE} fails only r1.
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<?, ?> entry2 : callbacks.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((DriveCallback) entry2.getKey()).trySetException(new Result(status));
            }
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 0:
                // Tag 0 renders the name in first with an AuthenticationContext[ prefix and an
                // @null] suffix; other tags use Object's form.
                return g_2.o(new StringBuilder("AuthenticationContext["), (String) this.first, "@null]");
            default:
                return super.toString();
        }
    }

    // Note the order: the first object goes to second, the second object to first.
    public TaggedHolder(int tag, Object second, Object first) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    /**
     * directOrder is not read; it only tells this signature apart from the three-argument one,
     * which swaps the slots.
     */
    public TaggedHolder(int tag, Object first, Object second, boolean directOrder) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Both slots stay null; empty is not read.
     */
    public TaggedHolder(int tag, boolean empty) {
        this.tag = tag;
    }

    /**
     * Tag 0 stores the string and a copy of the char array, so later changes to the caller's array
     * do not reach this holder.
     */
    public TaggedHolder(String str, char[] cArr) {
        this.tag = 0;
        this.first = str;
        this.second = Arrays.copyOf(cArr, cArr.length);
    }

    /**
     * Tag 11, the form enqueueWork reads; both arguments must be non-null.
     */
    public TaggedHolder(Processor processor, f1_2 workTaskExecutor) {
        this.tag = 11;
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(workTaskExecutor, "workTaskExecutor");
        this.first = processor;
        this.second = workTaskExecutor;
    }

    /**
     * Tag 7: first becomes the body decoded with the response charset, or null when the body is
     * absent, empty or unreadable. second becomes z4_2's text for the response, followed, when a
     * body exists, by a line separator and the body.
     */
    public TaggedHolder(HttpResponse response) {
        this.tag = 7;
        int statusCode = response.statusCode;
        String statusMessage = response.statusMessage;
        HttpHeaders headers = response.request.responseHeaders;
        // A negative status code fails here, before the body is read.
        Preconditions.checkArgument(statusCode >= 0);
        try {
            InputStream content = response.getContent();
            String text;
            if (content == null) {
                text = "";
            } else {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                StreamUtil.copy(content, output, true);
                text = output.toString(response.getContentCharset().name());
            }
            this.first = text;
            // An empty body is stored as null, so the message built below gets no body line.
            if (text.length() == 0) {
                this.first = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        StringBuilder builder = z4_2.a(response);
        if ((String) this.first != null) {
            builder.append(StringUtils.LINE_SEPARATOR);
            builder.append((String) this.first);
        }
        this.second = builder.toString();
    }

    /**
     * Tag 10, the form parseToken reads: the factory plus JsonWebToken.Payload.class as the
     * payload type.
     */
    public TaggedHolder(JsonFactory jsonFactory) {
        this.tag = 10;
        this.second = JsonWebToken.Payload.class;
        this.first = jsonFactory;
    }

    /**
     * Tag 18, the form newExtractor reads; the flag starts false, so the first call tries to load
     * the constructor.
     */
    public TaggedHolder(ExtractorLoader loader) {
        this.tag = 18;
        this.first = loader;
        this.second = new AtomicBoolean(false);
    }
}
