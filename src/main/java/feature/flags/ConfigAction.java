/*
 * Holds the WebView provider factory, made once through the WebView's glue class by reflection.
 * When the installed WebView has no glue, the incompatible factory stands in (no features).
 * provider and factory are the same object.
 */
package feature.flags;

import androidx.datastore.preferences.protobuf.q1_2;

import app.common.WebViewLoader;
import app.webview.dispatch.DispatchHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class ConfigAction {
    public static final CloudUiState factory = createFactory();
    public static final CloudUiState provider = factory;

    private ConfigAction() {
    }

    private static CloudUiState createFactory() {
        InvocationHandler handler;
        try {
            handler = WebViewLoader.createProviderFactoryHandler();
        } catch (IllegalAccessException | InvocationTargetException | ClassNotFoundException | NoSuchMethodException e) {
            return new IncompatibleFactory();
        }
        // Kind 30 is free in DispatchHolder; its factory methods cast target to the boundary.
        return new DispatchHolder(30, q1_2.a(WebViewProviderFactoryBoundaryInterface.class, handler));
    }
}
