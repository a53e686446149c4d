package host;

import cn.talbetor.folderv.WatchDogLib;

import natives.LibFileWatchdog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** The native method of WatchDogLib (libfilewatchdog) handed on to its host stand-in, natives.LibFileWatchdog. */
@Implements(WatchDogLib.class)
public class FileWatchdogLibrary {
    @RealObject private WatchDogLib real;

    @Implementation
    protected int wai(String modelPath, boolean useOpencv) {
        return LibFileWatchdog.watch(real, modelPath);
    }
}
