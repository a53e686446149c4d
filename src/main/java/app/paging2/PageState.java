/*
 * Holds a kind code and a payload, with shared instances of kinds 2 and 3 created in the static
 * block. equals and hashCode pass kind through g_2.z and look at payload only when that call
 * returns 0; for other cases equal kinds decide.
 */
package app.paging2;

import java.util.Arrays;

import dramerex.g_2;

public final class PageState {
    public static final PageState KIND_TWO;
    public static final PageState KIND_THREE;

    static {
        PageState pageState = new PageState();
        pageState.kind = 2;
        KIND_TWO = pageState;
        PageState pageState2 = new PageState();
        pageState2.kind = 3;
        KIND_THREE = pageState2;
    }

    public int kind;
    public PageStatePayload payload;

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o != null && o instanceof PageState) {
                PageState other = (PageState) o;
                int kind = this.kind;
                if (kind == other.kind) {
                    int ordinal = g_2.z(kind);
                    // When g_2.z returns 1 or 2, equal kinds are enough; any other nonzero result
                    // makes two distinct objects unequal even with the same kind.
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            return true;
                        }
                    } else {
                        // Only the first kind carries a payload worth comparing.
                        PageStatePayload ownPayload = payload;
                        PageStatePayload otherPayload = other.payload;
                        // Payloads are compared first by reference, then with equals.
                        if (ownPayload == otherPayload || ownPayload.equals(otherPayload)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        int kind = this.kind;
        PageStatePayload payload = this.payload;
        values[0] = g_2.a(kind);
        // Payload joins the hash only in the case where equals compares it, so states equal by
        // kind alone hash alike.
        values[1] = g_2.z(kind) == 0 ? payload : null;
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        return PageStateSerializer.INSTANCE.serialize(this, false);
    }
}
