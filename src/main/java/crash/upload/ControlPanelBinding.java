/*
 * One holder that the callers use in several ways: the views of the floating control panel (built
 * from the inflated layout), the views of the remote-server dialogs, the crash files of the crash
 * reporter (markers and the cached settings, named under rootDir), a pending key-value upload
 * (pending, name, uploader) and the values a schedule state is copied from. The callers cast each
 * field to the type they expect.
 */
package crash.upload;

import java.io.File;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class ControlPanelBinding {
    // Floating control panel
    public Object rootLayout;
    public Object closeButton;
    public Object confirmButton;
    public Object cropScreenButton;
    public Object dragableView;
    public Object settingButton;
    public Object stopButton;

    // Remote-server dialogs
    public Object urlInput;
    public Object statusLabel;
    public Object anonymousCheck;
    public Object userInput;
    public Object passwordInput;
    public Object addressInput;
    public Object addressLayout;
    public Object protocolGroup;

    // Pending upload of one value: the mark says it still has to be sent
    public final AtomicMarkableReference pending = new AtomicMarkableReference(null, false);
    public Object name;
    public Object uploader;

    // Schedule state values
    public Object timestamp;
    public Object policy;
    public Object config;
    public Object priority;
    public Object retries;
    public Object flags;
    public Object limit;

    // Folder of the crash reporter's files
    public File rootDir;

    public ControlPanelBinding() {
    }

    public ControlPanelBinding(Object rootLayout, Object closeButton, Object confirmButton,
            Object cropScreenButton, Object dragableView, Object settingButton, Object stopButton) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.cropScreenButton = cropScreenButton;
        this.dragableView = dragableView;
        this.settingButton = settingButton;
        this.stopButton = stopButton;
    }

    /** The crash reporter's file of the given name (a marker file). */
    public File getFile(String name) {
        return new File(rootDir, name);
    }

    /** The crash reporter's file of the given name shared by all sessions (the cached settings). */
    public File getCommonFile(String name) {
        return new File(rootDir, name);
    }
}
