/*
 * Stands in for one of WorkManager's work spec statements under a short name (the app's renamed
 * WorkManager copy), run as a Room block on a connection (the short-named o6.a_2); the kind picks the statement:
 * 1 stores the output data (b) of a work id (c). Values go in as parameters. d gives the bytes a
 * Data is stored as (an object stream: the entry count, then each key and value), which
 * yi.ua_2.a reads back.
 */
package t7;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

public final class r_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int a;
    public final l7.e_2 b;
    public final String c;

    public r_2(int kind, l7.e_2 data, String workSpecId) {
        this.a = kind;
        this.b = data;
        this.c = workSpecId;
    }

    @Override
    public Object invoke(Object connection) {
        if (a == 1) {
            o6.c_2 statement = ((o6.a_2) connection).K2("UPDATE workspec SET output=? WHERE id=?");
            try {
                statement.w(1, d(b));
                statement.Y0(2, c);
                statement.G2();
            } finally {
                statement.close();
            }
            return null;
        }
        throw new IllegalArgumentException("Unknown statement kind " + a);
    }

    public static byte[] d(l7.e_2 data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            output.writeInt(data.a.size());
            for (Map.Entry<String, Object> entry : data.a.entrySet()) {
                output.writeUTF(entry.getKey());
                output.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
