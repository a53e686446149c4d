/*
 * Rebuilds many unrelated Parcelable types through one Parcelable.Creator, with the type picked by
 * the int creatorKind fixed at construction. createFromParcel switches on that kind and either
 * hands the parcel to the target type's own CREATOR or constructor, or reads the fields itself in
 * the exact order the matching writer must have used. newArray switches on the same kind to
 * allocate a typed array. Both switches map kinds 0 through 28 to the same type and send every
 * other value to the ParcelableForegroundRequestInfo default, so a parcel only reads back
 * correctly through a creator built with the kind matching how it was written.
 */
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
import b20.c_2;

import com.tellevo.file.root.BaseFile;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LocationRequest;

import g00.k_2;

import java.util.ArrayList;
import java.util.List;

import pdf.document.PointF2;

import pub.devrel.easypermissions.AppSettingsDialog;

import af.shizuku.api.BinderContainer;
import rikka.shizuku.ShizukuRemoteProcess;

import sz.s_2;

import compat.ParcelUtils;

import app.support5.ParcelReader;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray and never changes after
     * construction; values 0 to 28 have their own branches, and any other value, negative
     * included, takes the default branch.
     */
    public final int creatorKind;

    public TypedParcelCreator(int creatorKind) {
        this.creatorKind = creatorKind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays s_2.a unless case 23 or 25 reads a non-null list, so in those cases a null list
        // written to the parcel yields s_2.a in the result.
        List emptyList = s_2.a;
        switch (this.creatorKind) {
            case 0: {
                k_2.f(parcel, "parcel");
                int kind = parcel.readInt();
                // The leading int tag picks the subtype: 1 gives StampAnnotation, 2 gives
                // HighlightAnnotation, and any other value returns null after consuming only the
                // tag. For example, tag 2 makes HighlightAnnotation read the remaining fields.
                return kind != 1 ? kind != 2 ? null : new HighlightAnnotation(parcel) : new StampAnnotation(parcel);
            }
            case 1: {
                k_2.f(parcel, "parcel");
                int kind = parcel.readInt();
                // Same tag scheme as case 0: 1 gives PathPdfObject, 2 gives ImagePdfObject,
                // anything else returns null with the rest of the parcel unread.
                return kind != 1 ? kind != 2 ? null : new ImagePdfObject(parcel) : new PathPdfObject(parcel);
            }
            case 2:
                k_2.f(parcel, "source");
                // The tag int is read and dropped so the stream lines up with the tagged layout; a
                // StampAnnotation is built whatever the tag holds.
                parcel.readInt();
                return new StampAnnotation(parcel);
            case 3:
                return AppSettingsDialog.CREATOR.createFromParcel(parcel);
            case 4: {
                int modeValue = parcel.readInt();
                // Searches the array from g_2.A(6) for the first entry whose g_2.z value equals
                // the stored int, and that entry becomes the type; if no entry matches, the type
                // is 0.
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
                // The read order must match BaseFile.writeToParcel exactly: type int, file name,
                // path, parent path, size, last modified, then the directory byte (any nonzero
                // byte is true).
                BaseFile baseFile = new BaseFile();
                baseFile.type = mode;
                baseFile.fileName = parcel.readString();
                baseFile.path = parcel.readString();
                baseFile.parentPath = parcel.readString();
                baseFile.size = parcel.readLong();
                baseFile.lastModified = parcel.readLong();
                baseFile.isDirectory = parcel.readByte() != 0;
                return baseFile;
            }
            case 5: {
                k_2.f(parcel, "parcel");
                // The first int goes to the constructor and the second to field b. readTypedArray
                // fills the existing array c in place, so c must already have the same length as
                // the written array, or the read fails.
                PaginationModel paginationModel = new PaginationModel(parcel.readInt());
                paginationModel.b = parcel.readInt();
                parcel.readTypedArray(paginationModel.c, Point.CREATOR);
                return paginationModel;
            }
            case 6:
                // The served BitmapTeleporter reads its own safe-parcelable fields.
                return BitmapTeleporter.CREATOR.createFromParcel(parcel);
            case 7:
                // The served DataHolder reads its own fields and builds its column and window
                // indexes.
                return DataHolder.CREATOR.createFromParcel(parcel);
            // Play services location's own parcelables: the served classes (one letter on in
            // the served build's naming) read their own safe-parcelable fields.
            case 8:
                return zze.CREATOR.createFromParcel(parcel);
            case 9:
                return zzee.CREATOR.createFromParcel(parcel);
            case 10:
                return zzeg.CREATOR.createFromParcel(parcel);
            case 11:
                return zzei.CREATOR.createFromParcel(parcel);
            case 12:
                return zzek.CREATOR.createFromParcel(parcel);
            case 13:
                return zzem.CREATOR.createFromParcel(parcel);
            case 14:
                return zzh.CREATOR.createFromParcel(parcel);
            case 15:
                return zzj.CREATOR.createFromParcel(parcel);
            case 16:
                return zzl.CREATOR.createFromParcel(parcel);
            case 17:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 18: {
                k_2.f(parcel, "parcel");
                String text = parcel.readString();
                if (text == null) {
                    text = "";
                }
                // Java evaluates arguments left to right, so the int is read before the
                // FormWidgetInfo, both after the text; a null text becomes an empty string.
                return new FormFillingEditTextState(parcel.readInt(), ParcelUtils.readParcelable(parcel, FormWidgetInfo.class.getClassLoader(), FormWidgetInfo.class), text);
            }
            case 19: {
                BinderContainer binderContainer = new BinderContainer();
                // A null binder in the parcel is stored as null.
                binderContainer.binder = parcel.readStrongBinder();
                return binderContainer;
            }
            case 20: {
                ShizukuRemoteProcess shizukuRemoteProcess = new ShizukuRemoteProcess();
                IBinder binder = parcel.readStrongBinder();
                // Stays null when the parcel holds a null binder.
                c_2 remoteProcess = null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("moe.shizuku.server.IRemoteProcess");
                    // If the binder's local interface for this descriptor is already a c_2 it is
                    // used as is; otherwise a new a_2 is created holding the raw binder in its
                    // field a.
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
                // Left-to-right argument evaluation makes the first int written the first
                // constructor argument.
                return new Dimensions(parcel.readInt(), parcel.readInt());
            case 22: {
                k_2.f(parcel, "parcel");
                int pageNumber = parcel.readInt();
                int widgetIndex = parcel.readInt();
                int editType = parcel.readInt();
                int[] selectedIndices = parcel.createIntArray();
                String textValue = parcel.readString();
                // The marker int decides whether a point follows: -1 means none is stored and
                // nothing more is read. Otherwise two floats follow, and the marker becomes
                // PointF2's third argument, so marker 3 with floats 1.5 and 2.0 gives new
                // PointF2(1.5f, 2.0f, 3). Because every local is read before the constructor call,
                // the point can come ahead of the text in the argument list.
                int pointValue = parcel.readInt();
                return new FormEditInfo(pageNumber, widgetIndex, editType, pointValue != -1 ? new PointF2(parcel.readFloat(), parcel.readFloat(), pointValue) : null, textValue, selectedIndices);
            }
            case 23: {
                k_2.f(parcel, "parcel");
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                // The result is cast to Rect, so the parcel must hold a Rect at this position.
                Parcelable readParcelable = ParcelUtils.readParcelable(parcel, Rect.class.getClassLoader(), Rect.class);
                k_2.c(readParcelable);
                Rect rect = (Rect) readParcelable;
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                // Each flag is stored as a full int, and any nonzero value is true.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                int thirdValue = parcel.readInt();
                float readFloat = parcel.readFloat();
                // A null list keeps s_2.a; a non-null list goes through sz.k_2.O before it is
                // stored.
                ArrayList listItems = parcel.createTypedArrayList(ListItem.CREATOR);
                if (listItems != null) {
                    emptyList = sz.k_2.O(listItems);
                }
                return new FormWidgetInfo(firstValue, secondValue, rect, firstText, secondText, firstFlag, secondFlag, thirdFlag, fourthFlag, thirdValue, readFloat, emptyList);
            }
            case 24: {
                // Only this branch guards against a null parcel, which yields a ListItem with an
                // empty label and false. A null label read from the parcel also becomes an empty
                // string, and any nonzero flag int is true.
                String label = parcel != null ? parcel.readString() : null;
                if (label == null) {
                    label = "";
                }
                return new ListItem(label, (parcel != null ? parcel.readInt() : 0) != 0);
            }
            case 25: {
                k_2.f(parcel, "parcel");
                // The list is written before the two ints, so it must be read first; a null list
                // leaves s_2.a in place.
                ArrayList keyedObjects = parcel.createTypedArrayList(KeyedPdfObject.CREATOR);
                if (keyedObjects != null) {
                    emptyList = keyedObjects;
                }
                return new PaginatedObjects(parcel.readInt(), parcel.readInt(), emptyList);
            }
            case 26:
                // These work-manager types read their own fields in their constructors, so their
                // writers alone fix the layout.
                return new ParcelableConstraints(parcel);
            case 27:
                k_2.f(parcel, "inParcel");
                return new ParcelableData(parcel);
            case 28:
                k_2.f(parcel, "parcel");
                return new ParcelableForegroundInfo(parcel);
            default:
                // Catches every kind outside 0 to 28, such as 29 or -1.
                return new ParcelableForegroundRequestInfo(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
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
                return new zze[i];
            case 9:
                return new zzee[i];
            case 10:
                return new zzeg[i];
            case 11:
                return new zzei[i];
            case 12:
                return new zzek[i];
            case 13:
                return new zzem[i];
            case 14:
                return new zzh[i];
            case 15:
                return new zzj[i];
            case 16:
                return new zzl[i];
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
                // Mirrors the default in createFromParcel, so an unlisted kind allocates the same
                // type it builds.
                return new ParcelableForegroundRequestInfo[i];
        }
    }
}
