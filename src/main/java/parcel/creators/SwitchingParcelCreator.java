/*
 * Reads one of many parcel layouts and builds the matching object. The integer kind, fixed at
 * construction, picks the layout in createFromParcel and the element type in newArray. Most kinds
 * use a header-and-field-id format: ParcelFields.readHeader returns where the fields end, a loop
 * dispatches on each field's id, unknown ids are skipped, and the end position is checked after
 * the loop. Many of those kinds walk and check the fields in a first pass, then rewind and let the
 * target type's own CREATOR read the same bytes again. Three kinds use a size-prefixed layout with
 * per-field bounds checks, and the rest read plain values in a fixed order, sometimes after a tag.
 */
package parcel.creators;

import dramerex.c3_2;
import dramerex.g_2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.DraftEditOperation;
import androidx.pdf.InsertDraftEditOperation;
import androidx.pdf.RemoveDraftEditOperation;
import androidx.pdf.RenderParams;
import androidx.pdf.UpdateDraftEditOperation;
import androidx.pdf.annotation.models.PdfAnnotation;
import androidx.pdf.models.FormWidgetInfo;
import androidx.pdf.view.PdfFormFillingState;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zaaf;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tflite.dynamite.acceleration.ApplyValidatedConfigStatus;
import com.google.android.gms.tflite.dynamite.acceleration.ValidationSettings;
import com.google.android.gms.tflite.dynamite.internal.CustomerInfo;
import com.google.android.gms.tflite.dynamite.internal.zzb;

import fields.ParcelFields;

import g00.k_2;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.base.IAndroidInfo;
import org.chromium.base.IApkInfo;
import org.chromium.base.IDeviceInfo;

import parcel.ParcelReadException;

import app.text.StringConcat;

import transfer.TransferItem;

