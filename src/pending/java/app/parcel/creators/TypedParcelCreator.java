package app.parcel.creators;

import dramerex.g_2;

import android.app.PendingIntent;
import android.database.CursorWindow;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.pdf.annotation.models.HighlightAnnotation;
import androidx.pdf.annotation.models.ImagePdfObject;
import androidx.pdf.annotation.models.KeyedPdfObject;
import androidx.pdf.annotation.models.PathPdfObject;
import androidx.pdf.annotation.models.PdfAnnotation;
import androidx.pdf.annotation.models.PdfObject;
import androidx.pdf.annotation.models.StampAnnotation;
import androidx.pdf.formfilling.FormFillingEditTextState;
import androidx.pdf.models.Dimensions;
import androidx.pdf.models.FormEditInfo;
import androidx.pdf.models.FormWidgetInfo;
import androidx.pdf.models.ListItem;
import androidx.pdf.models.PaginatedObjects;
import androidx.pdf.view.layout.PaginationModel;
import androidx.versionedparcelable.ParcelImpl;
import androidx.work.multiprocess.parcelable.ParcelableConstraints;
import androidx.work.multiprocess.parcelable.ParcelableData;
import androidx.work.multiprocess.parcelable.ParcelableForegroundInfo;
import androidx.work.multiprocess.parcelable.ParcelableForegroundRequestInfo;

import b20.a_2;
import b20.b;
import b20.c_2;

import com.tellevo.file.root.BaseFile;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzed;
import com.google.android.gms.internal.location.zzef;
import com.google.android.gms.internal.location.zzeh;
import com.google.android.gms.internal.location.zzej;
import com.google.android.gms.internal.location.zzel;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzi;
import com.google.android.gms.internal.location.zzk;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LocationRequest;

import g00.k_2;

import java.util.ArrayList;
import java.util.List;

import pdf.document.PointF2;

import pub.devrel.easypermissions.AppSettingsDialog;

import rikka.shizuku.BinderContainer;
import rikka.shizuku.ShizukuRemoteProcess;

import sz.s_2;

import compat.ParcelUtils;

import app.support5.ParcelReader;

