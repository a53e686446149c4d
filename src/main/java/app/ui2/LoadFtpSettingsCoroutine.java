package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block FtpServerFragment launches on the IO pool: loads the saved FTP settings into the
 * fragment (loadFtpSettings in LoadFtpSettingsCoroutine.kt, which switches to the main thread for
 * the views itself).
 */
public final class LoadFtpSettingsCoroutine implements Function2<Object, Object, Object> {
    public final FtpServerFragment fragment;

    public LoadFtpSettingsCoroutine(FtpServerFragment fragment, Continuation<?> continuation) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return LoadFtpSettingsCoroutineKt.loadFtpSettings(fragment, (Continuation<? super kotlin.Unit>) continuation);
    }
}
