/*
 * WorkManager's WorkTypeConverters in the app's renamed copy: the stored ints of a work's state
 * (g), backoff policy (d), out-of-quota policy (f) and required network type (e), and the stored
 * bytes of its network request (l) and content URI triggers (b).
 */
package zi;

import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;

import app.work.constraints.ContentUriTrigger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

public final class e6_2 {
    private e6_2() {
    }

    public static l7.b0_2 g(int value) {
        switch (value) {
            case 0:
                return l7.b0_2.ENQUEUED;
            case 1:
                return l7.b0_2.RUNNING;
            case 2:
                return l7.b0_2.SUCCEEDED;
            case 3:
                return l7.b0_2.FAILED;
            case 4:
                return l7.b0_2.BLOCKED;
            case 5:
                return l7.b0_2.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    public static l7.a_2 d(int value) {
        if (value == 0) {
            return l7.a_2.EXPONENTIAL;
        }
        if (value == 1) {
            return l7.a_2.LINEAR;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
    }

    public static app.work.constraints.z_2 f(int value) {
        if (value == 0) {
            return app.work.constraints.z_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (value == 1) {
            return app.work.constraints.z_2.DROP_WORK_REQUEST;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy");
    }

    public static l7.t_2 e(int value) {
        switch (value) {
            case 0:
                return l7.t_2.NOT_REQUIRED;
            case 1:
                return l7.t_2.CONNECTED;
            case 2:
                return l7.t_2.UNMETERED;
            case 3:
                return l7.t_2.NOT_ROAMING;
            case 4:
                return l7.t_2.METERED;
            default:
                if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                    return l7.t_2.TEMPORARILY_UNMETERED;
                }
                throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
    }

    /**
     * The stored bytes are the transport count and transports, then the capability count and
     * capabilities, as ints; none (or a platform before API 28) means no request.
     */
    public static u7.g_2 l(byte[] bytes) {
        if (Build.VERSION.SDK_INT < 28 || bytes == null || bytes.length == 0) {
            return new u7.g_2(null);
        }
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int[] transports = new int[input.readInt()];
            for (int i = 0; i < transports.length; i++) {
                transports[i] = input.readInt();
            }
            int[] capabilities = new int[input.readInt()];
            for (int i = 0; i < capabilities.length; i++) {
                capabilities[i] = input.readInt();
            }
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            for (int capability : capabilities) {
                try {
                    builder.addCapability(capability);
                } catch (IllegalArgumentException e) {
                    // a capability this platform does not know is left out
                }
            }
            for (int transport : transports) {
                builder.addTransportType(transport);
            }
            return new u7.g_2(builder.build());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored bytes are the trigger count, then each trigger's uri (UTF) and descendants flag. */
    public static LinkedHashSet b(byte[] bytes) {
        LinkedHashSet triggers = new LinkedHashSet();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
                Uri uri = Uri.parse(input.readUTF());
                boolean triggersForDescendants = input.readBoolean();
                triggers.add(new ContentUriTrigger(uri, triggersForDescendants));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return triggers;
    }
}
