/*
 * Stand-in for Play services' ListenerHolder.ListenerKey under its short name: a listener (a) and
 * the type of listening (b); equal when both are (the listener by identity).
 */
package uh;

public final class i {
    public final Object a;
    public final String b;

    public i(Object a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof i)) {
            return false;
        }
        i other = (i) o;
        return a == other.a && b.equals(other.b);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 31 + b.hashCode();
    }
}
