/*
 * Stand-in for the crash reporting SDK's NativeSessionFileProvider (not served) under the name the
 * callers use: the files a native crash session left (crash, log and minidump folders, owner,
 * metadata and status files) and its session metadata.
 */
package crashlog;

import java.io.File;
import ndk.SessionInfo;

public interface NdkFileProvider {
    File getNdkCrashDir();

    SessionInfo getNdkSessionMetadata();

    File getNdkOwnerFile();

    File getNdkLogDir();

    File getNdkMinidumpDir();

    File getNdkMetadataFile();

    File getNdkStatusFile();
}
