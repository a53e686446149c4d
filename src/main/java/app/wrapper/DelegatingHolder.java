/*
 * Routes many unrelated callback, provider and helper interfaces through one untyped target
 * object, and each instance method that uses target casts it to the one type it serves. XML text
 * becomes an XmlElement tree: parseXmlString feeds the parser and readXmlNode recurses once per
 * element. Network cache files are named, written with a .temp marker and looked up by extension,
 * and bytes are packed into a reusable ByteBuffer. Deep links are stored and aged in analytics
 * prefs, and a key pair is generated once w has stored the key parameters. The remaining methods
 * query drawables kept in a SparseArray and build search bar and bottom app bar transitions from
 * value animators and springs, reaching private material members through hidden.
 */
package app.wrapper;

import dramerex.g_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.archive.TimeSource;
import app.archive2.RegisteredService;
import app.archive2.ServiceProvider;
import app.core2.FragmentMemoryBinding;
import app.database.XmlElement;
import app.dispatch.ExecutorConfig;
import app.filechange.ActionDispatcher;
import app.support4.AnimatableProperty;
import app.support5.ModulusValidator;
import app.support5.ThemeMotion;
import app.tasks.AnalyticsPrefs;
import app.tasks.AnalyticsRuntime;
import app.tasks.ConfigKeys;
import app.tasks.LongPreference;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import callbacks.ResetListener;

import charsets.DetectionListener;

import cn.talbetor.common.CharsetDetector;
import cn.talbetor.common.SwitchFunction;

import collections.Iterables;
import collections.MutableCollections;

import com.tellevo.file.MultiDispatcher;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.material.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.i0_2;
import com.google.android.material.internal.l0;
import com.google.android.material.internal.m0_2;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.p_2;
import com.google.android.material.search.t_2;

import combined.CombinedDrawable;

import drawables.BoundedDrawable;

import fallback.DefaultSettingsTransform;

import pdf.document.PaddingRect;
import pdf.document.PointF2;

import imageload.ImageLoadListener;

import imageopts.ImageRequestOptions;

import insets.WindowInsetsValues;

import interpolation.Interpolators;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import keygen.TransferClient;

import keyparams.GroupParams;
import keyparams.KeyGenParams;
import keyparams.PrivateKeyParams;
import keyparams.PublicKeyParams;

import org.bouncycastle.crypto.m_2;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import runtime.Intrinsics;

import services.ServiceImpl;

import settings.SettingsData;
import settings.SettingsTransform;

import spring.SpringAnimator;
import spring.SpringForceSpec;
import spring.ViewProperty;

import tuples.Pair2;

import versioned.SettingsV3Transform;

