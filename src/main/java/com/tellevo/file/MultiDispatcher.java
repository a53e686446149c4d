/*
 * One class implements many single-method callback interfaces, and the int kind selects a variant
 * wherever an interface method has more than one. It handles padding views by window insets, one
 * translation animation frame, failure and Rx error logging, a delaying identity Rx function, a
 * splash fade-out, dialog dismissal, and key-manager arrays. It also converts Tink AES-CMAC and
 * HMAC objects: parameters to key-format protos and back, and keys to key data and back. In each
 * Tink method one specific kind selects CMAC and every other kind selects HMAC, so a mismatched
 * kind fails with a cast or type-URL error. Each proto setter on a builder's b instance is
 * preceded by d(), and a() returns the finished message.
 */
package com.tellevo.file;

import dramerex.ErrorMessages;
import dramerex.StringUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import androidx.lifecycle.f1_2;

import cmac.CmacParamsBuilder;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.g_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.topjohnwu.superuser.internal.p0_2;
import com.yalantis.ucrop.UCropActivity;

import dialogs.ButtonType;
import dialogs.DialogCallback;
import dialogs.InputDialog;

import graphics.Insets;

import hmac.HmacParamsBuilder;

import app.holder.FavoriteStore;
import app.holder.TaskHolder;

import app.support2.ClientHolder;

import keyserial.KeyDataCreator;
import crypto.curve25519.KeyDecoder;
import crypto.curve25519.KeyEncoder;
import keyserial.SerializedKeyParser;

import keyset.KeyObject;
import app.archive2.KeyPair;
import keyset.ProtoEnum;

import mac.CmacKey;
import mac.CmacParams;
import mac.HmacHash;
import mac.HmacParams;
import mac.HmacSecretKey;

import media.ConnectionSession;
import media.SessionFactory;

import primary.PrimarySession;

import proto.AesCmacKeyFormatProto;
import proto.AesCmacKeyProto;
import proto.AesCmacParamsProto;
import proto.HashTypeProto;
import proto.HmacKeyFormatProto;
import proto.HmacKeyProto;
import proto.HmacParamsProto;

import app.dispatch3.ResultHolder;

import io.reactivex.functions.Function;
import rx.ErrorConsumer;

import secondary.SecondarySession;

import secret.KeyMaterialBytes;

import serial.CmacConversions;
import serial.HmacConversions;

import splash.SplashExitListener;

import tasks.FailureListener;

import values.TaggedValue;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import java.security.GeneralSecurityException;

public final class MultiDispatcher implements InsetsListener, FailureListener, ErrorConsumer, Function<Object, Object>, SplashExitListener, com.google.android.material.textfield.a0_2, SessionFactory, DialogCallback, KeyDecoder, KeyEncoder, KeyDataCreator, SerializedKeyParser, androidx.swiperefreshlayout.widget.b.Listener {
    // Selects which of the shared behaviours this instance performs.
    public final int kind;

    /**
     * Nothing validates kind; a value no switch names takes each method's default branch.
     */
    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind 1; the activity argument is not stored.
     */
    public MultiDispatcher(SplashActivity splashActivity) {
        this.kind = 1;
    }

