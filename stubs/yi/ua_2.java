/*
 * Stand-in for WorkManager's Data.fromByteArray under its short name: a(bytes) reads back a Data (the short-named
 * l7.e_2) from the bytes WorkManager stores it as (an object stream: the entry count, then each key and value);
 * empty or unreadable bytes give the empty Data.
 */
package yi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

public final class ua_2 {
    private ua_2() {
    }

    public static l7.e_2 a(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return l7.e_2.b;
        }
        Map<String, Object> values = new HashMap<>();
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
                values.put(input.readUTF(), input.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            return l7.e_2.b;
        }
        return new l7.e_2(values);
    }
}
