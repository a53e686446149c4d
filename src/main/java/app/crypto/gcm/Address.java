/*
 * One small holder that serves several callers, each through its own constructor: the input field
 * of the hex viewer's go-to dialog, the sort listener of the app list, the folder listener of the
 * trash restore, the parameters of a consent form request, the result callback of the animated QR
 * scanner, a Reed-Solomon decoder over a Galois field, and the logger of the app update listener.
 */
package app.crypto.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.dialog.AppListFragment;
import app.dialog.SortChangeListener;
import app.dialog.SortType;
import app.ui.CopyDialogFragment;
import app.ui.FolderSelectDialog;
import app.ui.FolderSelectListener;
import app.ui2.MultiAdapter;

import codec.CodecException;
import codec.GaloisField;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.AnimateQrScanActivity;

import java.util.List;

public final class Address implements SortChangeListener, FolderSelectListener, BarcodeCallback {
    private static final int KIND_HOLDER = 0;
    private static final int KIND_APP_SORT = 1;
    private static final int KIND_RESTORE_FOLDER = 2;
    private static final int KIND_CONSENT = 3;
    private static final int KIND_QR_SCAN = 4;
    private static final int KIND_DECODER = 5;
    private static final int KIND_LOGGER = 6;

    public final int kind;
    public final Object owner;
    /** The go-to dialog's input field. */
    public EditText input;
    /** The route a session was opened on. */
    public Object route;
    /** Log tag of the logger. */
    public String tag = "AppUpdateListener";

    public Address() {
        this.kind = KIND_HOLDER;
        this.owner = null;
    }

    public Address(AppListFragment fragment) {
        this.kind = KIND_APP_SORT;
        this.owner = fragment;
    }

    public Address(FragmentActivity activity) {
        this.kind = KIND_RESTORE_FOLDER;
        this.owner = activity;
    }

    public Address(AnimateQrScanActivity activity) {
        this.kind = KIND_QR_SCAN;
        this.owner = activity;
    }

    /** Consent request parameters; the wrapper holds the consent information the request is for. */
    public Address(MultiAdapter consentTarget) {
        this.kind = KIND_CONSENT;
        this.owner = consentTarget;
    }

    public Address(GaloisField field) {
        this.kind = KIND_DECODER;
        this.owner = field;
    }

    public Address(String tag) {
        this.kind = KIND_LOGGER;
        this.owner = null;
        this.tag = tag;
    }

    /**
     * The app list takes the new sort, stores it where onCreate reads it back, and asks for the
     * list again (request 106).
     */
    @Override
    public void onSortChanged(SortType sortType, boolean ascending) {
        AppListFragment fragment = (AppListFragment) owner;
        fragment.sortType = sortType;
        fragment.sortAscending = ascending;
        Context context = fragment.getActivity();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
            sp.edit().putBoolean("key_app_is_sort_ascend", ascending).putInt("key_app_is_sort_type", sortType.ordinal()).apply();
        }
        fragment.sendRequest(new Request(106));
    }

    /** The restored items are pasted into the folder chosen in the picker. */
    @Override
    public void onFolderSelected(FolderSelectDialog dialog, String folder) {
        FragmentActivity activity = (FragmentActivity) owner;
        CopyDialogFragment.show(folder, false, activity.getSupportFragmentManager(), "copyDialogFragment");
    }

    /** Each decoded frame's text is kept on the scanning activity. */
    @Override
    public void barcodeResult(BarcodeResult result) {
        AnimateQrScanActivity activity = (AnimateQrScanActivity) owner;
        if (result != null && result.getText() != null) {
            activity.scannedText = result.getText();
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    /**
     * Corrects received in place, with twoS error correction codewords, and returns how many
     * codewords changed.
     */
    public int decode(int[] received, int twoS) throws CodecException {
        int[] before = received.clone();
        try {
            new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64).decode(received, twoS);
        } catch (ReedSolomonException e) {
            throw new CodecException(e.getMessage());
        }
        int changed = 0;
        for (int i = 0; i < received.length; i++) {
            if (before[i] != received[i]) {
                changed++;
            }
        }
        return changed;
    }

    public void log(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
