package host;

import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipNativeInitializationException;

import android.os.Environment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app's host set-up under Robolectric, used by every test and by the start command (README): the shadows that
 * stand for the host are in robolectric.properties, the JVM options in surefire's argLine, and this runner takes the
 * app's own classes under org.bouncycastle (stand-ins named so by their callers, no Bouncy Castle code) into the
 * sandbox, which Robolectric otherwise leaves to the JVM's loader, where android.* is not the sandbox's. 7-Zip-JBinding
 * stays with the JVM's loader (a native library binds to one loader) and loads its library once, from the platform jar
 * of this machine: both platform jars are on the class path, and each names only its own platform to the library's
 * own choice, which would take the first. Before each test (and the start) shared storage is mounted and the media
 * provider's stand-in (host.MediaProvider) is registered, as a device has them.
 */
public class AppRunner extends RobolectricTestRunner {
    static {
        // Robolectric's own media provider lists only rows inserted through it; the host's (host.MediaProvider) stands.
        System.setProperty("robolectric.installFakeMediaProvider", "false");
        String arch = System.getProperty("os.arch");
        try {
            // A folder of this JVM's own: the library's default folder is the same for every JVM of the machine, and
            // a JVM that writes the library again there breaks the next library load of one that has it loaded.
            File folder = Files.createTempDirectory("sevenzipjbinding").toFile();
            SevenZip.initSevenZipFromPlatformJAR("aarch64".equals(arch) || "arm64".equals(arch) ? "Linux-arm64" : "Linux-amd64",
                    folder);
            deleteOnExit(folder);
        } catch (SevenZipNativeInitializationException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The folder goes when the JVM ends, after what it holds (deleteOnExit runs in reverse order). */
    private static void deleteOnExit(File file) {
        file.deleteOnExit();
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteOnExit(child);
            }
        }
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return DeviceLifecycle.class;
    }

    /** Mounts shared storage and registers the media provider before each test. */
    public static class DeviceLifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            MediaProvider.register();
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        b.packagesToNotAcquire.remove("org.bouncycastle.");
        // Bouncy Castle's provider itself stays shared with the JVM.
        b.doNotAcquireClass("org.bouncycastle.jce.provider.BouncyCastleProvider");
        b.doNotAcquirePackage("net.sf.sevenzipjbinding.");
        return b.build();
    }
}
