/*
 * Gathers several unrelated roles behind one class whose behavior is picked by the int mode field.
 * These roles are finding native libraries inside the app's installed APK files, answering
 * configuration lookups, building a request bundle that reports whether a zip is encrypted,
 * opening URL connections, and reacting to ad and loading callbacks. Both APK helpers start from
 * getApkPaths, which lists the base APK and then any split APKs, and both open each path with
 * ZipFile. Preset instances for modes 6 to 13 are created once in the static block. getConfigValue
 * switches on the mode to choose which flag to read, and onLoadingFailed also checks it.
 */
package app.archive;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.ZipActivity;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.accounts.AccountHolder;
import app.actions.ActionClickListener;
import app.ads.AbstractFile;
import app.ads.BannerAdListener;
import app.adunits.AdInstance;
import app.bindings.ComponentBinder;
import app.bindings.ComponentType;
import app.build.BuildResult;
import app.components.ComponentOwner;
import app.core2.FragmentMemoryBinding;
import app.config.ConfigSource;
import app.features.Feature;
import app.holder.DocumentFileImpl;
import app.listeners.ScanListener;
import app.loading.LoadListener;
import app.support2.ClientHolder;
import app.measurement.FlagProvider;
import app.measurement.FlagRegistry;
import app.tasks.ValueSupplier;
import app.modules.ModuleVersionLookup;
import app.modules.ModuleVersions;
import app.net.ConnectionHandle;
import service.RequestBundleFactory;
import app.results.ResultHolder;
import app.listeners.FolderScanner; // the role, not the class app.scan.FolderScanner
import app.zip.ZipReader;
import app.zip.exception.ArchiveException;
import cn.talbetor.common.DeviceUtils;

