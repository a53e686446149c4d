/*
 * Serves three unrelated roles through the same three untyped fields. Built with a name,
 * parameters and purpose, it reports them as crypto service properties. Filled with AES-GCM-SIV
 * parameters, key bytes and an optional ID, it validates them and builds a key. Built with an
 * activity, a file and a mode, it answers a path input by starting a download. Each method casts
 * the fields to the types of its own role, so an instance must be used only in the role it was
 * filled for.
 */
package app.crypto;

import android.text.TextUtils;

import androidx.fragment.app.o0;
import androidx.lifecycle.x0_2;

import aead.AesGcmSivKey;
import aead.AesGcmSivParameters;
import aead.AesGcmSivVariant;
import app.codec.DelegateHolder;
import app.core.DataHolder;
import app.core2.DispatchHandler;
import auth.Credential;
import bytes.Bytes;
import cn.OutputPrefixes;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import fileinfo.PropertyHolder;

import java.security.GeneralSecurityException;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;

import coroutines.CoroutineBuilders;

import app.drive.ui.DropboxFileOpsCoroutine;
import app.drive.ui.DropboxMode;
import app.drive.ui.InputResultListener;

import runtime.Intrinsics;

public final class KeyBuilder implements CryptoServiceProperties, InputResultListener {
    public Object serviceName;
    public Object params;
    public Object purpose;

    public KeyBuilder(String serviceName) {
        // Defaults to no parameters and the ANY purpose.
        this(serviceName, null, CryptoServicePurpose.ANY);
    }

    public KeyBuilder(String serviceName, Object params, CryptoServicePurpose purpose) {
        this.serviceName = serviceName;
        this.params = params;
        // params is already assigned when this throws, but the exception leaves no usable
        // instance.
        if (params instanceof CryptoServicePurpose) {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        }
        this.purpose = purpose;
    }

    @Override
    public Object getParams() {
        return params;
    }

    @Override
    public CryptoServicePurpose getPurpose() {
        return ((CryptoServicePurpose) purpose);
    }

    @Override
    public String getServiceName() {
        return (String) serviceName;
    }

    /**
     * The copy keeps no security strength for a service; the registrar's default constraints,
     * which the checks hand on to, do not read it.
     */
    @Override
    public int bitsOfSecurity() {
        return 0;
    }

    // The same three fields hold the file, the view model and the activity here.
    public KeyBuilder(o0 activity, FileItem item, DropboxMode dropboxMode) {
        this.serviceName = item;
        this.params = dropboxMode;
        this.purpose = activity;
    }

    /**
     * Leaves all fields null; buildKey then fails with the missing-parameters error until
     * serviceName and params are set.
     */
    public KeyBuilder() {}

    @Override
    public void downloadFile(String str) {
        FileItem fileItem = (FileItem) serviceName;
        // A null or empty destination folder is replaced by "/" before the file name is joined to
        // it.
        String path = FileUtil.joinPath(TextUtils.isEmpty(str) ? "/" : str, fileItem.getName());
        DropboxMode dropboxMode = (DropboxMode) params;
        o0 activity = (o0) purpose;
        String link = fileItem.link;
        Intrinsics.checkNotNull(path);
        PropertyHolder propertyHolder = new PropertyHolder(8);
        Credential credential = DropboxMode.getCredential(activity);
        // Without a stored credential the download is silently skipped.
        if (credential != null) {
            CoroutineBuilders.launch(x0_2.f(dropboxMode), null, null, new DropboxFileOpsCoroutine(
                    new DelegateHolder(new DataHolder(propertyHolder, credential)),
                    link,
                    path,
                    activity, dropboxMode, null, 0), 3);
        }
    }

    /**
     * Checks run in order: presence, then key length against the parameters, then ID presence
     * against the parameters' ID requirement; after that the variant picks the output prefix.
     */
    public AesGcmSivKey buildKey() throws GeneralSecurityException {
        if (((AesGcmSivParameters) serviceName) == null || params == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        // For example, parameters asking for 16 bytes with a 32-byte key array fail here.
        if (((AesGcmSivParameters) serviceName).keySizeBytes
                != ((Bytes) ((DispatchHandler) params).target).array.length) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((AesGcmSivParameters) serviceName).hasIdRequirement() && purpose == null) {
            throw new GeneralSecurityException(
                    "Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((AesGcmSivParameters) serviceName).hasIdRequirement() && purpose != null) {
            throw new GeneralSecurityException(
                    "Cannot create key with ID requirement with parameters without ID requirement");
        }
        Bytes idRequirementHandler;
        // NO_PREFIX uses an empty prefix, while CRUNCHY and TINK build their prefixes from the
        // Integer ID held in purpose.
        if (((AesGcmSivParameters) serviceName).variant == AesGcmSivVariant.NO_PREFIX) {
            idRequirementHandler = OutputPrefixes.EMPTY_PREFIX;
        } else if (((AesGcmSivParameters) serviceName).variant == AesGcmSivVariant.CRUNCHY) {
            idRequirementHandler = OutputPrefixes.legacyPrefix((Integer) purpose);
        } else if (((AesGcmSivParameters) serviceName).variant == AesGcmSivVariant.TINK) {
            idRequirementHandler = OutputPrefixes.tinkPrefix((Integer) purpose);
        } else {
            throw new IllegalStateException(
                    "Unknown AesGcmSivParameters.Variant: " + ((AesGcmSivParameters) serviceName).variant);
        }
        // The ID goes both into the prefix and into the key itself.
        return new AesGcmSivKey((AesGcmSivParameters) serviceName, (DispatchHandler) params,
                idRequirementHandler, (Integer) purpose);
    }
}
