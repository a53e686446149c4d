/*
 * Copies Parcelable objects by writing each one to a Parcel and reading it back through the given
 * Creator. It also snaps an integer onto a step grid anchored at an interval start, and lazily
 * builds one shared HsdpClient. copyParcelableList calls copyParcelable once per element.
 * getInstance adds each new client to its own hub's listener list before storing it in the static
 * field.
 */
package hsdp;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ParcelableUtils {

    /**
     * Stays null until the first getInstance call; after that it holds the single client that
     * every later call returns.
     */
    public static HsdpClient instance = null;

    /**
     * A null input returns null without touching a Parcel, and the Parcel is recycled in the
     * finally block even if the Creator throws.
     */
    public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator creator) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcelObtain, 0);
            // Writing leaves the position at the end of the data, so it must be rewound or the
            // Creator would read nothing.
            parcelObtain.setDataPosition(0);
            return (Parcelable) creator.createFromParcel(parcelObtain);
        } finally {
            parcelObtain.recycle();
        }
    }

    /**
     * A null list gives null, and a null element becomes a null entry because copyParcelable maps
     * null to null.
     */
    public static ArrayList copyParcelableList(List list, Parcelable.Creator creator) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(copyParcelable((Parcelable) list.get(i), creator));
        }
        return arrayList;
    }
    /**
     * With a positive step and start below alignTo, returns the largest value not above alignTo
     * that matches start modulo step. For example, start 3, alignTo 17, step 5 gives 13. With a
     * negative step and start above alignTo, returns the smallest value not below alignTo that
     * matches modulo -step. For example, start 20, alignTo 4, step -3 gives 5. Otherwise alignTo
     * comes back unchanged.
     */
    public static final int alignToStep(int intervalStart, int alignTo, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        if (step > 0) {
            if (intervalStart < alignTo) {
                int remDividend = alignTo % step;
                // Java's % keeps the dividend's sign, so adding the step moves the remainder into
                // 0 to step-1.
                if (remDividend < 0) {
                    remDividend += step;
                }
                int remDivisor = intervalStart % step;
                if (remDivisor < 0) {
                    remDivisor += step;
                }
                int remDiff = (remDividend - remDivisor) % step;
                if (remDiff < 0) {
                    remDiff += step;
                }
                return alignTo - remDiff;
            }
        } else if (intervalStart > alignTo) {
            int i2 = -step;
            int remDivisor2 = intervalStart % i2;
            if (remDivisor2 < 0) {
                remDivisor2 += i2;
            }
            int remDividend2 = alignTo % i2;
            if (remDividend2 < 0) {
                remDividend2 += i2;
            }
            int remDiff2 = (remDivisor2 - remDividend2) % i2;
            if (remDiff2 < 0) {
                remDiff2 += i2;
            }
            return remDiff2 + alignTo;
        }
        return alignTo;
    }
    /**
     * Only the first call's context and invocation are used, and later calls ignore their
     * arguments.
     */
    public static synchronized ServiceHandle getInstance(Context context, Intent invocation) {
        HsdpClient iHsdpClient;
        synchronized (ParcelableUtils.class) {
            if (instance == null) {
                HsdpClient client = new HsdpClient(context.getApplicationContext(), invocation);
                ((CopyOnWriteArrayList) client.hub.listeners).add(client);
                instance = client;
            }
            iHsdpClient = instance;
        }
        return iHsdpClient;
    }
}
