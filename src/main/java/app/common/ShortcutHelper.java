/*
 * Builds a pinned launcher shortcut for a file or folder path. Folders open in the Baleine
 * activity with a VIEW intent. Other files go to the app's own IntentChooser along with their MIME
 * type. The icon comes from the matching FileType resource, or from a default. The path doubles as
 * the shortcut id, and the pin request is handed to the system ShortcutManager.
 */
package app.common;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.tellevo.file.R;
import com.tellevo.file.activity.Baleine;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.file.FileType;

import cn.talbetor.common.FileTypeHelper;
import compat.ByteWiper;
import runtime.NullChecks;
import shortcuts.ShortcutOptions;

import java.io.File;

public abstract class ShortcutHelper {
    /**
     * Returns silently for an empty or invalid path; otherwise it asks the system to pin, and no
     * result comes back because the callback passed is null.
     */
    public static final void createShortcut(androidx.fragment.app.o0 activity, String path) {
        Intent intent;
        String label;
        if (TextUtils.isEmpty(path) || !ByteWiper.isValidPath(path)) {
            return;
        }
        // otherfile is the fallback icon, kept when the path is a file whose extension matches no
        // FileType.
        int defaultIcon = R.drawable.otherfile;
        int iconResId = defaultIcon;
        Intent chooserIntent = new Intent(activity, IntentChooser.class);
        File file = new File(path);
        if (file.isDirectory()) {
            String name = file.getName();
            NullChecks.checkValueNotNull(name, "getName(...)");
            label = name;
            intent = new Intent(activity, Baleine.class);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.fromFile(file));
            intent.putExtra("path", path);
            // These are NEW_TASK, CLEAR_TASK and CLEAR_TOP, so the folder view starts in a fresh
            // task that replaces whatever was in it.
            intent.addFlags(268435456);
            intent.addFlags(32768);
            intent.addFlags(67108864);
            iconResId = R.drawable.folder;
        } else {
            String name = file.getName();
            NullChecks.checkValueNotNull(name, "getName(...)");
            label = name;
            String mime = ByteWiper.getMIMEType(path, true);
            NullChecks.checkValueNotNull(mime, "getMIMEType(...)");
            String extension = ByteWiper.getExtension(path);
            // The lookup ignores case, so a .PDF file and a .pdf file get the same icon.
            FileType type = FileTypeHelper.findByNameIgnoreCase(extension);
            if (type != null) {
                iconResId = type.iconResId;
            }
            intent = chooserIntent;
            Log.e("ShortcutHelper", "type:" + mime);
            intent.setAction("com.tellevo.file.action.OPEN_CHOOSER");
            // Restricting the package means the custom chooser action resolves only to this app's
            // own components.
            intent.setPackage(activity.getPackageName());
            intent.putExtra("path", path);
            intent.putExtra("type", mime);
            intent.addFlags(268435456);
            intent.addFlags(67108864);
        }
        intent.addCategory("android.intent.category.DEFAULT");

        IconCompat iconCompat = IconCompat.createWithResource(activity.getResources(), activity.getPackageName(), iconResId);
        // An empty file name, as for the root path, falls back to the label Shortcut, so the
        // empty-label check below cannot fire.
        if (TextUtils.isEmpty(label)) {
            label = "Shortcut";
        }
        NullChecks.checkNotNull(path);
        Intent[] intents = {intent};
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        if (intents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        int i = Build.VERSION.SDK_INT;
        ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
        // The path is the shortcut id, so pinning the same path again refers to the same shortcut.
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(activity, path).setShortLabel(label).setIntents(intents);
        builder.setIcon(iconCompat.toIcon(activity));
        if (!TextUtils.isEmpty(null)) {
            builder.setLongLabel(null);
        }
        if (!TextUtils.isEmpty(null)) {
            builder.setDisabledMessage(null);
        }
        builder.setRank(0);
        // API 29 and later set the long-lived flag through ShortcutOptions instead of the bundle.
        if (i >= 29) {
            ShortcutOptions.applyLongLived(builder);
        } else {
            // Older releases carry the long-lived flag in the extras bundle
            PersistableBundle bundle = new PersistableBundle();
            bundle.putBoolean("extraLongLived", false);
            builder.setExtras(bundle);
        }
        if (i >= 33) {
            androidx.appcompat.app.u_2.k(builder);
        }
        shortcutManager.requestPinShortcut(builder.build(), null);
    }
}