public class ApkLibraries implements ConfigAction, com.bumptech.glide.b, ConfigSource, FlagProvider,
        ValueSupplier, ModuleVersions, RequestBundleFactory, LoadListener, FolderScanner,
        ScanListener, BannerAdListener, ActionClickListener, listener.LoadingListener {
    /**
     * Shared presets whose mode picks the branch getConfigValue takes: modes 7 to 12 have their
     * own cases, while 6 and 13 fall to the default.
     */
    public static final ApkLibraries MODE_6;
    public static final ApkLibraries MODE_7;
    public static final ApkLibraries MODE_8;
    public static final ApkLibraries MODE_9;
    public static final ApkLibraries MODE_10;
    public static final ApkLibraries MODE_11;
    public static final ApkLibraries MODE_12;
    public static final ApkLibraries MODE_13;
    public static ApkLibraries fallbackInstance;
    public static volatile ApkLibraries sharedInstance;
    /**
     * Fixed at construction: 6 to 13 for the presets, 19 from the feature-mask constructor, 21
     * from the owner constructor, and 0 when TypeDecoder kind 12 builds an instance. Read by
     * getConfigValue and onLoadingFailed.
     */
    public final int mode;

    static {
        MODE_6 = new ApkLibraries((byte) 0, 6);
        MODE_7 = new ApkLibraries((byte) 0, 7);
        MODE_8 = new ApkLibraries((byte) 0, 8);
        MODE_9 = new ApkLibraries((byte) 0, 9);
        MODE_10 = new ApkLibraries((byte) 0, 10);
        MODE_11 = new ApkLibraries((byte) 0, 11);
        MODE_12 = new ApkLibraries((byte) 0, 12);
        MODE_13 = new ApkLibraries((byte) 0, 13);
    }

    /**
     * The byte argument only tells this constructor apart from the int one; its value is never
     * read.
     */
    public ApkLibraries(byte unused, int mode) {
        this.mode = mode;
    }

    // Always creates a mode 19 instance; the feature mask is not kept.
    public ApkLibraries(int features) {
        this.mode = 19;
    }

    /**
     * Neither argument is kept; the instance only records mode 21.
     */
    public ApkLibraries(ComponentOwner owner, FragmentManager host) {
        this.mode = 21;
    }

    /**
     * A null argument is skipped and an IOException from close is swallowed, so this can be called
     * where throwing is not wanted, as after each APK scan in listNativeLibs.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void onLoadComplete(String str, View view, Bitmap bitmap) {
    }

    private final void release() {
    }

    private final void reset() {
    }

    private final void onLoadFailed(String str, View view, Bitmap bitmap) {
    }

    private final void onSourceUpdate(String str) {
    }

    /**
     * Searches each APK from getApkPaths in order for lib/<abi>/<libFileName>, trying the ABIs in
     * the given order. The first hit comes back as a DocumentFileImpl of kind 6, with the open
     * ZipFile as owner and the ZipEntry as payload. In that case the zip is left open, so whoever
     * uses the result must close it. Returns null when no APK holds the file.
     */
    public static DocumentFileImpl findNativeLibEntry(Context ctx, String[] abis, String libFileName) {
        for (String apkPath : getApkPaths(ctx)) {
            ZipFile zip = null;
            int i = 0;
            // Opening is tried up to five times per APK; if every try throws, zip stays null and
            // that APK is skipped.
            while (i++ < 5) {
                try {
                    zip = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ignored) {
                }
            }
            if (zip != null) {
                int i2 = 0;
                while (i2++ < 5) {
                    for (String abi : abis) {
                        // File.separatorChar is '/' on Android, matching zip entry names. For abi
                        // arm64-v8a and libFileName libx.so this gives lib/arm64-v8a/libx.so.
                        String pathInApk = "lib" + File.separatorChar + abi + File.separatorChar + libFileName;
                        ClientHolder.logDebug("Looking for %s in APK %s...", pathInApk, apkPath);
                        ZipEntry entry = zip.getEntry(pathInApk);
                        if (entry != null) {
                            DocumentFileImpl docFile = new DocumentFileImpl(6);
                            docFile.owner = zip;
                            docFile.payload = entry;
                            return docFile;
                        }
                    }
                }
                // Reached only when no ABI matched in this APK. The zip is closed before moving to
                // the next path, and close errors are ignored.
                try {
                    zip.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Builds a bit mask from the features whose enabledByDefault is true. Example: masks 1, 2 and
     * 4 with only the first and third on by default give 1 | 4 = 5. An empty array gives 0.
     */
    public static ApkLibraries fromFeatures(Feature[] features) {
        int length = features.length;
        // More than 31 entries are refused with IllegalArgumentException, whose message names the
        // class of the first feature; 31 or fewer pass.
        if (length > 31) {
            String name = features[0].getClass().getName();
            throw new IllegalArgumentException(String.format("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)",
                    name, Integer.valueOf(features.length)));
        }
        int mask = 0;
        for (Feature feature : features) {
            if (feature.enabledByDefault()) {
                mask |= feature.getMask();
            }
        }
        return new ApkLibraries(mask);
    }

    /**
     * Returns the base APK path first, then the split paths in ApplicationInfo order. Example: a
     * base plus two splits gives three entries with sourceDir at index 0. When splits are null or
     * empty, the array holds only sourceDir.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String[] splitSourceDirs = appInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{appInfo.sourceDir};
        } else {
            String[] apkPaths = new String[splitSourceDirs.length + 1];
            apkPaths[0] = appInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
            return apkPaths;
        }
    }

    public float getFraction() {
        return 0.0f;
    }

    @Override
    public int resolveFlag(Context context, String name, boolean enabled) {
        // Passes straight through to ModuleVersionLookup with the same arguments, as lookupId does
        // below.
        return ModuleVersionLookup.resolveFlag(context, name, enabled);
    }

    @Override
    public int lookupId(Context context, String name) {
        return ModuleVersionLookup.lookupId(context, name);
    }

    public boolean setScale(float scale) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public BuildResult build() {
        return new BuildResult();
    }

    public ResultHolder createEnvironment() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Reads the zipPath extra from the request and stores under isEncrypted whether ZipReader sees
     * that archive as encrypted. A missing path leaves the value false, and so does an
     * ArchiveException, whose trace is printed. Callers therefore can't tell a failure apart from
     * an unencrypted archive.
     */
    @Override
    public Bundle createBundle(Context context, Request request) {
        String zipPath = request.extras.getString("zipPath");
        Bundle data = new Bundle();
        boolean isEncrypted = false;
        if (zipPath != null) {
            try {
                isEncrypted = new ZipReader(zipPath).isEncrypted();
            } catch (ArchiveException e) {
                e.printStackTrace();
            }
        }

        data.putBoolean("isEncrypted", isEncrypted);
        return data;
    }

    public boolean isScaled(float scale) {
        return false;
    }

    /**
     * Lists every ABI folder name under which libFileName sits in any APK from getApkPaths. The
     * regex captures exactly one path segment between lib/ and the file name, so lib/x86/libx.so
     * yields x86 while lib/a/b/libx.so does not match. The HashSet drops names found in several
     * APKs and gives no fixed order. APKs that fail to open are skipped without a retry.
     */
    public static String[] listNativeLibs(Context ctx, String libFileName) {
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libFileName);
        HashSet<String> set = new HashSet<>();
        for (String apkPath : getApkPaths(ctx)) {
            ZipFile zip;
            try {
                zip = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException ignored) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                Matcher m = pattern.matcher(entries.nextElement().getName());
                if (m.matches()) {
                    set.add(m.group(1));
                }
            }
            // Closed after each APK's scan, so no ZipFile stays open past its loop iteration.
            closeQuietly(zip);
        }
        return set.toArray(new String[set.size()]);
    }

    public boolean isEmpty() {
        return true;
    }

    public float getWeight() {
        return 1.0f;
    }

    /**
     * The result type depends on mode: a Boolean for 7, an int narrowed from the Long flag for 8,
     * 11, 12 and the default branch, and the Long itself for 9 and 10. Callers must cast to match
     * the mode of the instance they hold.
     */
    @Override
    public Object getConfigValue() {
        switch (this.mode) {
            case 7: {
                e5_2.b.get();
                boolean booleanValue = (Boolean) g5_2.a.m(18, "45770415", true).get();
                return new Boolean(booleanValue);
            }
            case 8: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (int) ((Long) n4_2.a.n(10L, "measurement.upload.max_realtime_events_per_day", 79).get())
                        .longValue();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (Long) n4_2.a.n(1000L, "measurement.sgtm.upload.min_delay_after_broadcast", 54).get();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (Long) n4_2.a.n(604800000L, "measurement.upload.refresh_blacklisted_config_interval", 33)
                        .get();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (int) ((Long) n4_2.a.n(27L, "measurement.upload.max_item_scoped_custom_parameters", 23).get())
                        .longValue();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (int) ((Long) n4_2.a.n(90L, "measurement.rb.attribution.client.min_time_after_boot_seconds",
                        60).get()).longValue();
            }
            // Taken by modes 6 and 13 and by any other mode not listed above; it reads
            // measurement.upload.max_events_per_day.
            default: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (int) ((Long) n4_2.a.n(100000L, "measurement.upload.max_events_per_day", 76).get())
                        .longValue();
            }
        }
    }

    /**
     * Wraps the opened URLConnection in an AccountHolder. For HTTP and HTTPS connections automatic
     * redirect following is turned off, so a 3xx response reaches the caller as is. An IOException
     * from URL parsing or from openConnection propagates.
     */
    public ConnectionHandle openConnection(String url) throws IOException {
        URL u = new URL(url);
        AccountHolder connection = new AccountHolder();
        connection.connection = u.openConnection();
        if (connection.connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection.connection).setInstanceFollowRedirects(false);
        }
        return connection;
    }

    public String resolve(String name, String value) {
        return null;
    }

    @Override
    public void onLoadStarted(String str, View itemView, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                break;
        }
    }

    @Override
    public void onReset() {
        int mode = this.mode;
    }

    @Override
    public void onAdFailedToLoad(AbstractFile adError) {
        int i = ZipActivity.initialIndex;
        Log.d("ZipActivity", "Banner ad failed to load: " + adError);
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // A loadedAd that is not an AdInstance throws ClassCastException here, before anything is
        // logged.
        AdInstance ad = (AdInstance) loadedAd;
        g00.k_2.f(ad, "ad");
        int i = ZipActivity.initialIndex;
        Log.d("ZipActivity", "Banner ad loaded.");
    }

    @Override
    public void onLoadingFailed(String uri) {
        // Mode 5 ignores the failure; every other mode logs the URI under the VideosFragment tag.
        switch (mode) {
            case 5:
                break;
            default:
                DeviceUtils.log("VideosFragment", "data1 LoadingFailed:" + uri);
                break;
        }
    }

    /**
     * Fetches the ComponentType instance from the binding and wraps it in a new ComponentBinder on
     * each call.
     */
    public Object createComponent(FragmentMemoryBinding binding) {
        return new ComponentBinder(binding.get(ComponentType.class));
    }
}
