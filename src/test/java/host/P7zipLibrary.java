package host;

import com.tellevo.file.file.ZipUtils;

import natives.LibP7zip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** The native method of ZipUtils (libp7zip) handed on to its host stand-in, natives.LibP7zip. */
@Implements(ZipUtils.class)
public class P7zipLibrary {
    @RealObject private ZipUtils real;

    @Implementation
    protected int executeCommand(byte[] cmd) {
        return LibP7zip.executeCommand(real, cmd);
    }
}
