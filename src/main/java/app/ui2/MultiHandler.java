/*
 * Small functions of the property dialog's and image lists' helpers, by kind:
 * 0 takes the Android/data folder load's result (nothing more to do: the load filled the dialog),
 * 1, 3, 6 log an error of those loads, 2 maps a file path to its MD5, SHA-1 and SHA-256 (upper
 * hex keyed "MD5"/"SHA-1"/"SHA-256", as DelegatingCallback 27 shows them), 4 is the chmod dialog's
 * cancel button (dismiss), 5 maps the single selected path to its Linux permission (the mode bits
 * stat prints, "" when they can't be read) for the lookup's consumer,
 * 12/13 are the option object the video lists put in their display options (kept, not read),
 * 17 keeps the zip entry save's name, fragment and archive path for the folder picker,
 * 10 is the transfer screens' chat layout insets listener (padded by the system bars and cutout at
 * the sides and the bottom in edge-to-edge mode).
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.tellevo.file.root.RootCommands;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class MultiHandler implements Consumer, Function, m8.j_2, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiHandler(int kind) {
        this(kind, null, null, null);
    }

    public MultiHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
            case 3:
            case 6:
                if (value instanceof Throwable) {
                    Log.e("PropertyDialog", "load failed", (Throwable) value);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public Object apply(Object value) throws Exception {
        switch (kind) {
            case 2:
                return digests((String) value);
            case 5:
                try {
                    return "" + RootCommands.getLinuxPermission((String) value);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return "";
                }
            default:
                return value;
        }
    }

    @Override
    public void i(m8.k_2 dialog, m8.c_2 which) {
        if (kind == 4 && dialog != null) {
            dialog.dismiss();
        }
    }

    /** One read of the file feeds the three digests. */
    private static Map<String, String> digests(String path) throws Exception {
        String[] names = {"MD5", "SHA-1", "SHA-256"};
        MessageDigest[] digests = new MessageDigest[names.length];
        for (int i = 0; i < names.length; i++) {
            digests[i] = MessageDigest.getInstance(names[i]);
        }
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(path)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                for (MessageDigest digest : digests) {
                    digest.update(buffer, 0, n);
                }
            }
        }
        Map<String, String> result = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            StringBuilder hex = new StringBuilder();
            for (byte b : digests[i].digest()) {
                hex.append(String.format("%02X", b & 0xff));
            }
            result.put(names[i], hex.toString());
        }
        return result;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        v.setPadding(bars.left, v.getPaddingTop(), bars.right, bars.bottom);
        return insets;
    }
}