/**
 * One creator serves many Parcelable types, chosen by creatorKind. Every value from 29 up, and
 * every negative value, falls to the ParcelableForegroundRequestInfo branch. createFromParcel and
 * newArray must map each kind to the same type.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    public final int creatorKind;

    public TypedParcelCreator(int creatorKind) {
        this.creatorKind = creatorKind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only kinds 23 and 25 use this shared empty list. Each replaces it only when the parcel
        // held a non-null list.
        List emptyList = s_2.a;
        switch (this.creatorKind) {
            case 0: {
                k_2.f(parcel, "parcel");
                int kind = parcel.readInt();
                // The leading int picks the subtype: 1 gives StampAnnotation and 2 gives
                // HighlightAnnotation. Any other value returns null after the int has been
                // consumed, which is why newArray uses the base type.
                return kind != 1 ? kind != 2 ? null : new HighlightAnnotation(parcel) : new StampAnnotation(parcel);
            }
            case 1: {
                k_2.f(parcel, "parcel");
                int kind = parcel.readInt();
                // The leading int picks the subtype: 1 gives PathPdfObject and 2 gives
                // ImagePdfObject. Any other value returns null. newArray uses the PdfObject base
                // type for this reason.
                return kind != 1 ? kind != 2 ? null : new ImagePdfObject(parcel) : new PathPdfObject(parcel);
            }
            case 2:
                k_2.f(parcel, "source");
                // The subtype tag is consumed and ignored. This creator always builds a
                // StampAnnotation whatever the tag holds.
                parcel.readInt();
                return new StampAnnotation(parcel);
            case 3:
                return new AppSettingsDialog(parcel);
            case 4: {
                // The stored int is matched against the candidates from g_2.A(6) by their g_2.z
                // value. If no candidate matches, mode stays 0.
                int modeValue = parcel.readInt();
                int[] modes = g_2.A(6);
                int length = modes.length;
                int index = 0;
                int mode = 0;
                while (true) {
                    if (index >= length) {
                        mode = 0;
                        break;
                    }
                    int candidate = modes[index];
                    if (g_2.z(candidate) == modeValue) {
                        mode = candidate;
                        break;
                    }
                    index++;
                }
                // The read order must match the writer exactly: mode int, path, permission, name,
                // date, size, then the directory byte (any nonzero byte is true).
                String path = parcel.readString();
                String permission = parcel.readString();
                BaseFile baseFile = new BaseFile();
                baseFile.path = path;
                baseFile.mode = mode;
                baseFile.permission = permission;
                baseFile.name = parcel.readString();
                baseFile.date = parcel.readLong();
                baseFile.size = parcel.readLong();
                baseFile.directory = parcel.readByte() != 0;
                return baseFile;
            }
            case 5: {
                k_2.f(parcel, "parcel");
                PaginationModel paginationModel = new PaginationModel(parcel.readInt());
                paginationModel.b = parcel.readInt();
                // readTypedArray fills the existing array c in place. Parcel rejects the read when
                // c's length differs from the length that was written.
                parcel.readTypedArray(paginationModel.c, Point.CREATOR);
                return paginationModel;
            }
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                int type = 0;
                int version = 0;
                Object descriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The (char) cast keeps the low 16 bits of the header as the field id. Ids
                    // this loop does not know go to skipField, so the fields after them still line
                    // up. A field missing from the stream leaves the default declared above.
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            descriptor = ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            type = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BitmapTeleporter(version, (ParcelFileDescriptor) descriptor, type);
            }
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                int statusCode = 0;
                int version = 0;
                // rowOffset is never read from the parcel. It always starts at 0 and is used only
                // to build the per-window offsets below.
                int rowOffset = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            columns = ParcelReader.readStringArray(parcel, header);
                            break;
                        case 2:
                            windows = (CursorWindow[]) ParcelReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
                            break;
                        case 3:
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        // The version is stored under field id 1000, not in the low range.
                        case 1000:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                DataHolder dataHolder = new DataHolder(version, columns, windows, statusCode, bundle);
                dataHolder.h = new Bundle();
                // Maps each column name in g to its index in the bundle h. With duplicate names
                // the later putInt wins, so the last index is kept.
                int columnIndex = 0;
                while (true) {
                    String[] columnNames = dataHolder.g;
                    if (columnIndex < columnNames.length) {
                        dataHolder.h.putInt(columnNames[columnIndex], columnIndex);
                        columnIndex++;
                    } else {
                        // Each entry of l is the first global row of that window. The running
                        // offset adds the window's row count minus any rows that overlap rows
                        // already counted. Example: window 0 starts at 0 with 10 rows, giving
                        // l[0]=0 and offset 10. Window 1 starts at 8 with 7 rows, giving l[1]=10
                        // and offset 10+7-(10-8)=15, so rows 8 and 9 count only once.
                        CursorWindow[] holderWindows = dataHolder.i;
                        dataHolder.l = new int[holderWindows.length];
                        for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                            dataHolder.l[windowIndex] = rowOffset;
                            rowOffset += holderWindows[windowIndex].getNumRows() - (rowOffset - holderWindows[windowIndex].getStartPosition());
                        }
                        return dataHolder;
                    }
                }
            }
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                int version = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                ArrayList features = null;
                zzd parent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                        case 5:
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        case 3:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            thirdText = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            parent = (zzd) ParcelReader.readParcelable(parcel, header, zzd.CREATOR);
                            break;
                        case 8:
                            features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzd(version, firstText, secondText, thirdText, features, parent);
            }
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                int version = 0;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 3:
                            secondBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        case 6:
                            text = ParcelReader.readString(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzed(version, firstBinder, secondBinder, pendingIntent, text);
            }
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                LocationRequest locationRequest = null;
                ArrayList clientIdentities = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                // timeLimit stays Long.MAX_VALUE unless field 14 is present.
                long timeLimit = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            locationRequest = (LocationRequest) ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 6:
                        case 7:
                        case 10:
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        case 5:
                            clientIdentities = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case 8:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            // Field 13 is read and its value discarded.
                            ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            timeLimit = ParcelReader.readLong(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzef(locationRequest, clientIdentities, firstFlag, secondFlag, thirdFlag, fourthFlag, timeLimit);
            }
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                zzef request = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                IBinder thirdBinder = null;
                // version defaults to 1, not 0, when field 1 is absent.
                int version = 1;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            request = (zzef) ParcelReader.readParcelable(parcel, header, zzef.CREATOR);
                            break;
                        case 3:
                            firstBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            thirdBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 7:
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        case 8:
                            text = ParcelReader.readString(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzeh(version, request, firstBinder, secondBinder, pendingIntent, thirdBinder, text);
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                double latitude = 0.0d;
                String requestId = null;
                int transitions = 0;
                short type = 0;
                float radius = 0.0f;
                long expiration = 0;
                double longitude = 0.0d;
                int responsiveness = 0;
                // delay defaults to -1, not 0, when field 9 is absent.
                int delay = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            requestId = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            expiration = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            // Field 3 occupies a 4-byte int in the stream and is narrowed to
                            // short. Values outside the short range wrap.
                            ParcelReader.checkSize(parcel, header, 4);
                            type = (short) parcel.readInt();
                            break;
                        case 4:
                            latitude = ParcelReader.readDouble(parcel, header);
                            break;
                        case 5:
                            longitude = ParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            radius = ParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            transitions = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            responsiveness = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            delay = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor's argument order differs from the field ids, so check both when
                // adding or moving a field.
                return new zzej(requestId, transitions, type, latitude, longitude, radius, expiration, responsiveness, delay);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                List list = null;
                // text stays "" rather than null when field 3 is absent.
                String text = "";
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                text = ParcelReader.readString(parcel, header);
                            }
                        } else {
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        list = ParcelReader.readStringList(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzel(list, pendingIntent, text);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                // zzg.g stands in for the request when field 1 is absent.
                DeviceOrientationRequest deviceOrientationRequest = zzg.g;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        deviceOrientationRequest = (DeviceOrientationRequest) ParcelReader.readParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzg(deviceOrientationRequest);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                zzg request = null;
                // version defaults to 1, not 0, when field 1 is absent.
                int version = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            request = (zzg) ParcelReader.readParcelable(parcel, header, zzg.CREATOR);
                            break;
                        case 3:
                            firstBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            secondBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzi(version, request, firstBinder, secondBinder);
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzk(status);
            }
            case 17:
                return new ParcelImpl(parcel);
            case 18: {
                k_2.f(parcel, "parcel");
                String text = parcel.readString();
                // A null string is replaced by "".
                if (text == null) {
                    text = "";
                }
                // Java evaluates arguments left to right, so the int is read before the
                // FormWidgetInfo. The stream order is therefore text, int, widget, even though
                // text is passed last.
                return new FormFillingEditTextState(parcel.readInt(), (FormWidgetInfo) ParcelUtils.readParcelable(parcel, FormWidgetInfo.class.getClassLoader(), FormWidgetInfo.class), text);
            }
            case 19: {
                BinderContainer binderContainer = new BinderContainer();
                binderContainer.binder = parcel.readStrongBinder();
                return binderContainer;
            }
            case 20: {
                ShizukuRemoteProcess shizukuRemoteProcess = new ShizukuRemoteProcess();
                IBinder binder = parcel.readStrongBinder();
                // reading the stub's static field initializes its class
                int stubConstant = b.a;
                c_2 remoteProcess = null;
                if (binder != null) {
                    // Within the same process queryLocalInterface can return the local object,
                    // which is used directly. Otherwise the raw binder is wrapped in a new a_2. A
                    // null binder leaves the field null.
                    IInterface localInterface = binder.queryLocalInterface("moe.shizuku.server.IRemoteProcess");
                    if (localInterface != null && localInterface instanceof c_2) {
                        remoteProcess = (c_2) localInterface;
                    } else {
                        a_2 proxy = new a_2();
                        remoteProcess = proxy;
                        proxy.a = binder;
                    }
                }
                shizukuRemoteProcess.a = remoteProcess;
                return shizukuRemoteProcess;
            }
            case 21:
                // Arguments are read left to right, so the first int in the stream becomes the
                // first constructor argument.
                return new Dimensions(parcel.readInt(), parcel.readInt());
            case 22: {
                k_2.f(parcel, "parcel");
                int pageNumber = parcel.readInt();
                int widgetIndex = parcel.readInt();
                int editType = parcel.readInt();
                int[] selectedIndices = parcel.createIntArray();
                String textValue = parcel.readString();
                int pointValue = parcel.readInt();
                // The two floats are in the stream only when the marker int is not -1. The marker
                // itself becomes the third PointF2 argument, so the writer must write the floats
                // right after a marker other than -1. The read order differs from the
                // constructor's argument order, and the values are taken from the parcel in the
                // order of the reads above.
                return new FormEditInfo(pageNumber, widgetIndex, editType, pointValue != -1 ? new PointF2(parcel.readFloat(), parcel.readFloat(), pointValue) : null, textValue, selectedIndices);
            }
            case 23: {
                k_2.f(parcel, "parcel");
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                Parcelable readParcelable = ParcelUtils.readParcelable(parcel, Rect.class.getClassLoader(), Rect.class);
                k_2.c(readParcelable);
                Rect rect = (Rect) readParcelable;
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // Booleans travel as ints, and any nonzero value is true.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                int thirdValue = parcel.readInt();
                float readFloat = parcel.readFloat();
                // A null list keeps the shared emptyList. Only a non-null list goes through
                // sz.k_2.O.
                ArrayList listItems = parcel.createTypedArrayList(ListItem.CREATOR);
                if (listItems != null) {
                    emptyList = sz.k_2.O(listItems);
                }
                return new FormWidgetInfo(firstValue, secondValue, rect, firstText, secondText, firstFlag, secondFlag, thirdFlag, fourthFlag, thirdValue, readFloat, emptyList);
            }
            case 24: {
                // This branch alone accepts a null parcel. The label becomes "" and the flag
                // becomes false.
                String label = parcel != null ? parcel.readString() : null;
                // A null label is stored as "".
                if (label == null) {
                    label = "";
                }
                return new ListItem(label, (parcel != null ? parcel.readInt() : 0) != 0);
            }
            case 25: {
                k_2.f(parcel, "parcel");
                // The list comes before the two ints in the stream. A null list falls back to the
                // shared emptyList.
                ArrayList keyedObjects = parcel.createTypedArrayList(KeyedPdfObject.CREATOR);
                if (keyedObjects != null) {
                    emptyList = keyedObjects;
                }
                return new PaginatedObjects(parcel.readInt(), parcel.readInt(), emptyList);
            }
            case 26:
                return new ParcelableConstraints(parcel);
            case 27:
                k_2.f(parcel, "inParcel");
                return new ParcelableData(parcel);
            case 28:
                k_2.f(parcel, "parcel");
                return new ParcelableForegroundInfo(parcel);
            default:
                return new ParcelableForegroundRequestInfo(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each kind must return an array of the type its createFromParcel branch builds. Kinds 0
        // and 1 use the base types because the element may be either subtype, or null.
        switch (this.creatorKind) {
            case 0:
                return new PdfAnnotation[i];
            case 1:
                return new PdfObject[i];
            case 2:
                return new StampAnnotation[i];
            case 3:
                return new AppSettingsDialog[i];
            case 4:
                return new BaseFile[i];
            case 5:
                return new PaginationModel[i];
            case 6:
                return new BitmapTeleporter[i];
            case 7:
                return new DataHolder[i];
            case 8:
                return new zzd[i];
            case 9:
                return new zzed[i];
            case 10:
                return new zzef[i];
            case 11:
                return new zzeh[i];
            case 12:
                return new zzej[i];
            case 13:
                return new zzel[i];
            case 14:
                return new zzg[i];
            case 15:
                return new zzi[i];
            case 16:
                return new zzk[i];
            case 17:
                return new ParcelImpl[i];
            case 18:
                return new FormFillingEditTextState[i];
            case 19:
                return new BinderContainer[i];
            case 20:
                return new ShizukuRemoteProcess[i];
            case 21:
                return new Dimensions[i];
            case 22:
                return new FormEditInfo[i];
            case 23:
                return new FormWidgetInfo[i];
            case 24:
                return new ListItem[i];
            case 25:
                return new PaginatedObjects[i];
            case 26:
                return new ParcelableConstraints[i];
            case 27:
                return new ParcelableData[i];
            case 28:
                return new ParcelableForegroundInfo[i];
            default:
                return new ParcelableForegroundRequestInfo[i];
        }
    }
}
