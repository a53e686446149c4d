/*
 * Timeline over a list of queue entries plus an optional trailing placeholder entry, where each
 * entry is one window and one period with the same index. Every position lookup goes through s,
 * which maps the index equal to the list size to the placeholder, so counts grow by one when it is
 * present. q returns a new timeline with items inserted and leaves this one unchanged. g is the
 * shared empty instance without a placeholder.
 */
package androidx.media3.session;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import collections.ImmutableIntSet;
import kotlin.collections.builders.ListBuilder;
import collect.ListCursor;
import collect.ReadOnlyList;
import playback.AdGroupState;
import app.playback.PeriodInfo;
import app.playback.j0_2;
import playback.TimelineModel;
import playback.WindowInfo;
import util.Constants;

public final class f5_2 extends TimelineModel {
    public static final f5_2 g;
    public final ReadOnlyList e;
    public final e5_2 f;

    static {
        ListCursor emptyCursor = ReadOnlyList.EMPTY_CURSOR;
        g = new f5_2(ImmutableIntSet.EMPTY, null);
    }

    public f5_2(ReadOnlyList items, e5_2 placeholder) {
        this.e = items;
        this.f = placeholder;
    }

    @Override
    public final int indexOfPeriod(Object obj) {
        // Periods are identified by their entry's uid string, so non-strings never match; the scan
        // returns the first matching index.
        if (!(obj instanceof String))
            return -1;
        int count = windowCount();
        for (int i = 0; i < count; i++) {
            if (s(i).c.equals(obj))
                return i;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof f5_2)) {
            f5_2 other = (f5_2) obj;
            return Objects.equals(this.e, other.e)
                    && Objects.equals(this.f, other.f);
        }
        return false;
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean setIds) {
        e5_2 entry = s(i);
        // Ids are filled only when setIds is true: the queue id as the period id and the uid as
        // the period uid.
        period.set(setIds ? entry.b : null, setIds ? entry.c : null, i,
                Constants.toMillis(entry.d), 0L, AdGroupState.NONE, false);
        return period;
    }

    @Override
    public final int periodCount() {
        return windowCount();
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.e, this.f});
    }

    @Override
    public final Object periodUid(int i) {
        return s(i).c;
    }

    @Override
    public final WindowInfo getWindow(int i, WindowInfo window, long defaultPositionProjectionUs) {
        e5_2 entry = s(i);
        String uid = entry.c;
        j0_2 mediaItem = entry.a;
        Object tag = null;
        long unset = -9223372036854775807L;
        // Each window covers only the period with its own index, so its first and last period
        // index are both i.
        window.set(uid, mediaItem, -9223372036854775807L, -9223372036854775807L, unset, true, false, tag, 0L, Constants.toMillis(entry.d), i, i, 0L);
        return window;
    }

    @Override
    public final int windowCount() {
        int size = this.e.size();
        e5_2 placeholder = this.f;
        // Example: three items plus a placeholder give four windows, with index 3 being the
        // placeholder.
        return placeholder == null ? size : size + 1;
    }

    public final f5_2 q(int i, List list) {
        ListBuilder builder = new ListBuilder(4);
        ReadOnlyList items = this.e;
        int index = 0;
        // Items before i are kept, then the new ones, each with queue id -1 and a fresh random
        // uid, then the rest; inserting x and y at 1 into [A, B] gives [A, x, y, B].
        builder.addAll(items.subList(0, i));
        for (; index < list.size(); index++) {
            builder.add(new e5_2((j0_2) list.get(index), -1L, UUID.randomUUID().toString(),
                    -9223372036854775807L));
        }
        builder.addAll(items.subList(i, items.size()));
        return new f5_2(builder.build(), this.f);
    }

    public final long r(int i) {
        ReadOnlyList items = this.e;
        // A real item gives its own queue id, the placeholder slot gives -2, and any other index
        // gives -1.
        if (i >= 0 && i < items.size()) {
            return ((e5_2) items.get(i)).b;
        }
        if (i == items.size() && this.f != null) {
            return -2L;
        }
        return -1L;
    }

    public final e5_2 s(int i) {
        ReadOnlyList items = this.e;
        e5_2 placeholder = this.f;
        if (i == items.size() && placeholder != null) {
            return placeholder;
        }
        // Any index other than the placeholder slot is passed to items.get without a bounds check.
        return (e5_2) items.get(i);
    }
}
