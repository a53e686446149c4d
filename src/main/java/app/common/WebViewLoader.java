/*
 * Reaches the WebView implementation's provider factory by reflection. webViewClassLoader finds,
 * per API level, the class loader that holds the WebView implementation.
 * createProviderFactoryHandler loads a glue class through that loader and returns the object made
 * by its factory method, cast to an InvocationHandler. enumEntries wraps an enum array in an
 * EnumEntries after a null check.
 */
package app.common;

import android.os.Build;
import android.webkit.WebView;

import params.ParamChecks;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewLoader {

    public static final EnumEntries enumEntries(Enum[] enumArray) {
        // Rejects a null array before it is wrapped.
        ParamChecks.checkNotNull(enumArray, "entries");
        return EnumEntriesKt.enumEntries(enumArray);
    }

    public static InvocationHandler createProviderFactoryHandler() throws
            ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException
    {
        // Create a WebViewProviderFactory on the WebView classpath via reflection and return the
        // InvocationHandler that forwards calls to it.
        ClassLoader classLoader = webViewClassLoader();
        // initialize is false, so the class's static initializers do not run at load time; they
        // run when its static method is invoked.
        Class<?> clazz = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false, classLoader);
        Method method = clazz.getDeclaredMethod("createWebViewProviderFactory");
        // The method is static, so the receiver is null. Anything it throws arrives wrapped in
        // InvocationTargetException, and a result that is not an InvocationHandler fails the cast.
        Object delegate = method.invoke(null);
        return (InvocationHandler)delegate;
    }

    /**
     * Return the app classloader or one that chrome uses depending on the current
     * android api level.
     */
    public static ClassLoader webViewClassLoader()
    {
        // From API 28 the loader comes from a public method. Earlier levels take it from the class
        // of the object returned by WebView's private static getFactory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            return WebView.getWebViewClassLoader();
        } else
        {
            try
            {
                Method method = WebView.class.getDeclaredMethod("getFactory");
                // getFactory is not public, so access must be enabled before invoking it.
                method.setAccessible(true);
                Object providerFactory = method.invoke(null);
                return providerFactory.getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException |
                     IllegalAccessException e)
            {
                // Reflection failures are rethrown unchecked, so callers get a RuntimeException
                // with the original cause attached.
                throw new RuntimeException(e);
            }
        }
    }
}