    /**
     * The logged alive flag is true only when status is non-negative and exitValue throws.
     * Example: status -1 logs alive=false without touching the process. The second probe, made
     * when a() is true, discards its outcome.
     */
    public static void logShellStatus(p0_2 shell) {
        StringBuilder builder = new StringBuilder("getShell, isRoot=").append(shell.a()).append(" isAlive=");
        int status = shell.b;
        boolean alive = false;
        if (status >= 0) {
            // exitValue() throws while the process is still running
            try {
                shell.e.exitValue();
            } catch (IllegalThreadStateException ignored) {
                alive = true;
            }
        }
        Log.i("libsu", builder.append(alive).append(" status=").append(shell.b).toString());
        if (shell.a() && shell.b >= 0) {
            try {
                shell.e.exitValue();
            } catch (IllegalThreadStateException ignored) {
            }
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        // Kinds 0 and 5 and the default pad the view by the insets of type 129 and return
        // CONSUMED. Kind 14 hands both arguments to UCropActivity.n and returns its result.
        switch (this.kind) {
            case 0:
                String[] tags = SettingActivity.languageTags;
                Insets settingInsets = windowInsets.impl.getInsets(129);
                view.setPadding(settingInsets.left, settingInsets.top, settingInsets.right, settingInsets.bottom);
                return WindowInsetsWrapper.CONSUMED;
            case 5:
                SparseArray volumeInfos = Whale.volumeInfos;
                // Kind 5 logs twice, the second time with the top inset.
                Log.i("Whale", "onCreate: ");
                Insets whaleInsets = windowInsets.impl.getInsets(129);
                Log.i("Whale", "onCreate: " + whaleInsets.top);
                view.setPadding(whaleInsets.left, whaleInsets.top, whaleInsets.right, whaleInsets.bottom);
                return WindowInsetsWrapper.CONSUMED;
            case 14:
                return UCropActivity.n(view, windowInsets);
            default:
                Insets defaultInsets = windowInsets.impl.getInsets(129);
                view.setPadding(defaultInsets.left, defaultInsets.top, defaultInsets.right, defaultInsets.bottom);
                return WindowInsetsWrapper.CONSUMED;
        }
    }

    /**
     * One frame of a view animation: kind 9 moves the view along x to the animated value.
     */
    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation, View view) {
        // Any other kind leaves the view alone. The animated value must be a Float, or the cast
        // fails.
        if (this.kind == 9) {
            view.setTranslationX((Float) animation.getAnimatedValue());
        }
    }

    @Override
    public f1_2 createKeyData(KeyObject key) throws GeneralSecurityException {
        // Kind 21 serializes an AES-CMAC key and every other kind an HMAC key. Each builds a
        // params proto (tag size, plus hash type for HMAC), nests it in a key proto with the raw
        // key bytes, and wraps the bytes with the type URL, KEY_MATERIAL, the output prefix
        // derived from the variant, and the key's id requirement.
        switch (this.kind) {
            case 21:
                CmacKey cmacKey = (CmacKey) key;
                t_2 cmacKeyBuilder = AesCmacKeyProto.newBuilder();
                CmacParams cmacParams = cmacKey.parameters;
                t_2 cmacParamsBuilder = AesCmacParamsProto.newBuilder();
                int cmacTagSize = cmacParams.tagSizeBytes;
                cmacParamsBuilder.d();
                AesCmacParamsProto.setTagSize((AesCmacParamsProto) cmacParamsBuilder.b, cmacTagSize);
                AesCmacParamsProto cmacParamsProto = (AesCmacParamsProto) cmacParamsBuilder.a();
                cmacKeyBuilder.d();
                AesCmacKeyProto.setParams((AesCmacKeyProto) cmacKeyBuilder.b, cmacParamsProto);
                // The key bytes are copied out of the KeyMaterialBytes wrapper and passed whole,
                // from offset 0 to the array length, into a protobuf byte string.
                byte[] cmacKeyBytes = ((KeyMaterialBytes) cmacKey.keyBytes.value).toByteArray();
                g_2 cmacKeyValue = com.google.crypto.tink.shaded.protobuf.h_2.d(0, cmacKeyBytes, cmacKeyBytes.length);
                cmacKeyBuilder.d();
                AesCmacKeyProto.setKeyValue((AesCmacKeyProto) cmacKeyBuilder.b, cmacKeyValue);
                return f1_2.f("type.googleapis.com/google.crypto.tink.AesCmacKey", ((AesCmacKeyProto) cmacKeyBuilder.a()).toByteString(), ProtoEnum.KEY_MATERIAL, CmacConversions.toPrefixType(cmacKey.parameters.variant), cmacKey.idRequirement);
            default:
                HmacSecretKey hmacKey = (HmacSecretKey) key;
                t_2 hmacKeyBuilder = HmacKeyProto.newBuilder();
                HmacParams hmacParams = hmacKey.parameters;
                t_2 hmacParamsBuilder = HmacParamsProto.newBuilder();
                int hmacTagSize = hmacParams.tagSizeBytes;
                hmacParamsBuilder.d();
                HmacParamsProto.setTagSize((HmacParamsProto) hmacParamsBuilder.b, hmacTagSize);
                HashTypeProto hmacHash = HmacConversions.HASH_TYPES.toProto(hmacParams.hashType);
                hmacParamsBuilder.d();
                HmacParamsProto.setHash((HmacParamsProto) hmacParamsBuilder.b, hmacHash);
                HmacParamsProto hmacParamsProto = (HmacParamsProto) hmacParamsBuilder.a();
                hmacKeyBuilder.d();
                HmacKeyProto.setParams((HmacKeyProto) hmacKeyBuilder.b, hmacParamsProto);
                byte[] hmacKeyBytes = ((KeyMaterialBytes) hmacKey.keyBytes.value).toByteArray();
                g_2 hmacKeyValue = com.google.crypto.tink.shaded.protobuf.h_2.d(0, hmacKeyBytes, hmacKeyBytes.length);
                hmacKeyBuilder.d();
                HmacKeyProto.setKeyValue((HmacKeyProto) hmacKeyBuilder.b, hmacKeyValue);
                return f1_2.f("type.googleapis.com/google.crypto.tink.HmacKey", ((HmacKeyProto) hmacKeyBuilder.a()).toByteString(), ProtoEnum.KEY_MATERIAL, HmacConversions.toPrefixType(hmacKey.parameters.variant), hmacKey.idRequirement);
        }
    }