/**
 * One instance serves one kind. The case numbers in createFromParcel and newArray line up one to
 * one, so a new kind needs a case with the same number in both switches, or it falls into the two
 * default branches.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    /**
     * Set once by the constructor and never changed. No range check is made, so any value outside
     * 0 to 28, negative ones included, reaches the default branches and reads a HintRequest.
     */
    public final int kind;

    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The failure paths shown here throw rather than return null. They throw
     * BadParcelableException for kinds 8 to 10, ParcelReadException for kinds 18, 20 and 21,
     * IllegalArgumentException for kinds 6 and 16, and RuntimeException or NullPointerException
     * for kind 23.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object createFromParcel(Parcel p) {
        // Each case body is a block with its own locals, so the same local names can be reused
        // across kinds without clashing.
        switch (kind) {
            
            // Two string fields, ids 1 and 2, are passed to the constructor in id order; an id
            // that never appears leaves its argument null.
            case 0: {
                // Consumes the object's leading header and returns the absolute position where its
                // fields end; the loop below stops once the position reaches or passes that value.
                int objectEnd = ParcelFields.readHeader(p);
                String str1 = null;
                String str2 = null;
                // A field that is missing keeps its initial value, here null, so an older writer
                // that sent fewer fields still produces an object.
                while (p.dataPosition() < objectEnd) {
                    // Each field starts with one int. The whole int, not only the id, goes to the
                    // reader or skipper so it can consume exactly that field.
                    int value = p.readInt();
                    // The cast keeps the low 16 bits as the field id: a leading int of 0x00080002
                    // gives id 2, whatever the upper half holds.
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            str1 = ParcelFields.readString(p, value);
                            break;
                        case 2:
                            str2 = ParcelFields.readString(p, value);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so a writer that adds
                            // fields stays readable. A repeated known id just overwrites the
                            // earlier value.
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                // Takes the same two values that kinds 18, 20 and 21 compare inline against each
                // other. It runs before the constructor, so the end is checked before any object
                // exists.
                ParcelFields.checkEnd(p, objectEnd);
                return new zza(str1, str2);
            }
            
            // Field 1 is a string and field 2 an int. A missing field 2 passes 0 to the
            // constructor and a missing field 1 passes null.
            case 1: {
                int objectEnd = ParcelFields.readHeader(p);
                String strValue = null;
                int integer1Value = 0;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            strValue = ParcelFields.readString(p, value);
                            break;
                        case 2:
                            // The primitive reader gets the full leading int as well, just like
                            // the string reader, so both can find the field's extent from it.
                            integer1Value = ParcelFields.readInt(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                return new zzc(strValue, integer1Value);
            }
            
            // The three fields are read here to walk and check the layout. The object itself comes
            // from the served creator after the rewind below.
            case 2: {
                // Saved before the header is consumed, because the served creator has to start at
                // the header, not at the first field.
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int clientRequestedAuthInfoValue = 0;
                int statusCodeValue = 0;
                Intent resolutionValue = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            clientRequestedAuthInfoValue = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            statusCodeValue = ParcelFields.readInt(p, value);
                            break;
                        case 3:
                            // The nested Intent in field 3 is read with Intent.CREATOR inside this
                            // field's bytes.
                            resolutionValue = ParcelFields.readParcelable(p, value, Intent.CREATOR);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                // Checking the end before rewinding means the served creator only sees data whose
                // field walk ended where the header said.
                ParcelFields.checkEnd(p, objectEnd);
                // zaa's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                // Starting again from start, the served creator reads the header and the fields a
                // second time. The parcel position after the return is wherever that creator
                // leaves it.
                return zaa.CREATOR.createFromParcel(p);
            }
            
            // Field 1 is a list of strings and field 2 a string. Either stays null when its id is
            // absent.
            case 3: {
                int objectEnd = ParcelFields.readHeader(p);
                ArrayList<String> scopes = null;
                String acvValue = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            // readStringList gets the leading int as well, so the list's length is
                            // read from inside the field, not from the header.
                            scopes = ParcelFields.readStringList(p, value);
                            break;
                        case 2:
                            acvValue = ParcelFields.readString(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // The served constructor takes scopes before acv, the order of their field ids 1 and 2.
                return new zag(scopes, acvValue);
            }
            
            // Uses the same two-pass pattern as kind 2. A version int (id 1) and a nested zat (id
            // 2) are walked, then the bytes are read again from start.
            case 4: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int versionCodeValue = 0;
                zat accountAccessorValueField = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            versionCodeValue = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            // The nested zat is read through zat.CREATOR, bounded by this field.
                            accountAccessorValueField = ParcelFields.readParcelable(p, value, zat.CREATOR);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                // If the walk ended off the end position, the check stops here, before the
                // position moves back to start.
                ParcelFields.checkEnd(p, objectEnd);
                // zai's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return zai.CREATOR.createFromParcel(p);
            }
            
            // Walks an int and two nested parcelables, ids 1 to 3, each read through its own
            // CREATOR, before the rewind.
            case 5: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int version = 0;
                ConnectionResult connectionResult = null;
                zaaf transformationValue = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            version = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            // A ConnectionResult nested at id 2; a writer that omits it leaves the
                            // local null, and the served creator handles its own absence.
                            connectionResult = ParcelFields.readParcelable(p, value, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            transformationValue = ParcelFields.readParcelable(p, value, zaaf.CREATOR);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // zak's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return zak.CREATOR.createFromParcel(p);
            }
            
            // This kind has no header and no size. A leading int tag picks the operation subtype,
            // and the bytes after the tag follow that subtype's layout alone.
            case 6: {
                k_2.f(p, "parcel");
                // Tag 1 builds an insert, 2 an update and 3 a remove; any other value ends in
                // IllegalArgumentException.
                int discriminantTag = p.readInt();
                switch (discriminantTag) {
                    case 1: {
                        // Accessing the static CREATOR field initializes the subclass before its
                        // instance is built; the parcel position is not moved by this call.
                        InsertDraftEditOperation.CREATOR.getClass();
                        // The annotation follows the tag directly and is read by PdfAnnotation's
                        // own creator. The result is passed to k_2.c before the cast.
                        Object parcelableResult = PdfAnnotation.CREATOR.createFromParcel(p);
                        k_2.c(parcelableResult);
                        PdfAnnotation parcelableAnnotation = (PdfAnnotation) parcelableResult;
                        return new InsertDraftEditOperation(parcelableAnnotation);
                    }
                    case 2: {
                        UpdateDraftEditOperation.CREATOR.getClass();
                        // Everything after the tag is read by TransferItem.readUpdateOperation,
                        // which returns the finished operation.
                        return TransferItem.readUpdateOperation(p);
                    }
                    case 3: {
                        RemoveDraftEditOperation.CREATOR.getClass();
                        // A null id read from the parcel becomes the empty string, so the remove
                        // operation never receives a null id.
                        String idValue = p.readString();
                        if (idValue == null) {
                            idValue = "";
                        }
                        // The index int comes after the id string. A writer that wrote them in the
                        // other order would have both values misread.
                        int indexValue = p.readInt();
                        return new RemoveDraftEditOperation(idValue, indexValue);
                    }
                    default: {
                        // The tag value and the fixed prefix go to c3_2.j, whose result becomes
                        // the exception text; a tag of 7, for example, lands in this branch.
                        String msg = c3_2.j(discriminantTag, "Unknown DraftEditOperation tag: ");
                        throw new IllegalArgumentException(msg);
                    }
                }
            }
            
            // Three ints are read in writer order: width, height, then dpi. Nothing guards the
            // object's extent, so the writer's order is the only contract.
            case 7: {
                k_2.f(p, "parcel");
                int widthValue = p.readInt();
                int heightValue = p.readInt();
                int dpi = p.readInt();
                return new RenderParams(widthValue, heightValue, dpi);
            }
            
            // Size-prefixed format: the first int is the object's byte length counted from
            // startPos, and that count includes the int itself.
            case 8: {
                IAndroidInfo instance = new IAndroidInfo();
                int startPos = p.dataPosition();
                // With startPos 100 and size 40, fields are read while the position is below 140,
                // and the finally block leaves the position at 140.
                int totalFieldsLimit = p.readInt();
                // Size-prefixed: fields beyond the declared size keep their defaults,
                // and the position always moves to the end of the declared size.
                try {
                    // This throw still passes through the finally block. With sizes from 0 to 3,
                    // that block moves the position to startPos plus the size before the exception
                    // leaves.
                    if (totalFieldsLimit < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    // Only the starting offset is checked. A field that begins inside the size is
                    // read whole even if it ends beyond it, and the finally block then sets the
                    // position back to the declared end.
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.a = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.b = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.c = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.d = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.e = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.f = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.g = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.h = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.i = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        // The boolean comes across as an int, and any nonzero value reads as true.
                        instance.j = p.readInt() != 0;
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.k = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.l = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        // The two int fields here each move the position by 4, so each still
                        // starts inside the size when the strings before them were short.
                        instance.m = p.readInt();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.n = p.readInt();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.o = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.p = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.q = p.readString();
                    }
                    // Returning still runs the finally block. The position therefore ends at
                    // startPos plus the size, whether the writer sent fewer fields or more.
                    return instance;
                } finally {
                    // This tests that startPos plus the size fits in an int without computing the
                    // sum. A negative size makes the subtraction wrap below zero, so this branch
                    // throws as well, and its exception replaces any return or exception from the
                    // try block.
                    if (startPos <= Integer.MAX_VALUE - totalFieldsLimit) {
                        p.setDataPosition(startPos + totalFieldsLimit);
                    } else {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                }
            }
            
            case 9: {
                // Reads eleven fields under the same size-prefixed rules as kind 8: four strings,
                // two int-coded booleans, four more strings and a final int.
                IApkInfo instance = new IApkInfo();
                int startPos = p.dataPosition();
                int totalFieldsLimit = p.readInt();
                try {
                    if (totalFieldsLimit < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    // Each field is guarded by its own check, so a size that ends after the fourth
                    // string leaves the later fields at their defaults.
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.a = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.b = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.c = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.d = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        // These two booleans are sent as ints, and nonzero means true.
                        instance.e = p.readInt() != 0;
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.f = p.readInt() != 0;
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.g = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.h = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.i = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.j = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.k = p.readInt();
                    }
                    // As in kind 8, the finally block still runs after this return and sets the
                    // final position.
                    return instance;
                } finally {
                    // Same overflow-safe end check as kind 8. startPos 0 with size 2147483647
                    // passes and sets the position to 2147483647, while startPos 8 with that size
                    // throws.
                    if (startPos <= Integer.MAX_VALUE - totalFieldsLimit) {
                        p.setDataPosition(startPos + totalFieldsLimit);
                    } else {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                }
            }
            
            case 10: {
                // Eight fields, one string and then mostly int-coded booleans with one plain int,
                // under the same size-prefixed rules.
                IDeviceInfo instance = new IDeviceInfo();
                int startPos = p.dataPosition();
                int totalFieldsLimit = p.readInt();
                try {
                    // A size of exactly 4 passes this check but covers only the size int itself,
                    // so no field is read and every field keeps its default.
                    if (totalFieldsLimit < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.a = p.readString();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.b = p.readInt() != 0;
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.c = p.readInt() != 0;
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.d = p.readInt() != 0;
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.e = p.readInt() != 0;
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        // The single plain int among the booleans; it is kept as read, not turned
                        // into true or false.
                        instance.f = p.readInt();
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.g = p.readInt() != 0;
                    }
                    if (p.dataPosition() - startPos < totalFieldsLimit) {
                        instance.h = p.readInt() != 0;
                    }
                    return instance;
                } finally {
                    // The end position comes from the declared size, not from how many fields were
                    // read, so an IDeviceInfo written with extra trailing fields is passed over
                    // cleanly.
                    if (startPos <= Integer.MAX_VALUE - totalFieldsLimit) {
                        p.setDataPosition(startPos + totalFieldsLimit);
                    } else {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                }
            }
            
            // Six fields, ids 1 to 6 with a long at id 2, are walked and checked before the served
            // creator reads them again.
            case 11: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int versionValue = 0;
                long idValue = 0L;
                String fqdnValue = null;
                int eventTypeValue = 0;
                int changeTypeValue = 0;
                String changeDataValue = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            versionValue = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            // The long reader gets the same leading int as the other readers, so
                            // the id-based dispatch does not depend on field widths.
                            idValue = ParcelFields.readLong(p, value);
                            break;
                        case 3:
                            fqdnValue = ParcelFields.readString(p, value);
                            break;
                        case 4:
                            eventTypeValue = ParcelFields.readInt(p, value);
                            break;
                        case 5:
                            changeTypeValue = ParcelFields.readInt(p, value);
                            break;
                        case 6:
                            changeDataValue = ParcelFields.readString(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // AccountChangeEvent's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return AccountChangeEvent.CREATOR.createFromParcel(p);
            }
            
            // Four fields; id 4 is a nested Account read through Account.CREATOR, and ids 2 and 3
            // are an int and a string in that order.
            case 12: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int versionValue = 0;
                String accountNameValue = null;
                Account accountValue = null;
                int eventIndexValue = 0;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            versionValue = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            eventIndexValue = ParcelFields.readInt(p, value);
                            break;
                        case 3:
                            accountNameValue = ParcelFields.readString(p, value);
                            break;
                        case 4:
                            accountValue = ParcelFields.readParcelable(p, value, Account.CREATOR);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // AccountChangeEventsRequest's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return AccountChangeEventsRequest.CREATOR.createFromParcel(p);
            }
            
            // Field 2 is a typed list whose elements are read with AccountChangeEvent.CREATOR, the
            // same type that kind 11 builds.
            case 13: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int versionValue = 0;
                ArrayList<AccountChangeEvent> changesValue = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            versionValue = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            // A missing id 2 leaves the list null rather than empty.
                            changesValue = ParcelFields.readTypedList(p, value, AccountChangeEvent.CREATOR);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // AccountChangeEventsResponse's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return AccountChangeEventsResponse.CREATOR.createFromParcel(p);
            }
            
            // Seven fields, ids 1 to 7, including a boxed long and a string list; the walk covers
            // all of them before the rewind.
            case 14: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int version = 0;
                String token = null;
                // Boxed, so an absent id 3 stays null instead of reading as 0.
                Long expiry = null;
                boolean isAccount = false;
                boolean isPassword = false;
                ArrayList<String> grantedScopes = null;
                String shared = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            version = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            token = ParcelFields.readString(p, value);
                            break;
                        case 3:
                            expiry = ParcelFields.readLongObject(p, value);
                            break;
                        case 4:
                            // Booleans go through their own reader, with the full leading int,
                            // like every other field type.
                            isAccount = ParcelFields.readBoolean(p, value);
                            break;
                        case 5:
                            isPassword = ParcelFields.readBoolean(p, value);
                            break;
                        case 6:
                            grantedScopes = ParcelFields.readStringList(p, value);
                            break;
                        case 7:
                            shared = ParcelFields.readString(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // TokenData's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return TokenData.CREATOR.createFromParcel(p);
            }
            
            // Plain layout: a slot count, then for each slot either the marker -1 or a typed list
            // of FormWidgetInfo.
            case 15: {
                k_2.f(p, "parcel");
                // The count both sizes the state and bounds the loop; a count of 0 reads nothing
                // more and returns the state as built.
                int size = p.readInt();
                PdfFormFillingState state = new PdfFormFillingState(size);
                int i = 0;
                while (i < size) {
                    // Every slot costs at least this int. A count of 2 with markers -1 and -1
                    // reads three ints in total and leaves both slots null.
                    int listCount = p.readInt();
                    // -1 marks a missing list
                    if (listCount == -1) {
                        state.b[i] = null;
                        i++;
                    } else {
                        ArrayList<FormWidgetInfo> list = new ArrayList<>();
                        // readTypedList fills the fresh list with FormWidgetInfo.CREATOR, reading
                        // more from the parcel after the int just consumed.
                        p.readTypedList(list, FormWidgetInfo.CREATOR);
                        // Each slot gets its own new list, so no two slots share one.
                        state.b[i] = list;
                        i++;
                    }
                }
                return state;
            }
            
            // An enum stored as one int is matched against each constant's field a; the scan over
            // values() is linear, and the first match wins.
            case 16: {
                int val = p.readInt();
                for (ApplyValidatedConfigStatus type : ApplyValidatedConfigStatus.values()) {
                    if (type.a == val) {
                        return type;
                    }
                }
                // The capacity is the decimal length of val plus the 20 characters of the message
                // prefix; val -7 gives 2 + 20 = 22.
                StringBuilder sb = new StringBuilder(String.valueOf(val).length() + 20);
                // The exception text is built by StringConcat.build from val, the prefix and the
                // buffer sized above.
                throw new IllegalArgumentException(StringConcat.build(val, "Invalid enum value: ", sb));
            }
            
            // Field 1 is a boxed int, so it stays null when missing, while field 2's long defaults
            // to 0.
            case 17: {
                int objectEnd = ParcelFields.readHeader(p);
                Integer minNetworkCodeValue = null;
                long timeoutVal = 0L;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            minNetworkCodeValue = ParcelFields.readIntObject(p, value);
                            break;
                        case 2:
                            timeoutVal = ParcelFields.readLong(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                return new ValidationSettings(minNetworkCodeValue, timeoutVal);
            }
            
            // Four fields, with the end check written out instead of calling checkEnd; hashSet
            // gathers the ids that were seen.
            case 18: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                // Being a set, it records a repeated id once, while the local for that id keeps
                // only the last value read.
                HashSet<Integer> hashSet = new HashSet<>();
                int upgradeOptionsVal = 0;
                ArrayList<zzu> upgradeInfoListVal = null;
                zzs customCreationDataVal = null;
                int stateVal = 0;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            // Id 1 fills the local declared last; the field ids, not the
                            // declaration order, decide where each value goes.
                            stateVal = ParcelFields.readInt(p, value);
                            hashSet.add(1);
                            break;
                        case 2:
                            upgradeInfoListVal = ParcelFields.readTypedList(p, value, zzu.CREATOR);
                            hashSet.add(2);
                            break;
                        case 3:
                            upgradeOptionsVal = ParcelFields.readInt(p, value);
                            hashSet.add(3);
                            break;
                        case 4:
                            customCreationDataVal = ParcelFields.readParcelable(p, value, zzs.CREATOR);
                            hashSet.add(4);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                // The loop only exits at or past objectEnd, so a mismatch here means the last
                // field ran past the end; for example objectEnd 80 with position 84 throws.
                if (p.dataPosition() != objectEnd) {
                    // The message carries objectEnd, and the exception also receives the parcel
                    // itself.
                    String msg = c3_2.j(objectEnd, "Overread allowed size end=");
                    throw new ParcelReadException(msg, p);
                }
                // zzo's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                // Reached only after the inline check passed, so the served creator starts from
                // start with a field walk already known to end on objectEnd.
                return zzo.CREATOR.createFromParcel(p);
            }
            
            // An int at id 1 and five string lists at ids 2 to 6 are walked, then read again by
            // the served creator.
            case 19: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int ageVal = 0;
                ArrayList<String> genderVal = null;
                ArrayList<String> languagesVal = null;
                ArrayList<String> childCareVal = null;
                ArrayList<String> taglinesVal = null;
                ArrayList<String> interestsVal = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            ageVal = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            genderVal = ParcelFields.readStringList(p, value);
                            break;
                        case 3:
                            languagesVal = ParcelFields.readStringList(p, value);
                            break;
                        case 4:
                            childCareVal = ParcelFields.readStringList(p, value);
                            break;
                        case 5:
                            taglinesVal = ParcelFields.readStringList(p, value);
                            break;
                        case 6:
                            interestsVal = ParcelFields.readStringList(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                // Any list id that is absent is left null here, and the first pass ends before the
                // rewind no matter which lists appeared.
                ParcelFields.checkEnd(p, objectEnd);
                // zzs's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return zzs.CREATOR.createFromParcel(p);
            }
            
            // Same shape as kind 18: ids 1 to 5 are tracked in hashSet and the end is checked
            // inline.
            case 20: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                HashSet<Integer> hashSet = new HashSet<>();
                int typeVal = 0;
                zzw installDataVal = null;
                String s1 = null;
                String s2 = null;
                String s3 = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            typeVal = ParcelFields.readInt(p, value);
                            hashSet.add(1);
                            break;
                        case 2:
                            // The nested value at id 2 is read through zzw.CREATOR; zzw is also
                            // the type that kind 21 produces.
                            installDataVal = ParcelFields.readParcelable(p, value, zzw.CREATOR);
                            hashSet.add(2);
                            break;
                        case 3:
                            s1 = ParcelFields.readString(p, value);
                            hashSet.add(3);
                            break;
                        case 4:
                            s2 = ParcelFields.readString(p, value);
                            hashSet.add(4);
                            break;
                        case 5:
                            s3 = ParcelFields.readString(p, value);
                            hashSet.add(5);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                // Any position other than objectEnd throws ParcelReadException here, before the
                // rewind can hand the bytes to the served creator.
                if (p.dataPosition() != objectEnd) {
                    String msg = c3_2.j(objectEnd, "Overread allowed size end=");
                    throw new ParcelReadException(msg, p);
                }
                // zzu's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return zzu.CREATOR.createFromParcel(p);
            }
            
            // Six fields including a byte array and a PendingIntent, with id tracking and the same
            // inline end check as kinds 18 and 20.
            case 21: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                HashSet<Integer> hashSet = new HashSet<>();
                int valueVal = 0;
                String aaidVal = null;
                byte[] rightOsDataVal = null;
                PendingIntent appDataVal = null;
                DeviceMetaData deviceMetaDataVal = null;
                int stateVal = 0;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            stateVal = ParcelFields.readInt(p, value);
                            hashSet.add(1);
                            break;
                        case 2:
                            aaidVal = ParcelFields.readString(p, value);
                            hashSet.add(2);
                            break;
                        case 3:
                            valueVal = ParcelFields.readInt(p, value);
                            hashSet.add(3);
                            break;
                        case 4:
                            // The byte array is read from within this field; a missing id 4 leaves
                            // it null.
                            rightOsDataVal = ParcelFields.readByteArray(p, value);
                            hashSet.add(4);
                            break;
                        case 5:
                            // A PendingIntent is read through its platform CREATOR, nested inside
                            // this field.
                            appDataVal = ParcelFields.readParcelable(p, value, PendingIntent.CREATOR);
                            hashSet.add(5);
                            break;
                        case 6:
                            // DeviceMetaData is nested here and is also the type that kind 22
                            // reads.
                            deviceMetaDataVal = ParcelFields.readParcelable(p, value, DeviceMetaData.CREATOR);
                            hashSet.add(6);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                if (p.dataPosition() != objectEnd) {
                    String msg = c3_2.j(objectEnd, "Overread allowed size end=");
                    throw new ParcelReadException(msg, p);
                }
                // zzw's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return zzw.CREATOR.createFromParcel(p);
            }
            
            // Four fields, where the long at id 3 sits between the booleans at ids 2 and 4.
            case 22: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int verificationMethodVal = 0;
                boolean isDeviceDataValid = false;
                boolean deprecatedFlag = false;
                long mask = 0L;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            verificationMethodVal = ParcelFields.readInt(p, value);
                            break;
                        case 2:
                            isDeviceDataValid = ParcelFields.readBoolean(p, value);
                            break;
                        case 3:
                            mask = ParcelFields.readLong(p, value);
                            break;
                        case 4:
                            deprecatedFlag = ParcelFields.readBoolean(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                // The walk covers all four ids before the rewind, so a field that runs past the
                // end is caught before DeviceMetaData's creator reads.
                ParcelFields.checkEnd(p, objectEnd);
                // DeviceMetaData's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return DeviceMetaData.CREATOR.createFromParcel(p);
            }
            
            // A transport is stored as text. The text is compared with each constant's toString,
            // and only then is the special name hybrid tried.
            case 23: {
                // A null string makes the first equals call throw NullPointerException, and the
                // catch below does not intercept it.
                String name = p.readString();
                try {
                    for (Transport transport : Transport.values()) {
                        if (name.equals(transport.toString())) {
                            return transport;
                        }
                    }
                    // Reached only when no constant's text matched; any name other than hybrid
                    // raises the checked exception.
                    if (!name.equals("hybrid")) {
                        throw new Transport.UnsupportedTransportException(g_2.y("Transport ", name, " not supported"));
                    }
                    return Transport.HYBRID;
                } catch (Transport.UnsupportedTransportException e) {
                    throw new RuntimeException(e);
                }
            }
            
            // Two strings then a boxed int, passed to the constructor in id order; a missing id 3
            // stays null.
            case 24: {
                int objectEnd = ParcelFields.readHeader(p);
                String countryCodeVal = null;
                String billingStateVal = null;
                Integer minNetworkCodeVal = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            countryCodeVal = ParcelFields.readString(p, value);
                            break;
                        case 2:
                            billingStateVal = ParcelFields.readString(p, value);
                            break;
                        case 3:
                            minNetworkCodeVal = ParcelFields.readIntObject(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                return new CustomerInfo(countryCodeVal, billingStateVal, minNetworkCodeVal);
            }
            
            // A nested CustomerInfo at id 1, the same type kind 24 builds, and then two booleans;
            // all three go to the constructor in id order.
            case 25: {
                int objectEnd = ParcelFields.readHeader(p);
                boolean canUseMobileNetworkVal = false;
                CustomerInfo customerInfoVal = null;
                boolean needResidentialProxyVal = false;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            // A missing id 1 leaves customerInfoVal null, and the constructor
                            // receives that null.
                            customerInfoVal = ParcelFields.readParcelable(p, value, CustomerInfo.CREATOR);
                            break;
                        case 2:
                            canUseMobileNetworkVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 3:
                            needResidentialProxyVal = ParcelFields.readBoolean(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                return new zzb(customerInfoVal, canUseMobileNetworkVal, needResidentialProxyVal);
            }
            
            // Eight fields at ids 1 to 6, 9 and 10. The char literals '\t' and '\n' are ids 9 and
            // 10, so ids 7 and 8 go to the skipper.
            case 26: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                String idVal = null;
                String nameVal = null;
                Uri profilePictureVal = null;
                ArrayList<IdToken> idTokensVal = null;
                String passwordVal = null;
                String accountProviderVal = null;
                String providerVal = null;
                String signInStateVal = null;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            idVal = ParcelFields.readString(p, value);
                            break;
                        case 2:
                            nameVal = ParcelFields.readString(p, value);
                            break;
                        case 3:
                            // The Uri at id 3 is read through Uri.CREATOR inside this field.
                            profilePictureVal = ParcelFields.readParcelable(p, value, Uri.CREATOR);
                            break;
                        case 4:
                            // Id 4 is a typed list of IdToken, each element read by
                            // IdToken.CREATOR.
                            idTokensVal = ParcelFields.readTypedList(p, value, IdToken.CREATOR);
                            break;
                        case 5:
                            passwordVal = ParcelFields.readString(p, value);
                            break;
                        case 6:
                            accountProviderVal = ParcelFields.readString(p, value);
                            break;
                        case '\t':
                            providerVal = ParcelFields.readString(p, value);
                            break;
                        case '\n':
                            signInStateVal = ParcelFields.readString(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // Credential's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return Credential.CREATOR.createFromParcel(p);
            }
            
            // The known ids are 1 to 4 and 1000. The cast to char keeps 1000 whole because it is
            // below 65536.
            case 27: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                int versionVal = 0;
                int providerNamesetVal = 0;
                boolean forNewAccountVal = false;
                boolean selectAllAccountsVal = false;
                boolean hidePasswordVal = false;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            forNewAccountVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 2:
                            selectAllAccountsVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 3:
                            hidePasswordVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 4:
                            providerNamesetVal = ParcelFields.readInt(p, value);
                            break;
                        // A leading int whose low 16 bits are 1000 lands here, while one whose low
                        // bits are 1001 goes to the skipper.
                        case 1000:
                            versionVal = ParcelFields.readInt(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // The argument order differs from the id order: version (id 1000) comes first,
                // then id 4, then ids 1, 2 and 3.
                // CredentialPickerConfig's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return CredentialPickerConfig.CREATOR.createFromParcel(p);
            }
            
            // Nine fields at ids 1 to 8 and 1000, with two nested CredentialPickerConfig values at
            // ids 3 and 4; that is the type kind 27 builds.
            case 28: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                String providersVal = null;
                CredentialPickerConfig credentialPickerConfigVal = null;
                String subscriptionTypeVal = null;
                boolean isBusinessAccountVal = false;
                boolean supportedTypesVal = false;
                String[] accountFiltersVal = null;
                CredentialPickerConfig multiTabVal = null;
                boolean extraFlagVal = false;
                int versionVal = 0;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            isBusinessAccountVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 2:
                            // A string array, not a list, so it is read with readStringArray; a
                            // missing id 2 leaves it null.
                            accountFiltersVal = ParcelFields.readStringArray(p, value);
                            break;
                        case 3:
                            credentialPickerConfigVal = ParcelFields.readParcelable(p, value, CredentialPickerConfig.CREATOR);
                            break;
                        case 4:
                            multiTabVal = ParcelFields.readParcelable(p, value, CredentialPickerConfig.CREATOR);
                            break;
                        case 5:
                            supportedTypesVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 6:
                            providersVal = ParcelFields.readString(p, value);
                            break;
                        case 7:
                            subscriptionTypeVal = ParcelFields.readString(p, value);
                            break;
                        case 8:
                            extraFlagVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 1000:
                            versionVal = ParcelFields.readInt(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // The version (id 1000) is passed first, followed by ids 1 to 8 in order.
                // CredentialRequest's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return CredentialRequest.CREATOR.createFromParcel(p);
            }
            
            // Catches every kind not listed above, so an unexpected kind number reads the
            // HintRequest layout instead of failing.
            default: {
                int start = p.dataPosition();
                int objectEnd = ParcelFields.readHeader(p);
                CredentialPickerConfig credentialPickerConfigVal = null;
                boolean isBusinessAccountVal = false;
                boolean supportedTypesVal = false;
                String[] accountTypesVal = null;
                boolean isOneTapUpsellVal = false;
                String providersVal = null;
                String subscriptionTypeVal = null;
                int versionVal = 0;
                while (p.dataPosition() < objectEnd) {
                    int value = p.readInt();
                    char c = (char) value;
                    switch (c) {
                        case 1:
                            // Id 1 here is a nested CredentialPickerConfig; in kind 28 that type
                            // sits at ids 3 and 4, so the ids are specific to each layout.
                            credentialPickerConfigVal = ParcelFields.readParcelable(p, value, CredentialPickerConfig.CREATOR);
                            break;
                        case 2:
                            isBusinessAccountVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 3:
                            supportedTypesVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 4:
                            accountTypesVal = ParcelFields.readStringArray(p, value);
                            break;
                        case 5:
                            isOneTapUpsellVal = ParcelFields.readBoolean(p, value);
                            break;
                        case 6:
                            providersVal = ParcelFields.readString(p, value);
                            break;
                        case 7:
                            subscriptionTypeVal = ParcelFields.readString(p, value);
                            break;
                        case 1000:
                            versionVal = ParcelFields.readInt(p, value);
                            break;
                        default:
                            ParcelFields.skipField(p, value);
                            break;
                    }
                }
                ParcelFields.checkEnd(p, objectEnd);
                // The version (id 1000) is passed first, followed by ids 1 to 7 in order.
                // HintRequest's constructor is not public: the served class reads itself from the same fields.
                p.setDataPosition(start);
                return HintRequest.CREATOR.createFromParcel(p);
            }
            
        }
    }

    /**
     * Returns a typed array for the same kind number, so reading arrays of this creator's objects
     * gets the right element type. Entries start null, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new zza[size];
            case 1: return new zzc[size];
            case 2: return new zaa[size];
            case 3: return new zag[size];
            case 4: return new zai[size];
            case 5: return new zak[size];
            // The base type is used because kind 6 can return any of three operation subclasses.
            case 6: return new DraftEditOperation[size];
            case 7: return new RenderParams[size];
            case 8: return new IAndroidInfo[size];
            case 9: return new IApkInfo[size];
            case 10: return new IDeviceInfo[size];
            case 11: return new AccountChangeEvent[size];
            case 12: return new AccountChangeEventsRequest[size];
            case 13: return new AccountChangeEventsResponse[size];
            case 14: return new TokenData[size];
            case 15: return new PdfFormFillingState[size];
            // Enum kinds get arrays of their enum type, matching the constants that kinds 16 and
            // 23 return.
            case 16: return new ApplyValidatedConfigStatus[size];
            case 17: return new ValidationSettings[size];
            case 18: return new zzo[size];
            case 19: return new zzs[size];
            case 20: return new zzu[size];
            case 21: return new zzw[size];
            case 22: return new DeviceMetaData[size];
            case 23: return new Transport[size];
            case 24: return new CustomerInfo[size];
            case 25: return new zzb[size];
            case 26: return new Credential[size];
            case 27: return new CredentialPickerConfig[size];
            case 28: return new CredentialRequest[size];
            // Mirrors the default reader: any unlisted kind, negative ones included, produces
            // HintRequest arrays.
            default: return new HintRequest[size];
        }
    }
}
