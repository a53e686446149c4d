// Stand-in for Room's RawConnectionAccessor (Room 2.7; the served Room 2.6.1 has none): gives the raw database
// connection under a pooled connection.
package androidx.room.coroutines;

public interface RawConnectionAccessor {
    Object getRawConnection();
}
