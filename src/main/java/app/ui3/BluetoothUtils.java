/*
 * Static helpers that reach past BluetoothAdapter's public surface through reflection, both to
 * read the adapter address and to set discoverability. Each helper gets the adapter from
 * getDefaultAdapter. Every reflection failure is caught and printed, never thrown, so callers see
 * only an empty, null or unchanged result.
 */
package app.ui3;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BluetoothUtils {

    // Falls back to the hidden adapter service when the secure setting holds no address.
    public static String getBluetoothAddress(Context context) {
        // A null context gives an empty string, while a failed lookup below gives null, so callers
        // must handle both results.
        if (context == null) {
            return "";
        }
        String address = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
        if (TextUtils.isEmpty(address)) {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            try {
                // Reads the private mService field and calls getAddress on its value. A missing
                // adapter makes field.get throw, and that lands in the catch blocks; a null
                // service or result also ends in the null return.
                Field serviceField = BluetoothAdapter.class.getDeclaredField("mService");
                serviceField.setAccessible(true);
                Object service = serviceField.get(defaultAdapter);
                if (service != null) {
                    Method getAddress = service.getClass().getMethod("getAddress", (Class<?>[]) null);
                    if (getAddress != null) {
                        Object result = getAddress.invoke(service, (Object[]) null);
                        if (result != null) {
                            return result.toString();
                        }
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return address;
    }

    /**
     * Sets the discoverable timeout to 1 and then calls setScanMode with 21 and 1; any exception,
     * including a missing method or adapter, is printed and ignored.
     */
    public static void enableShortDiscovery() {
        Object[] objArr = new Object[2];
        Object[] objArr2 = new Object[1];
        objArr2[0] = 1;
        Integer valueOf = 1;
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            Class[] clsArr = new Class[1];
            Class cls = Integer.TYPE;
            clsArr[0] = cls;
            // getMethod matches public methods only, and the timeout is applied before the scan
            // mode; a failure in either stops the rest.
            Method method = BluetoothAdapter.class.getMethod("setDiscoverableTimeout", clsArr);
            method.setAccessible(true);
            Method method2 = BluetoothAdapter.class.getMethod("setScanMode", cls, cls);
            method2.setAccessible(true);
            method.invoke(defaultAdapter, objArr2);
            objArr[0] = 21;
            objArr[1] = valueOf;
            method2.invoke(defaultAdapter, objArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as enableShortDiscovery, but passes 3600000 as the timeout and as the second
     * setScanMode argument, and 23 as the mode.
     */
    public static void enableLongDiscovery() {
        Object[] objArr = new Object[2];
        Object[] objArr2 = new Object[1];
        objArr2[0] = 3600000;
        Integer valueOf = 3600000;
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        try {
            Class[] clsArr = new Class[1];
            Class cls = Integer.TYPE;
            clsArr[0] = cls;
            Method method = BluetoothAdapter.class.getMethod("setDiscoverableTimeout", clsArr);
            method.setAccessible(true);
            Method method2 = BluetoothAdapter.class.getMethod("setScanMode", cls, cls);
            method2.setAccessible(true);
            method.invoke(defaultAdapter, objArr2);
            objArr[0] = 23;
            objArr[1] = valueOf;
            method2.invoke(defaultAdapter, objArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