    @Override
    public void accept(Object obj) {
        // Any value that is not a Throwable fails the cast; a Throwable only has its stack trace
        // printed.
        Throwable throwable = (Throwable) obj;
        SparseArray volumeInfos = Whale.volumeInfos;
        throwable.printStackTrace();
    }

    @Override
    public Object apply(Object obj) {
        String value = (String) obj;
        SparseArray volumeInfos = Whale.volumeInfos;
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public KeyPair encode(ClientHolder serialization) throws GeneralSecurityException {
        // Despite its name, this parses parameters from a serialization holder. primary holds the
        // type URL, tertiary the key-format bytes, and secondary the output prefix. Kind 20 reads
        // AES-CMAC and every other kind HMAC. A wrong URL throws IllegalArgumentException, while a
        // malformed proto becomes a GeneralSecurityException that carries the cause.
        switch (this.kind) {
            case 20:
                String typeUrl = (String) serialization.primary;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException(StringUtils.concat("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", typeUrl));
                }
                AesCmacKeyFormatProto format;
                try {
                    format = AesCmacKeyFormatProto.parseFrom((ByteString) serialization.tertiary, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                }
                CmacParamsBuilder cmacBuilder = CmacParams.builder();
                cmacBuilder.setKeySize(format.getKeySize());
                cmacBuilder.setTagSize(format.getParams().getTagSize());
                cmacBuilder.variant = CmacConversions.toVariant((ProtoEnum) serialization.secondary);
                return cmacBuilder.build();
            default:
                String hmacTypeUrl = (String) serialization.primary;
                if (!hmacTypeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException(StringUtils.concat("Wrong type URL in call to HmacProtoSerialization.parseParameters: ", hmacTypeUrl));
                }
                HmacKeyFormatProto hmacFormat;
                try {
                    hmacFormat = HmacKeyFormatProto.parseFrom((ByteString) serialization.tertiary, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                }
                // Only the HMAC branch rejects a nonzero format version; the CMAC branch has no
                // version check.
                if (hmacFormat.getVersion() != 0) {
                    throw new GeneralSecurityException(ErrorMessages.concatInt(hmacFormat.getVersion(), "Parsing HmacParameters failed: unknown Version "));
                }
                HmacParamsBuilder hmacBuilder = HmacParams.builder();
                hmacBuilder.keySize = hmacFormat.getKeySize();
                hmacBuilder.tagSize = hmacFormat.getParams().getTagSize();
                hmacBuilder.hashType = HmacConversions.HASH_TYPES.fromProto(hmacFormat.getParams().getHash());
                hmacBuilder.variant = HmacConversions.toVariant((ProtoEnum) serialization.secondary);
                return hmacBuilder.build();
        }
    }

    @Override
    public ClientHolder decode(KeyPair parameters) throws GeneralSecurityException {
        // Despite its name, this serializes parameters into a holder of (type URL, prefix,
        // key-format bytes). Kind 19 writes AES-CMAC and every other kind HMAC, which also records
        // the hash type. Both record tag size and key size in bytes.
        switch (this.kind) {
            case 19:
                CmacParams cmacParams = (CmacParams) parameters;
                ProtoEnum cmacPrefix = CmacConversions.toPrefixType(cmacParams.variant);
                t_2 formatBuilder = AesCmacKeyFormatProto.newBuilder();
                t_2 paramsBuilder = AesCmacParamsProto.newBuilder();
                int tagSize = cmacParams.tagSizeBytes;
                paramsBuilder.d();
                AesCmacParamsProto.setTagSize((AesCmacParamsProto) paramsBuilder.b, tagSize);
                AesCmacParamsProto paramsProto = (AesCmacParamsProto) paramsBuilder.a();
                formatBuilder.d();
                AesCmacKeyFormatProto.setParams((AesCmacKeyFormatProto) formatBuilder.b, paramsProto);
                int keySize = cmacParams.keySizeBytes;
                formatBuilder.d();
                AesCmacKeyFormatProto.setKeySize((AesCmacKeyFormatProto) formatBuilder.b, keySize);
                return ClientHolder.of("type.googleapis.com/google.crypto.tink.AesCmacKey", cmacPrefix, ((AesCmacKeyFormatProto) formatBuilder.a()).toByteString());
            default:
                HmacParams hmacParams = (HmacParams) parameters;
                ProtoEnum hmacPrefix = HmacConversions.toPrefixType(hmacParams.variant);
                t_2 hmacFormatBuilder = HmacKeyFormatProto.newBuilder();
                t_2 hmacParamsBuilder = HmacParamsProto.newBuilder();
                int hmacTagSize = hmacParams.tagSizeBytes;
                hmacParamsBuilder.d();
                HmacParamsProto.setTagSize((HmacParamsProto) hmacParamsBuilder.b, hmacTagSize);
                HashTypeProto hmacHash = HmacConversions.HASH_TYPES.toProto(hmacParams.hashType);
                hmacParamsBuilder.d();
                HmacParamsProto.setHash((HmacParamsProto) hmacParamsBuilder.b, hmacHash);
                HmacParamsProto hmacParamsProto = (HmacParamsProto) hmacParamsBuilder.a();
                hmacFormatBuilder.d();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) hmacFormatBuilder.b, hmacParamsProto);
                int hmacKeySize = hmacParams.keySizeBytes;
                hmacFormatBuilder.d();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) hmacFormatBuilder.b, hmacKeySize);
                return ClientHolder.of("type.googleapis.com/google.crypto.tink.HmacKey", hmacPrefix, ((HmacKeyFormatProto) hmacFormatBuilder.a()).toByteString());
        }
    }

    @Override
    public KeyObject parseKey(f1_2 serializedKey) throws GeneralSecurityException {
        // Kind 22 parses an AES-CMAC key and every other kind an HMAC key. Field b must be the
        // type URL, c holds the proto bytes, e the prefix type, and f the id requirement. A wrong
        // URL is thrown before the try and stays an IllegalArgumentException.
        switch (this.kind) {
            case 22:
                if (!((String) serializedKey.b).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                }
                try {
                    AesCmacKeyProto cmacKeyProto = AesCmacKeyProto.parseFrom((ByteString) serializedKey.c, ExtensionRegistryLite.getEmptyRegistry());
                    // The version error is a GeneralSecurityException, so the multi-catch below
                    // does not catch it and it propagates with its own message.
                    if (cmacKeyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    CmacParamsBuilder cmacBuilder = CmacParams.builder();
                    // Key size comes from the actual key value length, not a stored size field.
                    // Example: 32 key bytes give a 32-byte key size.
                    cmacBuilder.setKeySize(cmacKeyProto.getKeyValue().size());
                    cmacBuilder.setTagSize(cmacKeyProto.getParams().getTagSize());
                    cmacBuilder.variant = CmacConversions.toVariant((ProtoEnum) serializedKey.e);
                    CmacParams cmacParams = cmacBuilder.build();
                    // The holder takes the params in tertiary, the copied key bytes tagged 25 in
                    // primary, and the id requirement in secondary, and then builds the key.
                    ClientHolder cmacHolder = new ClientHolder(7, false);
                    cmacHolder.primary = null;
                    cmacHolder.secondary = null;
                    cmacHolder.tertiary = cmacParams;
                    byte[] cmacKeyBytes = cmacKeyProto.getKeyValue().toByteArray();
                    cmacHolder.primary = new TaggedValue(25, KeyMaterialBytes.copyFrom(cmacKeyBytes));
                    cmacHolder.secondary = (Integer) serializedKey.f;
                    return cmacHolder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            default:
                if (!((String) serializedKey.b).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto hmacKeyProto = HmacKeyProto.parseFrom((ByteString) serializedKey.c, ExtensionRegistryLite.getEmptyRegistry());
                    if (hmacKeyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    HmacParamsBuilder hmacBuilder = HmacParams.builder();
                    hmacBuilder.keySize = hmacKeyProto.getKeyValue().size();
                    hmacBuilder.tagSize = hmacKeyProto.getParams().getTagSize();
                    hmacBuilder.hashType = HmacConversions.HASH_TYPES.fromProto(hmacKeyProto.getParams().getHash());
                    hmacBuilder.variant = HmacConversions.toVariant((ProtoEnum) serializedKey.e);
                    HmacParams hmacParams = hmacBuilder.build();
                    // Same layout as the CMAC branch, built on a FavoriteStore of kind 9.
                    FavoriteStore hmacHolder = new FavoriteStore(9, false);
                    hmacHolder.primary = null;
                    hmacHolder.secondary = null;
                    hmacHolder.tertiary = hmacParams;
                    byte[] hmacKeyBytes = hmacKeyProto.getKeyValue().toByteArray();
                    hmacHolder.primary = new TaggedValue(25, KeyMaterialBytes.copyFrom(hmacKeyBytes));
                    hmacHolder.secondary = (Integer) serializedKey.f;
                    return hmacHolder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
        }
    }

    @Override
    public ConnectionSession[] getKeyManagers() {
        // Kind 15 yields a PrimarySession and every other kind a SecondarySession, in a new
        // one-element array on each call.
        switch (this.kind) {
            case 15:
                return new ConnectionSession[]{new PrimarySession()};
            default:
                return new ConnectionSession[]{new SecondarySession()};
        }
    }

    /**
     * Fades the held TaskHolder's container from alpha 1 to 0 over 300 ms with an anticipating
     * curve. An AnimatorEndListener built from the same holder is attached before start.
     */
    public void fadeOut(ResultHolder resultHolder) {
        Handler handler = SplashActivity.mainHandler;
        ObjectAnimator animator = ObjectAnimator.ofFloat(((TaskHolder) resultHolder.value).getContainer(), View.ALPHA, 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300L);
        animatorSet.setInterpolator(new AnticipateInterpolator());
        animatorSet.playTogether(animator);
        animatorSet.addListener(new AnimatorEndListener(resultHolder));
        animatorSet.start();
    }

    @Override
    public void dismissDialog(InputDialog inputDialog, ButtonType buttonType) {
        // Every kind just dismisses the dialog; the button type does not change the outcome.
        switch (this.kind) {
            case 16:
                inputDialog.dismiss();
                return;
            case 17:
                inputDialog.dismiss();
                return;
            default:
                inputDialog.dismiss();
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Each kind logs the exception message under the "Whale" tag; a null message is written as
        // "null" by string concatenation.
        switch (this.kind) {
            case 2:
                SparseArray volumeInfos = Whale.volumeInfos;
                Log.e("Whale", "onFailure: " + exception.getMessage());
                return;
            default:
                SparseArray defaultVolumeInfos = Whale.volumeInfos;
                Log.e("Whale", "onFailure: " + exception.getMessage());
                return;
        }
    }
}
