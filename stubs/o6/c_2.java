/*
 * Stand-in for androidx.sqlite's SQLiteStatement under its short name c_2 (the app's Room code
 * spells some methods short): G2 steps to the next row, k2 and m2 read a column as text, O binds
 * null, Y0 text, s a long, p a double and w a blob; the others keep their names (getColumnCount and
 * getColumnName give the result's columns).
 */
package o6;

public interface c_2 extends AutoCloseable {
    boolean G2();

    String k2(int index);

    String m2(int index);

    long getLong(int index);

    byte[] getBlob(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    void O(int index);

    void Y0(int index, String value);

    void s(int index, long value);

    void p(int index, double value);

    void w(int index, byte[] value);

    void reset();

    @Override
    void close();
}
