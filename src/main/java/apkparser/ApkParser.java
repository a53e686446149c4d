/*
 * Reads the label and the signing certificate of an APK file that need not be installed, through
 * the system package manager's archive parsing. parse gives null when the system can't read the file.
 */
package apkparser;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.IOException;
import java.util.Locale;

import apkmeta.CertificateInfo;
import apkmeta.Label;

import com.tellevo.file.vFISHv;

public class ApkParser {
    public final String path;
    public final PackageManager packageManager;
    public final PackageInfo packageInfo;
    public Locale preferredLocale = Locale.getDefault();

    public ApkParser(String path, PackageManager packageManager, PackageInfo packageInfo) {
        this.path = path;
        this.packageManager = packageManager;
        this.packageInfo = packageInfo;
    }

    public static ApkParser parse(String path) {
        Context context = vFISHv.getInstance();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = packageManager.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (info == null) {
            return null;
        }
        return new ApkParser(path, packageManager, info);
    }

    /** The locale the label is wanted in; the system gives the label of the app's current locale. */
    public void setPreferredLocale(Locale locale) {
        this.preferredLocale = locale;
    }

    public Label getLabelInfo() throws IOException {
        ApplicationInfo appInfo = packageInfo.applicationInfo;
        if (appInfo == null) {
            return null;
        }
        // An archive's resources are found through its own path.
        appInfo.sourceDir = path;
        appInfo.publicSourceDir = path;
        CharSequence label = appInfo.loadLabel(packageManager);
        return label == null ? null : new Label(label.toString());
    }

    public CertificateInfo getCertificate() {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        return new CertificateInfo(signatures[0].toByteArray());
    }
}
