/*
 * Immutable pair of two nullable strings with value equality, so it can serve as a hash key or set
 * element.
 */
package app.manifest;

public final class StringPair {

    public final String first;
    public final String second;

    public StringPair(final String _first, final String _second) {
        this.first = _first;
        this.second = _second;
    }

    @Override
    public boolean equals(final Object _object) {

        if (this == _object) {
            return true;
        } else if (_object == null || StringPair.class != _object.getClass()) {
            return false;
        } else {

            final StringPair stringPair = (StringPair) _object;

            final String localSecond = stringPair.second;
            final String localFirst = stringPair.first;

            // A null field equals only a null field; the case where this side is set and the other
            // is null falls to first.equals(localFirst) below, which returns false.
            if (first == null && localFirst != null) {
                return false;
            }

            if (second == null && localSecond != null) {
                return false;
            }

            if (first != null && !first.equals(localFirst)) {
                return false;
            }

            if (second != null && !second.equals(localSecond)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Order matters: ("a", "b") hashes to 31 * 97 + 98 = 3105 but ("b", "a") to 31 * 98 + 97 =
        // 3135, and ("a", null) to 31 * 97 + 0 = 3007.
        return (31 * (first == null ? 0 : first.hashCode())) + (second == null ? 0 : second.hashCode());
    }
}
