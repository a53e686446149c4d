/*
 * Starts the WebView ahead of use (app.task.DispatchRunnable kind 0, when WebViewSupport says the
 * installed WebView can): the start-up config's executor and UI-thread flag go to the served
 * androidx.webkit start-up, and once it is done the callback is told (postToMain) with the result.
 */
package webview;

import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.internal.WebViewGlueCommunicator;

import app.task.ExecutorConfig;
import app.task.PostedResult;
import app.task.SwitchingCallback;

public final class WebViewPreloader {
    public static final WebViewPreloader INSTANCE = new WebViewPreloader();

    private WebViewPreloader() {
    }

    public void preload(ExecutorConfig config, final SwitchingCallback callback) {
        WebViewStartUpConfig startUpConfig = new WebViewStartUpConfig.Builder(config.executor)
                .setShouldRunUiThreadStartUpTasks(config.enabled)
                .build();
        WebViewGlueCommunicator.getFactory().startUpWebView(startUpConfig, result -> callback.postToMain(new PostedResult()));
    }
}
