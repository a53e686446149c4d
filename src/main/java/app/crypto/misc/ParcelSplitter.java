/*
 * Splits a list of Parcelables into batches by measuring each one's serialized size with a
 * temporary Parcel.
 */
package app.crypto.misc;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.collections.EmptyList;

public abstract class ParcelSplitter {
    // Groups parcelables into batches whose parcel sizes add up to at most the threshold;
    // items larger than the threshold on their own are skipped.
    public static List splitByParcelSize(List items) {
        // An empty input returns the shared EmptyList instance rather than a new list.
        if (items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        List result = new ArrayList();
        List currentBatch = new ArrayList();
        int currentBatchSize = 0;
        int threshold = 1000000;
        for (Object item : items) {
            Intrinsics.checkNotNullParameter((Parcelable) item, "<this>");
            Parcel parcel = Parcel.obtain();
            Intrinsics.checkNotNullExpressionValue(parcel, "obtain(...)");
            ((Parcelable) item).writeToParcel(parcel, 0);
            int size = parcel.dataSize();
            // The parcel is recycled as soon as its size is read.
            parcel.recycle();
            if (size <= threshold) {
                // Example with sizes 600k, 500k, 300k: 600k starts a batch, 500k would make 1.1M
                // so it starts a new one, and 300k joins it at 800k.
                if (!currentBatch.isEmpty() && currentBatchSize + size > threshold) {
                    result.add(currentBatch);
                    currentBatch = new ArrayList();
                    currentBatchSize = 0;
                }
                currentBatch.add(item);
                currentBatchSize += size;
            }
        }
        if (!currentBatch.isEmpty()) {
            result.add(currentBatch);
        }
        return result;
    }
}
