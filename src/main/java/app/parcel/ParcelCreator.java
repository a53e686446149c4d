package app.parcel;

import af.shizuku.api.BinderContainer;

import android.app.PendingIntent;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ObservableShort;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.httpserver.User;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.libs.throttling.GmsThrottlingConfig;
import com.google.android.gms.libs.throttling.ThrottlingLimits;
import com.google.android.gms.libs.throttling.ThrottlingOverride;
import com.google.android.gms.libs.throttling.ThrottlingPolicy;
import com.google.android.gms.libs.throttling.ThrottlingSelector;
import com.google.android.material.badge.BadgeState;
import com.vanniktech.ui.Color;
import com.vanniktech.ui.view.ColorPickerViewState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import app.crypto.misc.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds
    public final int type;

    public ParcelCreator(int n) {
        type = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 28: 
            {
                // The library's own reader takes the same fields in the same order
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            }
            case 27: 
            {
                int end = SafeParcelReader.readHeader(parcel);
                String name = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                int firstNumber = -1;
                int secondNumber = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            thirdText = SafeParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            secondText = SafeParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            firstText = SafeParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            name = SafeParcelReader.readString(parcel, header);
                        }
                    }
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new ThrottlingSelector(name, firstText, secondText, firstNumber, secondNumber, thirdText);
            }
            case 26: 
            {
                int end = SafeParcelReader.readHeader(parcel);
                int limit = 10000;
                ThrottlingLimits limits = null;
                boolean enabled = false;
                ThrottlingOverride[] overrides = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            limit = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            overrides = SafeParcelReader.createTypedArray(parcel, header, ThrottlingOverride.CREATOR);
                            break;
                        }
                        case '\u0002': {
                            limits = SafeParcelReader.createParcelable(parcel, header, ThrottlingLimits.CREATOR);
                            break;
                        }
                        case '\u0001': {
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                        }
                    }
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new ThrottlingPolicy(enabled, limits, overrides, limit);
            }
            case 25: 
            {
                int end = SafeParcelReader.readHeader(parcel);
                ThrottlingSelector selector = null;
                ThrottlingLimits limits = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            limits = SafeParcelReader.createParcelable(parcel, header, ThrottlingLimits.CREATOR);
                            break;
                        }
                        case '\u0001': {
                            selector = SafeParcelReader.createParcelable(parcel, header, ThrottlingSelector.CREATOR);
                        }
                    }
                }
                SafeParcelReader.assertEnd(parcel, end);
                ThrottlingOverride override = new ThrottlingOverride();
                override.selector = selector;
                override.limits = limits;
                return override;
            }
            case 24: {
                int end = SafeParcelReader.readHeader(parcel);
                int limit = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    limit = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new ThrottlingLimits(limit);
            }
            case 23: {
                int end = SafeParcelReader.readHeader(parcel);
                ThrottlingPolicy firstPolicy = null;
                ThrottlingPolicy secondPolicy = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            secondPolicy = SafeParcelReader.createParcelable(parcel, header, ThrottlingPolicy.CREATOR);
                            break;
                        }
                        case '\u0001': {
                            firstPolicy = SafeParcelReader.createParcelable(parcel, header, ThrottlingPolicy.CREATOR);
                        }
                    }
                }
                SafeParcelReader.assertEnd(parcel, end);
                GmsThrottlingConfig config = new GmsThrottlingConfig();
                config.primaryPolicy = firstPolicy;
                config.secondaryPolicy = secondPolicy;
                return config;
            }
            case 22: {
                int end = SafeParcelReader.readHeader(parcel);
                int version = 0;
                String text = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            text = SafeParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            version = SafeParcelReader.readInt(parcel, header);
                        }
                    }
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new FavaDiagnosticsEntity(version, text, code);
            }
            case 21: {
                User user = new User();
                user.userName = parcel.readString();
                user.startPath = parcel.readString();
                user.permission = parcel.readString();
                user.password = parcel.readString();
                user.description = parcel.readString();
                return user;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Parcelable superState = parcel.readParcelable(ColorPickerViewState.class.getClassLoader());
                int color = Color.CREATOR.createFromParcel(parcel).a;
                boolean flag = parcel.readInt() != 0;
                return new ColorPickerViewState(superState, color, flag);
            }
            case 19: {
                int end = SafeParcelReader.readHeader(parcel);
                ArrayList features = null;
                String fourthText = null;
                boolean flag = false;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            fourthText = SafeParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            thirdText = SafeParcelReader.readString(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                        }
                    }
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new ApiFeatureRequest(features, flag, thirdText, fourthText);
            }
            case 18: {
                BinderContainer container = new BinderContainer();
                container.binder = parcel.readStrongBinder();
                return container;
            }
            case 17: {
                short value = (short)parcel.readInt();
                ObservableShort observable = new ObservableShort();
                observable.a = value;
                return observable;
            }
            case 16: {
                long l = parcel.readLong();
                ObservableLong observable = new ObservableLong();
                observable.a = l;
                return observable;
            }
            case 15: {
                int value = parcel.readInt();
                ObservableInt observable = new ObservableInt();
                observable.a = value;
                return observable;
            }
            case 14: {
                float f = parcel.readFloat();
                ObservableFloat observable = new ObservableFloat();
                observable.a = f;
                return observable;
            }
            case 13: {
                double d = parcel.readDouble();
                ObservableDouble observable = new ObservableDouble();
                observable.a = d;
                return observable;
            }
            case 12: {
                char c = (char)parcel.readInt();
                ObservableChar observable = new ObservableChar();
                observable.a = c;
                return observable;
            }
            case 11: {
                byte by = parcel.readByte();
                ObservableByte observable = new ObservableByte();
                observable.a = by;
                return observable;
            }
            case 10: {
                boolean bl = parcel.readInt() == 1;
                ObservableBoolean observable = new ObservableBoolean();
                observable.a = bl;
                return observable;
            }
            case 9: {
                BinderContainer container = new BinderContainer();
                container.binder = parcel.readStrongBinder();
                return container;
            }
            case 8: {
                return RatingCompat.CREATOR.createFromParcel(parcel);
            }
            case 7: {
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            }
            case 6: {
                Object object = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat compat = null;
                if (object != null) {
                    // The library's own conversion: extras, media URI and the framework object
                    compat = MediaDescriptionCompat.fromMediaDescription(object);
                }
                return compat;
            }
            case 5: {
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            }
            case 4: {
                int end = SafeParcelReader.readHeader(parcel);
                int sessionId = 0;
                int installState = 0;
                int errorCode = 0;
                Long bytesDownloaded = null;
                Long totalBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    if (field != '\u0005') {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    errorCode = SafeParcelReader.readInt(parcel, header);
                                    continue;
                                }
                                totalBytes = SafeParcelReader.readLongObject(parcel, header);
                                continue;
                            }
                            bytesDownloaded = SafeParcelReader.readLongObject(parcel, header);
                            continue;
                        }
                        installState = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    sessionId = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
            case 3: {
                int end = SafeParcelReader.readHeader(parcel);
                int status = 0;
                boolean bl = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        bl = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    status = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new ModuleInstallResponse(status, bl);
            }
            case 2: {
                int end = SafeParcelReader.readHeader(parcel);
                PendingIntent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new ModuleInstallIntentResponse(intent);
            }
            case 1: {
                int end = SafeParcelReader.readHeader(parcel);
                boolean bl = false;
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        status = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    bl = SafeParcelReader.readBoolean(parcel, header);
                }
                SafeParcelReader.assertEnd(parcel, end);
                return new ModuleAvailabilityResponse(bl, status);
            }
            case 0: {
                Parcelable value = parcel.readParcelable(ParcelCreator.class.getClassLoader());
                ObservableParcelable<Parcelable> observable = new ObservableParcelable<>();
                observable.a = value;
                return observable;
            }
        }
        return new Request(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            default: {
                return new Request[n];
            }
            case 0: {
                return new ObservableParcelable[n];
            }
            case 28: {
                return new BadgeState.State[n];
            }
            case 27: {
                return new ThrottlingSelector[n];
            }
            case 26: {
                return new ThrottlingPolicy[n];
            }
            case 25: {
                return new ThrottlingOverride[n];
            }
            case 24: {
                return new ThrottlingLimits[n];
            }
            case 23: {
                return new GmsThrottlingConfig[n];
            }
            case 22: {
                return new FavaDiagnosticsEntity[n];
            }
            case 21: {
                return new User[n];
            }
            case 20: {
                return new ColorPickerViewState[n];
            }
            case 19: {
                return new ApiFeatureRequest[n];
            }
            case 18: {
                return new BinderContainer[n];
            }
            case 17: {
                return new ObservableShort[n];
            }
            case 16: {
                return new ObservableLong[n];
            }
            case 15: {
                return new ObservableInt[n];
            }
            case 14: {
                return new ObservableFloat[n];
            }
            case 13: {
                return new ObservableDouble[n];
            }
            case 12: {
                return new ObservableChar[n];
            }
            case 11: {
                return new ObservableByte[n];
            }
            case 10: {
                return new ObservableBoolean[n];
            }
            case 9: {
                return new BinderContainer[n];
            }
            case 8: {
                return new RatingCompat[n];
            }
            case 7: {
                return new MediaMetadataCompat[n];
            }
            case 6: {
                return new MediaDescriptionCompat[n];
            }
            case 5: {
                return new MediaBrowserCompat.MediaItem[n];
            }
            case 4: {
                return new ModuleInstallStatusUpdate[n];
            }
            case 3: {
                return new ModuleInstallResponse[n];
            }
            case 2: {
                return new ModuleInstallIntentResponse[n];
            }
            case 1: 
        }
        return new ModuleAvailabilityResponse[n];
    }
}
