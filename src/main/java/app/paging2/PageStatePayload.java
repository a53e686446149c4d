package app.paging2;

import java.util.Objects;

/**
 * What a page state of the first kind carries; two payloads are equal when their values are.
 */
public final class PageStatePayload {
    public final Object value;

    public PageStatePayload(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof PageStatePayload && Objects.equals(this.value, ((PageStatePayload) o).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }
}
