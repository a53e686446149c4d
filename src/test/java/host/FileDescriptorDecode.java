package host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeBitmapFactory;

/**
 * Robolectric's native graphics reads a file descriptor for a decode with another thread's JNIEnv (-Xcheck:jni:
 * "Using JNIEnv in the wrong thread" in BitmapFactory.nativeIsSeekable), so a file decoded off the main thread (the
 * app's thumbnail pool, the media provider's image sizes) now and then aborts the JVM ("JniConstants: Class not found:
 * java/nio/DoubleBuffer"). Under the host the descriptor is read in Java: its bytes from the current offset decode as
 * an array does (BitmapFactory.decodeByteArray, which takes the same options), and the offset is put back, as the
 * native decode of a descriptor does. The descriptor stays open.
 */
@Implements(value = BitmapFactory.class, callNativeMethodsByDefault = true)
public class FileDescriptorDecode extends ShadowNativeBitmapFactory {
    @Implementation
    protected static boolean nativeIsSeekable(FileDescriptor fd) {
        try {
            new FileInputStream(fd).getChannel().position();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Implementation
    protected static Bitmap nativeDecodeFileDescriptor(FileDescriptor fd, Rect padding, BitmapFactory.Options opts,
            long inBitmapHandle, long colorSpaceHandle) {
        FileChannel channel = new FileInputStream(fd).getChannel();
        try {
            long start = channel.position();
            byte[] data = Channels.newInputStream(channel).readAllBytes();
            channel.position(start);
            return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        } catch (IOException e) {
            return null;
        }
    }
}
