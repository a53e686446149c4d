package app.util3;

import com.tellevo.file.FileRequestManager;

/**
 * The app's request manager, published by RequestApplication.onCreate for the activities,
 * fragments and dialogs that send datadroid requests. Null until the application has started.
 */
public final class RequestManagerHolder {
    public static FileRequestManager requestManager;

    private RequestManagerHolder() {
    }
}