public final class DelegatingHolder implements WebViewStartUpConfigBoundaryInterface, ServiceProvider, org.bouncycastle.crypto.b,
        ImageLoadListener, listener.LoadingListener, com.bumptech.glide.b, l0<WindowInsetsValues>, p_2, DetectionListener, PickerCallback, ResetListener, palette.ColorSelectionListener {
    /**
     * Untyped delegate that the constructors set. w replaces it with key parameters, and
     * prepareBuffer replaces it with a new ByteBuffer when the old one is null or too small. Since
     * its type is fixed this way, a method that casts it to a different type fails with
     * ClassCastException.
     */
    public Object target;

    public DelegatingHolder(Object obj) {
        this.target = obj;
    }

    /**
     * Builds an XmlElement for the element the parser currently sits on, so it must be called at a
     * START_TAG (event 2). The tag name and each attribute are copied first, then events are
     * pulled until this element ends. A nested START_TAG recurses and appends the child, END_TAG
     * (3) or END_DOCUMENT (1) returns, and each TEXT event (4) overwrites text, so only the last
     * text run survives. Example: <a x="1">hi<b/></a> gives a with x=1, text hi and one child b.
     */
    public static XmlElement readXmlNode(ActionDispatcher actionDispatcher) {
        XmlElement xmlElement = new XmlElement();
        xmlElement.tagName = ((XmlPullParser) actionDispatcher.target).getName();
        int attributeCount = ((XmlPullParser) actionDispatcher.target).getAttributeCount();
        for (int index = 0; index < attributeCount; index++) {
            xmlElement.setAttribute(((XmlPullParser) actionDispatcher.target).getAttributeName(index), ((XmlPullParser) actionDispatcher.target).getAttributeValue(index));
        }
        while (true) {
            int eventType;
            // Parser errors are treated like END_DOCUMENT, so the element read so far is returned.
            try {
                // Codes 0 to 6 are the XmlPullParser event constants and pass through unchanged.
                // Any other value becomes 999, which none of the checks below match, so the loop
                // just reads on.
                switch (((XmlPullParser) actionDispatcher.target).next()) {
                    case 0:
                        eventType = 0;
                        break;
                    case 1:
                        eventType = 1;
                        break;
                    case 2:
                        eventType = 2;
                        break;
                    case 3:
                        eventType = 3;
                        break;
                    case 4:
                        eventType = 4;
                        break;
                    case 5:
                        eventType = 5;
                        break;
                    case 6:
                        eventType = 6;
                        break;
                    default:
                        eventType = 999;
                        break;
                }
            } catch (XmlPullParserException | IOException ignored) {
                eventType = 1;
            }
            if (eventType == 2) {
                XmlElement child = readXmlNode(actionDispatcher);
                // The child list is locked while appending; continue then resumes reading events
                // for this same element.
                synchronized (xmlElement.children) {
                    xmlElement.children.addElement(child);
                    continue;
                }
            }
            if (eventType == 3 || eventType == 1) {
                return xmlElement;
            }
            if (eventType == 4) {
                xmlElement.text = ((XmlPullParser) actionDispatcher.target).getText();
            }
        }
    }

    /**
     * Builds the cache file name for a URL-like key. The extension, prefixed by .temp when temp is
     * set, forms the suffix, and the cleaned key may use up to 242 minus the suffix length
     * characters. Example: a 5-character extension with temp set gives a 10-character suffix and a
     * limit of 232. Keys over the limit become a 32-character MD5 hex string, or are cut to the
     * limit when MD5 is unavailable.
     */
    public static String cacheFileName(String str, CacheFileExtension fileExtension, boolean temp) {
        StringBuilder sb = new StringBuilder();
        String extension = fileExtension.extension;
        // The .temp marker keeps files still being written apart from the finished names that
        // findCachedFile looks for.
        if (temp) {
            extension = ".temp".concat(extension);
        }
        sb.append(extension);
        String suffix = sb.toString();
        String replaceAll = str.replaceAll("\\W+", "");
        int length = 242 - suffix.length();
        // Names that would be too long are replaced by their MD5 hex digest.
        if (replaceAll.length() > length) {
            int index = 0;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(replaceAll.getBytes());
                StringBuilder hex = new StringBuilder();
                while (index < digest.length) {
                    // %02x always prints two digits per byte, including leading zeros and negative
                    // bytes, so a 16-byte digest yields exactly 32 characters.
                    hex.append(String.format("%02x", new Object[]{Byte.valueOf(digest[index])}));
                    index++;
                }
                replaceAll = hex.toString();
            } catch (NoSuchAlgorithmException ignored) {
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return g_2.y("lottie_cache_", replaceAll, suffix);
    }

    /**
     * Returns an animator running 0 to 1 when fading in and 1 to 0 when fading out, with no
     * duration or listener; callers attach those.
     */
    public static ValueAnimator fadeAnimator(boolean fadeIn) {
        return fadeIn ? ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}) : ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
    }

    /**
     * Shows the FragmentMemoryBinding's image view (VISIBLE, 0) and logs the loaded key string.
     */
    @Override
    public final void onLoadingComplete(String str, View view, Bitmap bitmap) {
        ((ImageView) ((FragmentMemoryBinding) this.target).imageView).setVisibility(0);
        Log.i("DeleteFileDF", "onLoadingComplete: " + str);
    }

    /**
     * Resolves the network cache directory under the cache dir reached through the target's field
     * a. A plain file occupying that name is deleted first so mkdirs can create the directory, and
     * the directory is recreated whenever it is missing, so callers never check for it.
     */
    public final File getCacheFolder() {
        File file = new File(((com.airbnb.lottie.d_2) this.target).a.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Parses a whole XML string into its root XmlElement, or returns null when no root element is
     * found or any step throws. Text before the first '<' is dropped, so "junk<r/>" becomes
     * "<r/>". The text is then fed to the target dispatcher's XmlPullParser, and the first
     * START_TAG is handed to readXmlNode.
     */
    public final XmlElement parseXmlString(String str) {
        String trim = str.trim();
        if (!TextUtils.isEmpty(trim)) {
            int indexOf = trim.indexOf("<");
            if (indexOf > 0) {
                trim = trim.substring(indexOf, trim.length());
            }
        }
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
        int lineBreak = 0;
        while (true) {
            XmlElement result = null;
            try {
                // Strip every CRLF pair before handing the text to the parser.
                lineBreak = trim.indexOf("\r\n", lineBreak);
                // Each pass removes one pair and searches again from the same index, so adjacent
                // pairs such as \r\n\r\n are both removed; a lone \n or \r stays.
                if (lineBreak != -1) {
                    trim = trim.substring(0, lineBreak) + trim.substring(lineBreak + 2);
                    continue;
                }
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(trim.getBytes("UTF-8"));
                InputStreamReader inputStreamReader = new InputStreamReader(byteArrayInputStream, "UTF-8");
                try {
                    ((XmlPullParser) actionDispatcher.target).setInput(inputStreamReader);
                } catch (XmlPullParserException ignored) {
                }
                // Only START_DOCUMENT (0) is skipped. A START_TAG starts the tree, any other
                // current state such as TEXT or END_DOCUMENT returns null, and a parser error
                // while advancing also returns null.
                int eventType = actionDispatcher.parseEventType();
                while (eventType != 1) {
                    if (actionDispatcher.parseEventType() == 2) {
                        return readXmlNode(actionDispatcher);
                    }
                    if (actionDispatcher.parseEventType() != 0) {
                        return result;
                    }
                    try {
                        switch (((XmlPullParser) actionDispatcher.target).next()) {
                            case 0:
                                break;
                            case 1:
                                eventType = 1;
                                continue;
                            case 2:
                                eventType = 2;
                                continue;
                            case 3:
                                eventType = 3;
                                continue;
                            case 4:
                                eventType = 4;
                                continue;
                            case 5:
                                eventType = 5;
                                continue;
                            case 6:
                                eventType = 6;
                                continue;
                            default:
                                eventType = 999;
                                continue;
                        }
                    } catch (XmlPullParserException | IOException ignored) {
                        return result;
                    }
                    eventType = 0;
                }
            } catch (Exception ignored) {
            }
            return result;
        }
    }

    /**
     * Chooses the settings transform by the settings_version field. Only version 3 gets
     * SettingsV3Transform; any other number logs an error and falls back to
     * DefaultSettingsTransform. Either one then builds SettingsData from the JSON with the
     * TimeSource target. A missing or non-integer settings_version throws JSONException from
     * getInt.
     */
    public final SettingsData parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform(6);
        } else {
            transform = new SettingsV3Transform(6);
        }
        return transform.buildFromJson((TimeSource) this.target, json);
    }

    /**
     * Writes at the buffer's current position; both int writers go through here one byte at a
     * time.
     */
    public final void putByte(byte value) {
        ((ByteBuffer) this.target).put(value);
    }

    // Reuses the buffer when it is large enough, then clears it for big-endian writing.
    public final void prepareBuffer(int capacity) {
        Buffer buffer = (ByteBuffer) this.target;
        // A null target, as left by the no-argument constructor, also allocates. Example: a
        // 16-byte buffer is reused for capacity 8 but replaced for 32. clear then sets position to
        // 0 and limit to capacity, so the next writes start at the front; old contents are not
        // erased.
        if (buffer == null || capacity > buffer.capacity()) {
            ByteBuffer allocated = ByteBuffer.allocate(capacity);
            this.target = allocated;
            allocated.order(ByteOrder.LITTLE_ENDIAN);
        }
        ((Buffer) (ByteBuffer) this.target).clear();
        ((ByteBuffer) this.target).order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Emits the low byte first regardless of the buffer's byte order, since each byte is put
     * separately: 0x12345678 becomes 78 56 34 12. It needs four free bytes after prepareBuffer,
     * otherwise ByteBuffer.put throws BufferOverflowException partway through.
     */
    public final void putIntLittleEndian(int value) {
        putByte((byte) (value & 0xff));
        putByte((byte) (value >> 8 & 0xff));
        putByte((byte) (value >> 16 & 0xff));
        putByte((byte) (value >> 24 & 0xff));
    }

    /**
     * The same four bytes in the opposite order: 0x12345678 becomes 12 34 56 78.
     */
    public final void putIntBigEndian(int value) {
        putByte((byte) (value >> 24 & 0xff));
        putByte((byte) (value >> 16 & 0xff));
        putByte((byte) (value >> 8 & 0xff));
        putByte((byte) (value & 0xff));
    }

    /**
     * Streams the input into a .temp-marked cache file named from url, copying 1 KB chunks until
     * read returns -1. The output is flushed and closed before the input is closed. Both closes
     * run even when reading or writing throws, and the exception then propagates. Returns the file
     * it wrote.
     */
    public final File writeTempFile(String url, InputStream inputStream, CacheFileExtension fileExtension) throws IOException {
        String fileName = cacheFileName(url, fileExtension, true);
        File file = new File(getCacheFolder(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Stores a deep link made of path plus the bundle's entries as query parameters, together with
     * the store time in milliseconds, unless the runtime reports itself restricted. Example: path
     * /promo with bundle {id: "7"} gives /promo?id=7. An empty bundle produces no URL, so nothing
     * is written even when path is non-empty. Values are read with getString, so non-string
     * entries come back as null.
     */
    public final void saveDeepLink(String path, Bundle bundle) {
        AnalyticsRuntime runtime = (AnalyticsRuntime) this.target;
        x9_2 worker = runtime.worker;
        AnalyticsPrefs prefs = runtime.prefs;
        AnalyticsRuntime.checkWorker(worker);
        worker.j3();
        if (!runtime.isRestricted()) {
            String url;
            if (bundle.isEmpty()) {
                url = null;
            } else {
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                url = builder.build().toString();
            }
            if (!TextUtils.isEmpty(url)) {
                AnalyticsRuntime.checkPrefs(prefs);
                prefs.deepLinkUrl.set(url);
                LongPreference deepLinkTime = prefs.deepLinkTime;
                deepLinkTime.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * True only when a deep link was stored and more than the configured DEEP_LINK_TTL has passed
     * since then. Example: stored at 1000 ms, now 5000 ms and a TTL of 3000 gives 4000 > 3000, so
     * the link has expired; exactly 3000 elapsed does not count.
     */
    public final boolean isDeepLinkExpired() {
        if (hasDeepLink()) {
            AnalyticsRuntime runtime = (AnalyticsRuntime) this.target;
            long currentTimeMillis = System.currentTimeMillis();
            AnalyticsPrefs prefs = runtime.prefs;
            AnalyticsRuntime.checkPrefs(prefs);
            if (currentTimeMillis - prefs.deepLinkTime.get() > runtime.config.getLong(null, ConfigKeys.DEEP_LINK_TTL)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A stored time above zero marks a saved deep link; saveDeepLink sets it to the save time.
     */
    public final boolean hasDeepLink() {
        AnalyticsPrefs prefs = ((AnalyticsRuntime) this.target).prefs;
        AnalyticsRuntime.checkPrefs(prefs);
        return prefs.deepLinkTime.get() > 0L;
    }

    /**
     * Answers only for RegisteredService, handing back the ServiceImpl target cast to it; any
     * other class yields null.
     */
    @Override
    public final Object getService(Class cls) {
        if (cls.equals(RegisteredService.class)) {
            return cls.cast((ServiceImpl) this.target);
        }
        return null;
    }

    /**
     * Returns the wrapped options, or a new default ImageRequestOptions when the target is null.
     */
    @Override
    public final ImageRequestOptions build() {
        ImageRequestOptions options = (ImageRequestOptions) this.target;
        return options != null ? options : new ImageRequestOptions();
    }

    /**
     * With show true, helper.n goes fully opaque. With false, it turns transparent and helper.s is
     * made VISIBLE (0). Either way, helper.h becomes INVISIBLE (4) and helper.j's width is set to
     * WRAP_CONTENT (-2).
     */
    @Override
    public final void d(boolean show) {
        t_2 helper = (t_2) this.target;
        View view = helper.n;
        if (show) {
            t_2.d(helper, 1.0f);
            view.setAlpha(1.0f);
        } else {
            t_2.d(helper, 0.0f);
            view.setAlpha(0.0f);
            helper.s.setVisibility(0);
        }
        helper.h.setVisibility(4);
        View view2 = helper.j;
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        layoutParams.width = -2;
        view2.setLayoutParams(layoutParams);
    }

    /**
     * Generates a key pair in the group held by the KeyGenParams target. TransferClient picks the
     * private value from the params' random source and group, and the public value is
     * generator^private mod modulus. Example: generator 2, modulus 11 and private value 3 give
     * public value 8. This relies on target already holding KeyGenParams, as w sets it.
     */
    @Override
    public final m_2 e() {
        BigInteger baseValue = TransferClient.BASE_VALUE;
        KeyGenParams keyGenParams = (KeyGenParams) this.target;
        GroupParams groupParams = keyGenParams.groupParams;
        BigInteger privateValue = TransferClient.calculatePrivateKey(keyGenParams.random, groupParams);
        BigInteger publicValue = groupParams.generator.modPow(privateValue, groupParams.modulus);
        return new m_2(new PublicKeyParams(publicValue, groupParams), new PrivateKeyParams(privateValue, groupParams));
    }

    /**
     * Marks the detector as ascii and records the reported charset as its fallback.
     */
    @Override
    public final void onDetected(String charset) {
        CharsetDetector charsetDetector = (CharsetDetector) this.target;
        charsetDetector.ascii = true;
        charsetDetector.fallbackCharset = charset;
    }

    @Override
    public final void onDirectoryChanged(FolderChooserDialog folderChooserDialog) {
    }

    /**
     * Returns the executor field of the ExecutorConfig target directly.
     */
    @Override
    public final Executor getBackgroundExecutor() {
        return ((ExecutorConfig) this.target).executor;
    }

    /**
     * Returns the config's own pendingTasks set, so changes made by the caller show up in the
     * config.
     */
    public final Set getProfileNamesToLoad() {
        return ((ExecutorConfig) this.target).pendingTasks;
    }

    /**
     * Looks for a finished cache file for the key, trying the JSON, then ZIP, then GZIP names
     * without the .temp marker. The first one that exists wins, and null means none is cached.
     * getCacheFolder runs for each try, so the folder is created if missing.
     */
    public final File findCachedFile(String str) {
        File file = new File(getCacheFolder(), cacheFileName(str, CacheFileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getCacheFolder(), cacheFileName(str, CacheFileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getCacheFolder(), cacheFileName(str, CacheFileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * Walks the SparseArray in index order, which is ascending key order, and decides on the first
     * list whose Iterables.firstOrNull result is non-null: true if that drawable is a
     * CombinedDrawable. Later lists are not looked at, and an array with no such list gives false.
     */
    public final boolean isAnimatedDrawable() {
        SparseArray sparseArray = (SparseArray) this.target;
        int size = sparseArray.size();
        int index = 0;
        while (index < size) {
            sparseArray.keyAt(index);
            BoundedDrawable drawable = (BoundedDrawable) Iterables.firstOrNull((List) sparseArray.valueAt(index));
            if (drawable != null) {
                return drawable instanceof CombinedDrawable;
            }
            index++;
        }
        return false;
    }

    @Override
    public final void onReset() {
    }

    /**
     * Copies text and hint from helper.s's text view into helper.j and shows it. helper.h gets its
     * own drawable made from the background's constant state, so the two views do not share one
     * drawable instance; a background without constant state is left as is. The toolbar menu is
     * then cleared, and when t_2.e(helper) returns true the menu resource found through the
     * private getMenuResId is inflated.
     */
    @Override
    public final void k() {
        t_2 helper = (t_2) this.target;
        Toolbar toolbar = helper.h;
        TextView textView = helper.s.getTextView();
        TextView textView2 = helper.j;
        textView2.setText(textView.getText());
        textView2.setHint(textView.getHint());
        textView2.setVisibility(0);
        if (helper.s.getBackground() != null && helper.s.getBackground().getConstantState() != null) {
            toolbar.setBackground(helper.s.getBackground().getConstantState().newDrawable());
        }
        Menu menu = toolbar.getMenu();
        if (menu != null) {
            menu.clear();
        }
        if (t_2.e(helper)) {
            toolbar.inflateMenu((int) hidden(helper.s, SearchBar.class, "getMenuResId", new Class<?>[0]));
            t_2.f(helper, toolbar);
        }
    }

    /**
     * Applies system-window insets to the BottomAppBar through its private fields, each side only
     * when its padding flag is set. The bottom inset is stored without comparison, so a change to
     * the bottom alone returns without relayout. Example: a stored left of 0 and a new left of 24
     * set leftChanged. Any left or right change cancels running mode and menu animators, then
     * recomputes the cutout and action menu position via private methods. The insets are returned
     * unchanged in every case.
     */
    @Override
    public final WindowInsetsValues l(View view, WindowInsetsValues insets, m0_2 padding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        boolean changed = false;
        Class<?> c = BottomAppBar.class;
        if ((boolean) hidden(bottomAppBar, c, "paddingBottomSystemWindowInsets", null)) {
            hidden(bottomAppBar, c, "bottomInset", null, insets.getBottom());
        }
        boolean leftChanged = false;
        if ((boolean) hidden(bottomAppBar, c, "paddingLeftSystemWindowInsets", null)) {
            if ((int) hidden(bottomAppBar, c, "leftInset", null) != insets.getLeft()) {
                changed = true;
            }
            hidden(bottomAppBar, c, "leftInset", null, insets.getLeft());
            leftChanged = changed;
        }
        boolean rightChanged = false;
        if ((boolean) hidden(bottomAppBar, c, "paddingRightSystemWindowInsets", null)) {
            rightChanged = (int) hidden(bottomAppBar, c, "rightInset", null) != insets.getRight();
            hidden(bottomAppBar, c, "rightInset", null, insets.getRight());
        }
        if (!(leftChanged || rightChanged)) {
            return insets;
        }
        Animator animator = (Animator) hidden(bottomAppBar, c, "modeAnimator", null);
        if (animator != null) {
            animator.cancel();
        }
        Animator animator2 = (Animator) hidden(bottomAppBar, c, "menuAnimator", null);
        if (animator2 != null) {
            animator2.cancel();
        }
        hidden(bottomAppBar, c, "setCutoutStateAndTranslateFab", new Class<?>[0]);
        hidden(bottomAppBar, c, "setActionMenuViewPosition", new Class<?>[0]);
        return insets;
    }

    /**
     * Only the null check on uri runs; nothing else is done with the selection.
     */
    @Override
    public final void onFileSelected(FolderChooserDialog folderChooserDialog, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
    }

    /**
     * Mirror of d. With show true, helper.g and helper.n go transparent and helper.s becomes
     * INVISIBLE (4). With false, helper.n goes opaque. helper.h is made VISIBLE (0) in both cases.
     */
    @Override
    public final void n(boolean show) {
        t_2 helper = (t_2) this.target;
        View view = helper.n;
        if (show) {
            t_2.d(helper, 0.0f);
            helper.g.setAlpha(0.0f);
            view.setAlpha(0.0f);
            helper.s.setVisibility(4);
        } else {
            t_2.d(helper, 1.0f);
            view.setAlpha(1.0f);
        }
        helper.h.setVisibility(0);
    }

    /**
     * Flattens every list in the SparseArray, in key order, into one list. If any entries are
     * CombinedDrawable, it returns a new CombinedDrawable whose text joins those entries with
     * spaces through SwitchFunction(3). Its bounds are those of all entries, combined or not: for
     * {1:[A], 2:[B, C]} with B and C combined, the text comes from B and C and the bounds from A,
     * B and C. Otherwise it returns Iterables.firstOrNull of the flat list.
     */
    public final BoundedDrawable getCombinedDrawable() {
        ArrayList arrayList = new ArrayList();
        SparseArray sparseArray = (SparseArray) this.target;
        int size = sparseArray.size();
        int index = 0;
        while (index < size) {
            sparseArray.keyAt(index);
            MutableCollections.addAll((Iterable) (List) sparseArray.valueAt(index), arrayList);
            index++;
        }
        ArrayList combined = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof CombinedDrawable) {
                combined.add(next);
            }
        }
        if (!combined.isEmpty()) {
            String joined = Iterables.joinToString(combined, " ", null, null, 0, new SwitchFunction(3), 30);
            ArrayList allBounds = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                MutableCollections.addAll((Iterable) ((BoundedDrawable) it2.next()).getBounds(), allBounds);
            }
            return new CombinedDrawable(joined, allBounds);
        }
        return (BoundedDrawable) Iterables.firstOrNull(arrayList);
    }

    /**
     * Shows the chosen folder in the TextView target once folder passes the null check.
     */
    @Override
    public final void onPathSelected(FolderChooserDialog folderChooserDialog, String folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        ((TextView) this.target).setText(folder);
    }

    /**
     * Gives the start and end anchors of the content, each tagged with its key. The start is the
     * left/bottom of the first rect of the first drawable under the lowest key. The end is the
     * right/bottom of the last rect of the last drawable under the highest key. Missing lists,
     * drawables or rects leave (0,0). Example: one key 3 with rects from left 10 to right 50 at
     * bottom 20 gives (10,20,3) and (50,20,3). The array must hold at least one entry for
     * keyAt(0).
     */
    public final Pair2 getPathBounds() {
        SparseArray sparseArray = (SparseArray) this.target;
        int keyAt = sparseArray.keyAt(0);
        List list = (List) sparseArray.get(keyAt);
        PointF startPoint = new PointF(0.0f, 0.0f);
        if (list != null) {
            BoundedDrawable drawable = (BoundedDrawable) Iterables.firstOrNull(list);
            PointF found = startPoint;
            if (drawable != null) {
                List bounds = drawable.getBounds();
                found = startPoint;
                if (bounds != null) {
                    PaddingRect rect = (PaddingRect) Iterables.firstOrNull(bounds);
                    found = startPoint;
                    if (rect != null) {
                        found = new PointF(rect.left, rect.bottom);
                    }
                }
            }
            startPoint = found;
        }
        int keyAt2 = sparseArray.keyAt(sparseArray.size() - 1);
        List list2 = (List) sparseArray.get(keyAt2);
        PointF endPoint = new PointF(0.0f, 0.0f);
        if (list2 != null) {
            BoundedDrawable drawable2 = (BoundedDrawable) Iterables.lastOrNull(list2);
            PointF found2 = endPoint;
            if (drawable2 != null) {
                List bounds2 = drawable2.getBounds();
                found2 = endPoint;
                if (bounds2 != null) {
                    PaddingRect rect2 = (PaddingRect) Iterables.lastOrNull(bounds2);
                    found2 = endPoint;
                    if (rect2 != null) {
                        found2 = new PointF(rect2.right, rect2.bottom);
                    }
                }
            }
            endPoint = found2;
        }
        return new Pair2(new PointF2(startPoint.x, startPoint.y, keyAt), new PointF2(endPoint.x, endPoint.y, keyAt2));
    }

    /**
     * Builds the parallel fade and width set for the transition. When showing, the first fade runs
     * at once with helper.w while the second waits helper.x ms with helper.v; hiding swaps the
     * delays and interpolators. A third fade and an int animator from helper.s's text view width
     * to helper.k's width, reversed when hiding, share helper.y as duration. t_2.g adds one more
     * animator, and the sibling set joins everything in a single playTogether.
     */
    @Override
    public final AnimatorSet r(boolean show) {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator fadeAnimator = fadeAnimator(show);
        t_2 helper = (t_2) this.target;
        View view4 = helper.k;
        int delay = helper.x;
        TimeInterpolator timeInterpolator = helper.v;
        TimeInterpolator timeInterpolator2 = helper.w;
        int duration = helper.y;
        fadeAnimator.setDuration(duration);
        fadeAnimator.setStartDelay(show ? 0L : delay);
        fadeAnimator.setInterpolator(show ? timeInterpolator2 : timeInterpolator);
        fadeAnimator.addUpdateListener(new com.google.android.material.search.r_2(this, 1));
        ValueAnimator fadeAnimator2 = fadeAnimator(show);
        fadeAnimator2.setDuration(duration);
        fadeAnimator2.setStartDelay(show ? delay : 0L);
        fadeAnimator2.setInterpolator(show ? timeInterpolator : timeInterpolator2);
        fadeAnimator2.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(helper.n));
        ValueAnimator fadeAnimator3 = fadeAnimator(show);
        fadeAnimator3.setDuration(duration);
        fadeAnimator3.setInterpolator(show ? timeInterpolator2 : timeInterpolator);
        fadeAnimator3.addUpdateListener(new com.google.android.material.search.r_2(this, 0));
        View view = show ? helper.s.getTextView() : view4;
        View view1 = !show ? helper.s.getTextView() : view4;
        ValueAnimator ofInt = ValueAnimator.ofInt(view.getWidth(), view1.getWidth());
        ofInt.setDuration(duration);
        ofInt.setInterpolator(show ? timeInterpolator2 : timeInterpolator);
        ofInt.addUpdateListener(new com.google.android.material.search.r_2(this, 2));
        ValueAnimator toolbarAnimator = t_2.g(helper, show);
        AnimatorSet siblingSet = new AnimatorSet();
        View appBarLayoutParentIfExists = (View) hidden(helper.s, SearchBar.class, "getAppBarLayoutParentIfExists", new Class<?>[0]);
        SearchBar searchBar = helper.s;
        // Slides and fades the app bar views placed before and after the search bar.
        if (searchBar != null && appBarLayoutParentIfExists != null) {
            // A sibling view id from siblingViewId is looked up in the app bar parent. An id of -1
            // falls back to i0_2.i or i0_2.e on a Toolbar parent, and any other parent leaves the
            // sibling null.
            int startSiblingViewId = siblingViewId(searchBar, "getStartSiblingViewId");
            View endSibling = null;
            View startSibling;
            if (startSiblingViewId != -1) {
                startSibling = appBarLayoutParentIfExists.findViewById(startSiblingViewId);
            } else {
                ViewParent parent = helper.s.getParent();
                if (!(parent instanceof Toolbar)) {
                    startSibling = null;
                } else {
                    startSibling = i0_2.i((Toolbar) parent);
                }
            }
            int endSiblingViewId = siblingViewId(helper.s, "getEndSiblingViewId");
            if (endSiblingViewId != -1) {
                endSibling = appBarLayoutParentIfExists.findViewById(endSiblingViewId);
            } else {
                ViewParent parent2 = helper.s.getParent();
                if (parent2 instanceof Toolbar) {
                    endSibling = i0_2.e((Toolbar) parent2);
                }
            }
            boolean isRtl = i0_2.l(helper.s);
            int width = appBarLayoutParentIfExists.getWidth();
            float zero = 0.0f;
            // The start sibling's offset is minus its right edge, or the parent width minus its
            // left edge when isRtl is set, using the rect from i0_2.b. Example: width 400 and rect
            // 0..48 give -48. On show it moves from 0 to the offset while fading out, because
            // fadeAnimator(!show) runs 1 to 0. Hiding reverses both.
            if (startSibling != null) {
                Rect rect = i0_2.b(appBarLayoutParentIfExists, startSibling);
                float offset = isRtl ? width - rect.left : -rect.right;
                ValueAnimator ofFloat = ValueAnimator.ofFloat(show ? 0.0f : offset, !show ? 0.0f : offset);
                View[] views = {startSibling};
                ofFloat.addUpdateListener(new androidx.swiperefreshlayout.widget.b(new MultiDispatcher(9), views));
                siblingSet.playTogether(ofFloat);
                ValueAnimator fadeAnimator4 = fadeAnimator(!show);
                fadeAnimator4.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(startSibling));
                siblingSet.playTogether(fadeAnimator4);
            }
            // The end sibling uses the mirrored offset: the parent width minus its left edge, or
            // minus its right edge when isRtl is set. Example: width 400 and rect 352..400 give
            // 48.
            if (endSibling != null) {
                Rect rect2 = i0_2.b(appBarLayoutParentIfExists, endSibling);
                float offset2;
                if (isRtl) {
                    offset2 = -rect2.right;
                } else {
                    offset2 = width - rect2.left;
                }
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(show ? 0.0f : offset2, show ? offset2 : zero);
                View[] views2 = {endSibling};
                ofFloat2.addUpdateListener(new androidx.swiperefreshlayout.widget.b(new MultiDispatcher(9), views2));
                siblingSet.playTogether(ofFloat2);
                ValueAnimator fadeAnimator5 = fadeAnimator(!show);
                fadeAnimator5.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(endSibling));
                siblingSet.playTogether(fadeAnimator5);
            }
            // Duration and interpolator are set only when the parent was found; otherwise
            // siblingSet stays empty and adds nothing.
            siblingSet.setDuration(duration);
            siblingSet.setInterpolator(Interpolators.DEFAULT);
        }
        animatorSet.playTogether(fadeAnimator, fadeAnimator2, fadeAnimator3, ofInt, toolbarAnimator, siblingSet);
        return animatorSet;
    }

    @Override
    public final void onLoadingFailed(String str) {
        ((ImageView) ((FragmentMemoryBinding) this.target).imageView).setVisibility(8);
    }

    @Override
    public final boolean shouldRunUiThreadStartUpTasks() {
        return ((ExecutorConfig) this.target).enabled;
    }

    /**
     * Collects seven springs in this order: helper.g size, helper.g X, helper.h size, helper.h X,
     * a Y spring on helper.f, then X springs for helper.k and helper.j. On show each X or Y spring
     * starts at its offset and settles at 0; on hide it goes from 0 to the offset. The Y offset is
     * t_2.b for helper.s minus t_2.b for helper.g, so 120 and 40 give 80.
     */
    @Override
    public final List t(boolean show) {
        t_2 helper = (t_2) this.target;
        Toolbar toolbar = helper.h;
        MaterialToolbar materialToolbar = helper.g;
        SpringAnimator toolbarSpec = createToolbarSpec(materialToolbar, show);
        int toolbarOffset = computeToolbarOffset(materialToolbar);
        float from = show ? toolbarOffset : 0;
        float to = show ? 0 : toolbarOffset;
        ViewProperty translationX = SpringAnimator.TRANSLATION_X;
        SpringAnimator springSpec = createSpringSpec(materialToolbar, translationX, from, to);
        SpringAnimator toolbarSpec2 = createToolbarSpec(toolbar, show);
        int toolbarOffset2 = computeToolbarOffset(toolbar);
        SpringAnimator springSpec2 = createSpringSpec(toolbar, translationX, show ? toolbarOffset2 : 0, show ? 0 : toolbarOffset2);
        int topDelta = t_2.b(helper, helper.s) - t_2.b(helper, materialToolbar);
        int fromY = show ? topDelta : 0;
        int toY = !show ? topDelta : 0;
        SpringAnimator[] specs = new SpringAnimator[7];
        specs[0] = toolbarSpec;
        specs[1] = springSpec;
        specs[2] = toolbarSpec2;
        SpringAnimator springSpec3 = createSpringSpec(helper.f, SpringAnimator.TRANSLATION_Y, fromY, toY);
        SpringAnimator placeholderSpec = createPlaceholderSpec(helper.k, show);
        SpringAnimator placeholderSpec2 = createPlaceholderSpec(helper.j, show);
        specs[3] = springSpec2;
        specs[4] = springSpec3;
        specs[5] = placeholderSpec;
        specs[6] = placeholderSpec2;
        return Arrays.asList(specs);
    }

    /**
     * Creates a spring on one property of view, resolved by ThemeMotion.resolveSpring from
     * motionSpringFastSpatial and the default spatial spring style. The start value is set
     * explicitly (startValueSet), and the final position is the target. Every spring built in this
     * class comes from here, so changing the theme lookup changes all of them.
     */
    public final SpringAnimator createSpringSpec(View view, AnimatableProperty property, float startValue, float finalPosition) {
        SpringAnimator springAnimator = new SpringAnimator(view, property);
        SpringForceSpec spring = springAnimator.spring = ThemeMotion.resolveSpring(((t_2) this.target).t, R.attr.motionSpringFastSpatial,
                R.style.Motion_Material3_Spring_Standard_Default_Spatial);
        springAnimator.startValue = startValue;
        springAnimator.startValueSet = true;
        spring.finalPosition = finalPosition;
        return springAnimator;
    }

    @Override
    public final void onLoadingCancelled() {
        ((ImageView) ((FragmentMemoryBinding) this.target).imageView).setVisibility(8);
    }

    /**
     * Replaces target with the parameters, then checks their group modulus with ModulusValidator;
     * e later generates keys from this target.
     */
    @Override
    public final void w(androidx.appcompat.app.n_2 parameters) {
        KeyGenParams keyGenParams = (KeyGenParams) parameters;
        this.target = keyGenParams;
        ModulusValidator.validate(keyGenParams.groupParams.modulus);
        GroupParams groupParams = ((KeyGenParams) this.target).groupParams;
        org.bouncycastle.crypto.o_2.e.get();
    }

    /**
     * X spring for view measured against a text view of helper.s. The placeholder text view is
     * used only when hiding and it has text; otherwise the search bar's text view is used. The
     * offset is t_2.c of that text view and view, minus computeToolbarOffset(helper.g). When
     * i0_2.l(helper.s) holds, the width difference is added: text width 200 and view width 150 add
     * 50.
     */
    public final SpringAnimator createPlaceholderSpec(View view, boolean show) {
        t_2 helper = (t_2) this.target;
        TextView placeholderTextView = (TextView) hidden(helper.s, SearchBar.class, "getPlaceholderTextView", new Class<?>[0]);
        if (TextUtils.isEmpty(placeholderTextView.getText()) || show) {
            placeholderTextView = helper.s.getTextView();
        }
        float offset = t_2.c(helper, placeholderTextView, view) - computeToolbarOffset(helper.g);
        if (i0_2.l(helper.s)) {
            offset += (float) (placeholderTextView.getWidth() - view.getWidth());
        }
        float from = show ? offset : 0.0f;
        float to = show ? 0.0f : offset;
        return createSpringSpec(view, SpringAnimator.TRANSLATION_X, from, to);
    }

    /**
     * Without the i0_2.l(helper.s) flag: helper.k's value for helper.s, minus helper.f's start
     * padding and the toolbar's start margin, e.g. 32 - 16 - 8 = 8. With it: helper.s's width plus
     * that value, minus (helper.f's width - padding - margin), e.g. 300 + 40 - (400 - 16 - 8) =
     * -36. The toolbar's layout params must be MarginLayoutParams, or the cast throws.
     */
    public final int computeToolbarOffset(Toolbar toolbar) {
        t_2 helper = (t_2) this.target;
        int searchBarStart = helper.k(helper.s);
        int paddingStart = helper.f.getPaddingStart();
        int marginStart = ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).getMarginStart();
        if (i0_2.l(helper.s)) {
            return helper.s.getWidth() + searchBarStart - (helper.f.getWidth() - paddingStart - marginStart);
        }
        return searchBarStart - paddingStart - marginStart;
    }

    /**
     * Size spring between helper.s's width and the room available inside helper.f: its width minus
     * its start and end padding and helper.g's start and end margins. Example: 400 - (16 + 16) -
     * (8 + 8) = 352. The margins come from helper.g even when toolbar is helper.h. Showing grows
     * from the search bar width to that value, and hiding shrinks back. The q_2 end listener is
     * added only when endListeners contains no equal one.
     */
    public final SpringAnimator createToolbarSpec(Toolbar toolbar, boolean show) {
        t_2 helper = (t_2) this.target;
        int width = helper.s.getWidth();
        View container = helper.f;
        int containerWidth = container.getWidth();
        int paddingStart = container.getPaddingStart();
        int horizontalPadding = container.getPaddingEnd() + paddingStart;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) helper.g.getLayoutParams();
        int marginStart = marginLayoutParams.getMarginStart();
        int expandedWidth = containerWidth - horizontalPadding - (marginLayoutParams.getMarginEnd() + marginStart);
        int fromWidth = show ? width : expandedWidth;
        int toWidth = show ? expandedWidth : width;
        SpringAnimator springAnimator = createSpringSpec(toolbar, new com.google.android.material.button.b(this), fromWidth, toWidth);
        com.google.android.material.search.q_2 endListener = new com.google.android.material.search.q_2(this, show, toolbar);
        ArrayList endListeners = springAnimator.endListeners;
        if (!endListeners.contains(endListener)) {
            endListeners.add(endListener);
        }
        return springAnimator;
    }

    /**
     * Reads (types null, no value), writes (types null, one value) or calls (types given) a member of a served
     * material class that has no public form of it, by its real name.
     */
    private static Object hidden(Object owner, Class<?> cls, String name, Class<?>[] types, Object... args) {
        try {
            if (types == null) {
                java.lang.reflect.Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                // After a write the field is read back, so the new value is returned.
                if (args.length > 0) field.set(owner, args[0]);
                return field.get(owner);
            }
            java.lang.reflect.Method method = cls.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(owner, args);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including a member name that is not found, surfaces as
            // IllegalStateException carrying the original cause.
            throw new IllegalStateException(e);
        }
    }

    /** A sibling view id of the search bar (getStartSiblingViewId / getEndSiblingViewId); the served SearchBar has none, so -1, no id set. */
    private static int siblingViewId(SearchBar searchBar, String getter) {
        try {
            // getMethod finds only public methods, inherited ones included, whereas hidden uses
            // getDeclaredMethod and can reach private ones.
            return (int) SearchBar.class.getMethod(getter).invoke(searchBar);
        } catch (ReflectiveOperationException e) {
            return -1;
        }
    }

    public DelegatingHolder(Notification notification) {
        this.target = notification;
    }

    /**
     * Leaves target null; prepareBuffer and build treat that as absent and create a fresh object.
     */
    public DelegatingHolder() {
    }
}
