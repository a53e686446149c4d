/*
 * Holds one object in target and adapts it to whichever interface is being called, with type
 * choosing what the constructors build. The main kinds of target are a SQLite database of download
 * records (tables filedownloader and filedownloaderConnection), a Material search-bar transition
 * helper, an XML pull-parser wrapper, a preference storage, a state flow and a route planner.
 * Every method casts target to the kind it expects, so calling a method on an instance built for
 * another kind throws ClassCastException. Two static fields cache instances that are created
 * lazily on first request.
 */
package app.db2;

import com.google.android.material.R;

import dramerex.c0_2;
import dramerex.c3_2;

import animation.n_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.session.h5_2;

import app.cache.scan.ValueListener;

import app.ui2.VolumeListAdapter;
import app.ui.CleanerFragment;
import app.ui.FolderSelectDialog;
import app.ui.FolderSelectListener;
import app.ui.ListDiffCallback;
import app.ui2.MoreFragment;

import b7.o_2;

import com.tellevo.file.CallbackDispatcher;
import com.tellevo.file.StartupTask;
import com.tellevo.file.vFISHv;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.i0_2;
import com.google.android.material.internal.l0;
import com.google.android.material.internal.m0_2;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.p_2;
import com.google.android.material.search.q_2;
import com.google.android.material.search.r_2;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import app.paging.b1_2;
import app.paging.i1;
import app.paging.j1_2;
import app.paging.p0_2;

import e7.n0_2;

import app.tasks2.i2_2;

import ha.s_2;
import ha.t_2;
import ha.z_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.db2.a;

import u0.e1;
import u0.k2_2;

import v0.m_2;

import w00.k0;
import w00.o0;

import wh.a0_2;

import yi.ia_2;
import yi.t9_2;
import yi.u9_2;

import kotlin.ExceptionsKt;
import app.crypto.misc.y9_2;

/**
 * Implements many unrelated callback interfaces at once. A method only works when target holds the
 * object that method casts it to.
 */
public final class AppAdapter2 implements d1_2, au.a, r90.d_2, com.bumptech.glide.b, l0<k2_2>, p_2, m_2, io.reactivex.functions.Function, t_2, ha.a,
        i30.h_2, ValueListener, dx.a, FolderSelectListener {

    /**
     * Application-wide instance built by getInstance with type 0, which holds the preference
     * storage; it is created once, under the class lock.
     */
    public static AppAdapter2 sInstance;

    /**
     * Created lazily by getProfileInstance with type 5 around the profile store; no lock guards
     * its creation.
     */
    public static AppAdapter2 sProfileInstance;

    // Selects which object target holds and which behaviour applies.
    public final int type;

    /**
     * Not final, because the constructors assign it per type; type 29 leaves it null.
     */
    public Object target;

    /**
     * Stores both values as given, with no check that target suits type.
     */
    public AppAdapter2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Reads one filedownloader row at the cursor's current position, so the caller must already
     * have moved onto a row. getColumnIndex returns -1 for a missing column, which makes the
     * getters throw. Status is narrowed to a byte, so only the low eight bits of the stored value
     * survive.
     */
    /**
     * Reads (types null, no value), writes (types null, one value) or calls (types given) a member of a served
     * material class that has no public form of it, by its real name.
     */
    private static Object hidden(Object owner, Class<?> cls, String name, Class<?>[] types, Object... args) {
        try {
            if (types == null) {
                java.lang.reflect.Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                if (args.length > 0) field.set(owner, args[0]);
                return field.get(owner);
            }
            java.lang.reflect.Method method = cls.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(owner, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static FileDownloadModel cursorToModel(Cursor cursor) {
        FileDownloadModel model = new FileDownloadModel();
        model.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        model.setUrl(cursor.getString(cursor.getColumnIndex("url")));
        String path = cursor.getString(cursor.getColumnIndex("path"));
        // The flag is stored as a short; only 1 counts as true, so 0 or any other value reads as
        // false.
        boolean pathAsDirectory = cursor.getShort(cursor.getColumnIndex("pathAsDirectory")) == 1;
        model.setPath(path, pathAsDirectory);
        model.setStatus((byte) cursor.getShort(cursor.getColumnIndex("status")));
        model.setSoFar(cursor.getLong(cursor.getColumnIndex("sofar")));
        model.setTotal(cursor.getLong(cursor.getColumnIndex("total")));
        model.setErrMsg(cursor.getString(cursor.getColumnIndex("errMsg")));
        model.setETag(cursor.getString(cursor.getColumnIndex("etag")));
        model.setFilename(cursor.getString(cursor.getColumnIndex("filename")));
        model.setConnectionCount(cursor.getInt(cursor.getColumnIndex("connectionCount")));
        return model;
    }

    /**
     * Returns an unstarted animator that runs 0 to 1 when showing and 1 to 0 when hiding; callers
     * set its duration, delay, interpolator and listeners.
     */
    public static ValueAnimator fadeAnimator(boolean show) {
        float from;
        float to = 1.0f;
        if (show) {
            from = 0.0f;
        } else {
            from = 1.0f;
        }
        if (!show) {
            to = 0.0f;
        }
        return ValueAnimator.ofFloat(from, to);
    }

    public static AppAdapter2 getProfileInstance() {
        // The feature check comes before the cache is touched, so an unsupported environment
        // throws and never creates an instance.
        if (!b7.m_2.e.b()) {
            throw b7.m_2.a();
        }
        if (sProfileInstance == null) {
            sProfileInstance = new AppAdapter2(5, o_2.a.getProfileStore());
        }
        return sProfileInstance;
    }

    /**
     * Recursively builds an element from the pull parser, which must sit on a start tag. The name
     * and attributes are read first, then events are consumed until the matching end tag or the
     * end of the document. Each nested start tag recurses, so recursion depth equals tree depth.
     */
    public static lf.XmlElement parseElement(l20.XmlParser parser) {
        lf.XmlElement element = new lf.XmlElement();
        element.a = ((XmlPullParser) parser.a_2).getName();
        int attributeCount = ((XmlPullParser) parser.a_2).getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            element.a(((XmlPullParser) parser.a_2).getAttributeName(i), ((XmlPullParser) parser.a_2).getAttributeValue(i));
        }
        while (true) {
            int eventType;
            try {
                // Maps the parser's event codes one to one; any unknown code becomes 999, which
                // none of the branches below handle.
                switch (((XmlPullParser) parser.a_2).next()) {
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
            } catch (XmlPullParserException | IOException e) {
                // A read error is mapped to 1, the end of the document, so the element is returned
                // with what was read so far.
                eventType = 1;
            }
            if (eventType == 2) {
                lf.XmlElement child = parseElement(parser);
                // Appends while holding the child list's monitor.
                synchronized (element.c) {
                    element.c.addElement(child);
                    continue;
                }
            }
            // An end tag closes this element. End of document also returns it, so a truncated
            // document still yields what was read.
            if (eventType == 3 || eventType == 1) {
                return element;
            }
            // Text events overwrite rather than append, so only the last text run is kept. For
            // <a>x<b/>y</a>, the call for b returns at its end tag and the element keeps y.
            if (eventType == 4) {
                element.d = ((XmlPullParser) parser.a_2).getText();
            }
        }
    }

    /**
     * Stores the application context, so the cached instance does not hold an activity. The method
     * is already synchronized on the class, and the inner block takes the same monitor again.
     */
    public static synchronized AppAdapter2 getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppAdapter2 instance;
        synchronized (AppAdapter2.class) {
            instance = sInstance;
            if (instance == null) {
                // Type 0 takes the default branch of the (Context, int) constructor, which loads
                // the preference storage.
                instance = new AppAdapter2(applicationContext, 0);
                sInstance = instance;
            }
        }
        return instance;
    }

    /**
     * Updates the saved offset of one connection row, matched by both download id and connection
     * index. No row is created if none matches.
     */
    @Override
    public void A(int id, long currentOffset, int connectionIndex) {
        ContentValues values = new ContentValues();
        values.put("currentOffset", Long.valueOf(currentOffset));
        ((SQLiteDatabase) target).update("filedownloaderConnection", values, "id = ? AND connectionIndex = ?",
                new String[]{Integer.toString(id), Integer.toString(connectionIndex)});
    }

    /**
     * Removes all connection rows of the download, whatever their connection index.
     */
    @Override
    public void B(int id) {
        ((SQLiteDatabase) target).execSQL("DELETE FROM filedownloaderConnection WHERE id = " + id);
    }

    /**
     * Builds seven spring animations for the search transition: width and horizontal slide for
     * both toolbars, a slide of the root view, and slides of the two text views. Each one runs
     * from its offset to 0 when showing and from 0 back to the offset when hiding.
     */
    @Override
    public List C(boolean show) {
        com.google.android.material.search.t_2 helper = (com.google.android.material.search.t_2) target;
        Toolbar toolbar = helper.h;
        MaterialToolbar materialToolbar = helper.g;
        l1.h_2 materialToolbarWidth = createToolbarAnimation(materialToolbar, show);
        int materialToolbarOffset = computeOffset(materialToolbar);
        // With an offset of 24 px, showing animates from 24 to 0 and hiding from 0 to 24.
        float from = show ? materialToolbarOffset : 0;
        float to = show ? 0 : materialToolbarOffset;
        l1.c_2 translationX = l1.h_2.p;
        l1.h_2 materialToolbarTranslation = createSpringAnimation(materialToolbar, translationX, from, to);
        l1.h_2 toolbarWidth = createToolbarAnimation(toolbar, show);
        int toolbarOffset = computeOffset(toolbar);
        l1.h_2 toolbarTranslation = createSpringAnimation(toolbar, translationX, show ? toolbarOffset : 0, show ? 0 : toolbarOffset);
        // Difference between the helper's b measured for the search bar and for the material
        // toolbar; the root view moves through this distance using property q.
        int searchBarOffset = com.google.android.material.search.t_2.b(helper, helper.s)
                - com.google.android.material.search.t_2.b(helper, materialToolbar);
        int rootFrom = show ? searchBarOffset : 0;
        int rootTo = !show ? searchBarOffset : 0;
        // List order is fixed; positions 3 to 6 are filled after their animations are built below.
        l1.h_2[] animations = new l1.h_2[7];
        animations[0] = materialToolbarWidth;
        animations[1] = materialToolbarTranslation;
        animations[2] = toolbarWidth;
        l1.h_2 rootTranslation = createSpringAnimation(helper.f, l1.h_2.q, rootFrom, rootTo);
        l1.h_2 dummyTextTranslation = createPlaceholderAnimation(helper.k, show);
        l1.h_2 textTranslation = createPlaceholderAnimation(helper.j, show);
        animations[3] = toolbarTranslation;
        animations[4] = rootTranslation;
        animations[5] = dummyTextTranslation;
        animations[6] = textTranslation;
        return Arrays.asList(animations);
    }

    /**
     * Marks the download with status 5 and stores the exception's toString as its error message;
     * sofar is left as it was.
     */
    @Override
    public void D(int id, Exception ex) {
        ContentValues v = new ContentValues();
        v.put("errMsg", ex.toString());
        v.put("status", Byte.valueOf((byte) 5));
        updateModel(id, v);
    }

    /**
     * Clears the fragment's scan flag and posts a follow-up task to the UI thread. When the
     * fragment has no activity, only the flag is reset. The received value is not used.
     */
    @Override
    public void onValue(String s) {
        CleanerFragment cleanerFragment = (CleanerFragment) target;
        cleanerFragment.dataScanStarted = false;
        Activity activity = cleanerFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new StartupTask(4));
        }
    }

    /**
     * Updates the row when s() finds one with this id, and inserts it otherwise. A null model is
     * logged and ignored. The lookup and the write run as separate statements.
     */
    @Override
    public void F(FileDownloadModel downloadModel) {
        SQLiteDatabase db = (SQLiteDatabase) target;
        if (downloadModel == null) {
            u9_2.b(this, "update but model == null!");
            return;
        }
        if (s(downloadModel.getId()) != null) {
            db.update("filedownloader", downloadModel.toContentValues(), "_id = ? ", new String[]{String.valueOf(downloadModel.getId())});
            return;
        }
        db.insert("filedownloader", null, downloadModel.toContentValues());
    }

    /**
     * Wraps the asset manager and path for Glide to open later; nothing is read at this point.
     */
    @Override
    public com.bumptech.glide.load.data.d_2 G(AssetManager manager, String assetPath) {
        return new com.bumptech.glide.load.data.j_2(manager, assetPath, 1);
    }

    /**
     * Every element must be a non-null Integer, because a null throws on unboxing. Target must be
     * the HashSet built by the default branch of the int constructor.
     */
    public void addCommandCodes(List list) {
        for (int i = 0; i < list.size(); i++) {
            h5_2 command = new h5_2(((Integer) list.get(i)).intValue());
            ((HashSet) target).add(command);
        }
    }

    /**
     * Reads the current value of the state flow built for type 12.
     */
    public i1 getState() {
        return (i1) ((o0) target).getValue();
    }

    /**
     * Runs the same feature check as getProfileInstance, then gets or creates the named profile
     * and adapts the returned handler to the profile boundary interface.
     */
    public b7.h_2 getProfile(String str) {
        if (!b7.m_2.e.b()) {
            throw b7.m_2.a();
        }
        ProfileBoundaryInterface pf = p90.b.a(ProfileBoundaryInterface.class,
                ((ProfileStoreBoundaryInterface) target).getOrCreateProfile(str));
        return new b7.h_2(pf);
    }

    /**
     * Creates a spring animation of the given property on the view, unstarted. The spring
     * configuration is resolved from the theme attribute motionSpringFastSpatial, with a fallback
     * style. The start value is set and marked as explicitly given, and the spring's final
     * position is set to the end value.
     */
    public l1.h_2 createSpringAnimation(View view, ia_2 property, float from, float to) {
        l1.h_2 animation = new l1.h_2(view, property);
        l1.i spring = animation.m = y9_2.e(((com.google.android.material.search.t_2) target).t,
                R.attr.motionSpringFastSpatial, R.style.Motion_Material3_Spring_Standard_Default_Spatial);
        animation.b_2 = from;
        animation.c = true;
        spring.i = to;
        return animation;
    }

    /**
     * Type 19 builds a loader over the asset manager and passes this adapter into it. Every other
     * type treats target as Resources and delegates to the Uri-to-InputStream loader from the
     * multi-factory.
     */
    @Override
    public s_2 N1(z_2 multiFactory) {
        switch (type) {
            case 19:
                return new ha.b(0, (AssetManager) target, this);
            default:
                return new ha.b((Resources) target, multiFactory.a(Uri.class, InputStream.class));
        }
    }

    /**
     * Slides the view horizontally so its text lines up with the search bar's text. The
     * placeholder text view is used only while hiding with a non-empty placeholder; otherwise the
     * main text view is used.
     */
    public l1.h_2 createPlaceholderAnimation(View view, boolean show) {
        com.google.android.material.search.t_2 helper = (com.google.android.material.search.t_2) target;
        TextView placeholderTextView = (TextView) hidden(helper.s, SearchBar.class, "getPlaceholderTextView", new Class<?>[0]);
        if (TextUtils.isEmpty(placeholderTextView.getText()) || show) {
            placeholderTextView = helper.s.getTextView();
        }
        float offset = com.google.android.material.search.t_2.c(helper, placeholderTextView, view) - computeOffset(helper.g);
        // In right-to-left layout the width difference is added. For example, a 200 px text view
        // and a 150 px view add 50.
        if (i0_2.l(helper.s)) {
            offset = offset + ((float) (placeholderTextView.getWidth() - view.getWidth()));
        }
        return createSpringAnimation(view, l1.h_2.p, show ? offset : 0.0f, show ? 0.0f : offset);
    }

    /**
     * Horizontal start offset between the search bar and the toolbar. Left to right, it is the
     * helper's k value for the search bar minus the root's padding start minus the toolbar's
     * margin start; for example, 40 - 16 - 8 = 16.
     */
    public int computeOffset(Toolbar toolbar) {
        com.google.android.material.search.t_2 helper = (com.google.android.material.search.t_2) target;
        int paddingStart = helper.k(helper.s);
        int paddingStart2 = helper.f.getPaddingStart();
        int marginStart = ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).getMarginStart();
        // Right to left, it measures from the far edge: search bar width plus the k value, minus
        // the root's width less its padding start and the toolbar's margin.
        if (i0_2.l(helper.s)) {
            return (helper.s.getWidth() + paddingStart) - ((helper.f.getWidth() - paddingStart2) - marginStart);
        }
        return (paddingStart - paddingStart2) - marginStart;
    }

    /**
     * Animates the toolbar's width between the search bar's width and the root's content width
     * less the material toolbar's side margins. For a 300 px bar and a 400 px root with 16+16
     * padding and 8+8 margins, the content width is 352, so showing runs 300 to 352.
     */
    public l1.h_2 createToolbarAnimation(Toolbar toolbar, boolean show) {
        com.google.android.material.search.t_2 helper = (com.google.android.material.search.t_2) target;
        int width = helper.s.getWidth();
        View view = helper.f;
        int width2 = view.getWidth() - (view.getPaddingStart() + view.getPaddingEnd());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) helper.g.getLayoutParams();
        int toolbarWidth = width2 - (marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd());
        int from = show ? width : toolbarWidth;
        int to = show ? toolbarWidth : width;
        l1.h_2 animation = createSpringAnimation(toolbar, new n_2(this), from, to);
        q_2 endListener = new q_2(this, show, toolbar);
        ArrayList endListeners = animation.k;
        // Adds the end listener only when the list does not already contain an equal one.
        if (!endListeners.contains(endListener)) {
            endListeners.add(endListener);
        }
        return animation;
    }

    public void addEntriesTo(ArrayList downloadTasks) {
        Iterator it = ((n0_2) target).c.iterator();
        if (it.hasNext()) {
            throw c3_2.f(it);
        }
    }

    // Drops any text before the first tag and every CRLF pair, then parses the root element.
    public lf.XmlElement parseXml(String xml) {
        // Trimming first means leading whitespace never counts as text before the first tag.
        String text = xml.trim();
        if (!TextUtils.isEmpty(text)) {
            int start = text.indexOf("<");
            if (start > 0) {
                text = text.substring(start, text.length());
            }
        }
        l20.XmlParser parser = (l20.XmlParser) target;
        // Removes CRLF pairs one at a time. The search restarts at the same index because the
        // string just shrank. A lone CR or LF is kept.
        int index = 0;
        while (true) {
            lf.XmlElement element = null;
            try {
                index = text.indexOf("\r\n", index);
                if (index != -1) {
                    text = text.substring(0, index) + text.substring(index + 2);
                    continue;
                }
                // The cleaned text is encoded as UTF-8 bytes and read back through a UTF-8 reader
                // that feeds the parser.
                ByteArrayInputStream stream = new ByteArrayInputStream(text.getBytes("UTF-8"));
                InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
                try {
                    ((XmlPullParser) parser.a_2).setInput(reader);
                } catch (XmlPullParserException e) {
                    // parsing below reports nothing for unreadable input
                }
                // Only start-of-document events advance the parser. The first start tag is handed
                // to parseElement, and any other event ends the method with null.
                int eventType = parser.getType();
                while (eventType != 1) {
                    if (parser.getType() == 2) {
                        return parseElement(parser);
                    }
                    if (parser.getType() != 0) {
                        return element;
                    }
                    try {
                        switch (((XmlPullParser) parser.a_2).next()) {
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
                    } catch (XmlPullParserException | IOException e) {
                        // treated as a start-document event
                    }
                    // Reached after event 0 or after a read error, so the loop checks the parser's
                    // type again.
                    eventType = 0;
                }
            } catch (Exception e) {
                // any failure yields no element
            }
            return element;
        }
    }

    /**
     * Only settings_version 3 gets the k8.a transform; any other version is logged and falls back
     * to el.f_2. A missing settings_version throws JSONException to the caller.
     */
    public ho.b parseSettings(JSONObject json) throws JSONException {
        int settingsVersion = json.getInt("settings_version");
        ho.c_2 transform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion
                    + ". Using default settings values.", null);
            transform = new el.f_2(14);
        } else {
            transform = new k8.a(14);
        }
        return transform.b((vr.a) target, json);
    }

    /**
     * Compare-and-set loop that retries until P accepts the pair it read. The current states b1_2
     * and j1_2.b are always replaced. A d1.d_2 is replaced only when the new a is larger: current
     * 3 and new 5 replaces, new 3 keeps. A p0_2 is kept, and any other state throws c0_2.
     */
    public void setState(i1 newState) {
        o0 stateFlow = (o0) target;
        Object value;
        i1 next;
        do {
            value = stateFlow.getValue();
            next = (i1) value;
            if (!(next instanceof b1_2) && !h00.k_2.a(next, j1_2.b)) {
                if (!(next instanceof d1.d_2)) {
                    if (!(next instanceof p0_2)) {
                        throw new c0_2(false);
                    }
                    // continue jumps straight to the while check with next still equal to the read
                    // value, so the current state is written back unchanged.
                    continue;
                }
                if (newState.a <= next.a) {
                    continue;
                }
            }
            next = newState;
        } while (!stateFlow.P(value, next));
    }

    /**
     * Updates only the given columns of the row whose _id matches; an unknown id changes nothing
     * and raises no error.
     */
    public void updateModel(int id, ContentValues cv) {
        SQLiteDatabase db = (SQLiteDatabase) target;
        db.update("filedownloader", cv, "_id = ? ",
                new String[]{String.valueOf(id)});
    }

    /**
     * Takes this object's monitor and then the storage's lock before clearing every stored entry;
     * the finally block always releases the lock.
     */
    public void clearPrefs() {
        synchronized (this) {
            a storage = (a) target;
            ReentrantLock lock = storage.a;
            lock.lock();
            try {
                storage.b.edit().clear().apply();
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Reads the package info of com.android.vending with flag 128 and reports whether its
     * versionCode reaches the threshold 80837300. A missing package manager, or any exception such
     * as an absent package, is logged as a warning and gives false.
     */
    public boolean checkPlayStoreVersion() {
        gj.p0_2 measurement = (gj.p0_2) target;
        int versionCode;
        try {
            ea0.b packageManager = ji.b.a(measurement.a_2);
            if (packageManager == null) {
                gj.c0_2 log = measurement.f;
                gj.p0_2.h(log);
                log.w.a("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageManager.w(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            gj.c0_2 log = measurement.f;
            gj.p0_2.h(log);
            log.w.b(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        return versionCode >= 80837300;
    }

    /**
     * Sets the transition's end state without animating. When showing, the helper's d value and
     * view n become fully opaque. When hiding, they become transparent and the search bar is shown
     * again. In both cases the toolbar is hidden and text view j goes back to wrapping its
     * content.
     */
    @Override
    public void a(boolean show) {
        com.google.android.material.search.t_2 helper = (com.google.android.material.search.t_2) target;
        View view = helper.n;
        if (show) {
            com.google.android.material.search.t_2.d(helper, 1.0f);
            view.setAlpha(1.0f);
        } else {
            com.google.android.material.search.t_2.d(helper, 0.0f);
            view.setAlpha(0.0f);
            helper.s.setVisibility(View.VISIBLE);
        }

        helper.h.setVisibility(View.INVISIBLE);
        View view2 = helper.j;
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view2.setLayoutParams(layoutParams);
    }

    /**
     * Casts through the Class held in target, which throws ClassCastException for an incompatible
     * value.
     */
    @Override
    public Object apply(Object value) {
        return ((Class) target).cast(value);
    }

    @Override
    public void b(int i) {
    }

    /**
     * Returns the configured instance, or a new default one when target is null.
     */
    @Override
    public ta.e_2 build() {
        ta.e_2 v = (ta.e_2) target;
        return v != null ? v : new ta.e_2();
    }

    /**
     * Tries route plans until one succeeds or the planner's k.q flag stops the loop. A plan that
     * is not ready is advanced with c(), falling back to a() when c() gives neither a next plan
     * nor a failure. A next plan is pushed to the front of the deque, so it is tried first.
     */
    @Override
    public i30.p_2 c() {
        try {
            i30.q_2 routePlanner = (i30.q_2) target;
            IOException firstException = null;
            while (!routePlanner.k.q) {
                try {
                    i30.t_2 plan = routePlanner.b();
                    if (!plan.isReady()) {
                        i30.s_2 result = plan.c();
                        if (result.b == null && result.c == null) {
                            result = plan.a();
                        }
                        i30.t_2 nextPlan = result.b;
                        Throwable failure = result.c;
                        if (failure != null) {
                            // The failure can be any Throwable. An IOException lands in the catch
                            // below; anything else reaches sneakyThrow.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            routePlanner.p.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is kept, and later ones are attached to it through
                    // ExceptionsKt.addSuppressed. It is rethrown for a k30.b, or when routePlanner.a(null) returns
                    // false.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        ExceptionsKt.addSuppressed(firstException, e);
                    }
                    if (e instanceof k30.b) {
                        throw firstException;
                    }
                    if (!routePlanner.a(null)) {
                        throw firstException;
                    }
                }
            }
            // Reached only when the loop ends because the k.q flag became set.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, including checked exceptions that c() does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Empties both tables through two independent deletes.
     */
    @Override
    public void clear() {
        SQLiteDatabase db = (SQLiteDatabase) target;
        db.delete("filedownloader", null, null);
        db.delete("filedownloaderConnection", null, null);
    }

    /**
     * Inserts a new connection row built from connection.a(), without checking for an existing row
     * with the same id and index.
     */
    @Override
    public void d(gu.a connection) {
        ((SQLiteDatabase) target).insert("filedownloaderConnection", null, connection.a());
    }

    /**
     * Delegates to remove and ignores whether a row was deleted.
     */
    @Override
    public void e(int id) {
        remove(id);
    }

    /**
     * Records status 2 together with the total size, etag and filename; sofar is left unchanged.
     */
    @Override
    public void f(int id, String etag, String filename, long total) {
        ContentValues v = new ContentValues();
        v.put("status", Byte.valueOf((byte) 2));
        v.put("total", Long.valueOf(total));
        v.put("etag", etag);
        v.put("filename", filename);
        updateModel(id, v);
    }

    @Override
    public void g() {
    }

    /**
     * Prepares the toolbar to mirror the search bar. It copies the text and hint into view j and
     * shows it, then gives the toolbar a copy of the bar's background when one can be made. When
     * the helper's e allows it, the menu is rebuilt from the bar's menu resource. Clearing the
     * menu first keeps repeated calls from stacking items.
     */
    @Override
    public void h() {
        com.google.android.material.search.t_2 helper = (com.google.android.material.search.t_2) target;
        TextView textView = helper.s.getTextView();
        TextView textView2 = helper.j;
        textView2.setText(textView.getText());
        textView2.setHint(textView.getHint());
        textView2.setVisibility(View.VISIBLE);
        // newDrawable from the constant state gives the toolbar its own drawable instead of
        // sharing the bar's.
        if (!(helper.s.getBackground() == null || helper.s.getBackground().getConstantState() == null)) {
            helper.h.setBackground(helper.s.getBackground().getConstantState().newDrawable());
        }
        Menu menu = helper.h.getMenu();
        if (menu != null) {
            menu.clear();
        }
        if (com.google.android.material.search.t_2.e(helper)) {
            helper.h.inflateMenu((int) hidden(helper.s, SearchBar.class, "getMenuResId", new Class<?>[0]));
            com.google.android.material.search.t_2.f(helper, helper.h);
        }
    }

    @Override
    public void onItem(FolderSelectDialog folderSelectDialog) {
    }

    @Override
    public void j(int i) {
    }

    /**
     * Stores the inset values the bar tracks: insets.a() in s when m is set, insets.b() in u when
     * n is set, and insets.c() in t when o is set. Only a change in u or t cancels the running
     * animators and re-lays the bar through l() and k().
     */
    @Override
    public k2_2 k(View view, k2_2 insets, m0_2 padding) {
        BottomAppBar bar = (BottomAppBar) target;
        Class<?> c = BottomAppBar.class;
        if ((boolean) hidden(bar, c, "paddingBottomSystemWindowInsets", null)) {
            hidden(bar, c, "bottomInset", null, insets.a());
        }
        boolean leftInsetChanged = false;
        if ((boolean) hidden(bar, c, "paddingLeftSystemWindowInsets", null)) {
            leftInsetChanged = (int) hidden(bar, c, "leftInset", null) != insets.b();
            hidden(bar, c, "leftInset", null, insets.b());
        }
        boolean rightInsetChanged = false;
        if ((boolean) hidden(bar, c, "paddingRightSystemWindowInsets", null)) {
            rightInsetChanged = (int) hidden(bar, c, "rightInset", null) != insets.c();
            hidden(bar, c, "rightInset", null, insets.c());
        }
        // The insets are returned as received; nothing is consumed.
        if (!leftInsetChanged && !rightInsetChanged) {
            return insets;
        }
        Animator modeAnimator = (Animator) hidden(bar, c, "modeAnimator", null);
        if (modeAnimator != null) {
            modeAnimator.cancel();
        }
        Animator menuAnimator = (Animator) hidden(bar, c, "menuAnimator", null);
        if (menuAnimator != null) {
            menuAnimator.cancel();
        }
        hidden(bar, c, "setCutoutStateAndTranslateFab", new Class<?>[0]);
        hidden(bar, c, "setActionMenuViewPosition", new Class<?>[0]);
        return insets;
    }

    /**
     * Progress update: status 3 with the bytes received so far.
     */
    @Override
    public void l(int id, long soFar) {
        ContentValues v = new ContentValues();
        v.put("status", Byte.valueOf((byte) 3));
        v.put("sofar", Long.valueOf(soFar));
        updateModel(id, v);
    }

    /**
     * Stores progress, total, etag and connection count together, leaving status unchanged.
     */
    @Override
    public void m(int id, int connectionCount, long curr, long to, String etag) {
        ContentValues values = new ContentValues();
        values.put("sofar", Long.valueOf(curr));
        values.put("total", Long.valueOf(to));
        values.put("etag", etag);
        values.put("connectionCount", Integer.valueOf(connectionCount));
        updateModel(id, values);
    }

    @Override
    public void onUri(FolderSelectDialog folderSelectDialog, Uri uri) {
    }

    /**
     * Sets the transition's start state. When showing, the helper's d value, the material toolbar
     * and view n start transparent, and the search bar becomes invisible but keeps its space. When
     * hiding, they start opaque. The toolbar is made visible in both cases.
     */
    @Override
    public void o(boolean show) {
        com.google.android.material.search.t_2 helper = (com.google.android.material.search.t_2) target;
        View view = helper.n;
        if (show) {
            com.google.android.material.search.t_2.d(helper, 0.0f);
            helper.g.setAlpha(0.0f);
            view.setAlpha(0.0f);
            helper.s.setVisibility(View.INVISIBLE);
        } else {
            com.google.android.material.search.t_2.d(helper, 1.0f);
            view.setAlpha(1.0f);
        }
        helper.h.setVisibility(View.VISIBLE);
    }

    /**
     * Error status -1 with the message and the progress reached before the failure.
     */
    @Override
    public void p(int id, long soFar, Throwable ex) {
        ContentValues v = new ContentValues();
        v.put("errMsg", ex.toString());
        v.put("status", Byte.valueOf((byte) -1));
        v.put("sofar", Long.valueOf(soFar));
        updateModel(id, v);
    }

    /**
     * Loads every connection row of one download. On error the cursor is closed before rethrowing;
     * on success it is closed after the loop.
     */
    @Override
    public ArrayList q(int id) {
        ArrayList list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = (SQLiteDatabase) target;
            int ignored = ju.f_2.a;
            Locale locale = Locale.ENGLISH;
            cursor = database.rawQuery("SELECT * FROM filedownloaderConnection WHERE id = ?",
                    new String[]{Integer.toString(id)});
            while (cursor.moveToNext()) {
                gu.a connection = new gu.a();
                // The id comes from the argument, since the query already filters on it.
                connection.a = id;
                connection.b = cursor.getInt(cursor.getColumnIndex("connectionIndex"));
                connection.c = cursor.getLong(cursor.getColumnIndex("startOffset"));
                connection.d = cursor.getLong(cursor.getColumnIndex("currentOffset"));
                connection.e = cursor.getLong(cursor.getColumnIndex("endOffset"));
                list.add(connection);
            }
        } catch (Throwable th2) {
            if (cursor != null) {
                cursor.close();
            }
            throw th2;
        }
        cursor.close();
        return list;
    }

    /**
     * Marks the state as holding a value and stores that value.
     */
    @Override
    public void r(String value) {
        cn.talbetor.common.g_2 state = (cn.talbetor.common.g_2) target;
        state.a = true;
        state.b_2 = value;
    }

    /**
     * True only when at least one row was deleted; this delete leaves the download's connection
     * rows in place.
     */
    @Override
    public boolean remove(int id) {
        return ((SQLiteDatabase) target).delete("filedownloader", "_id = ?", new String[]{String.valueOf(id)}) != 0;
    }

    /**
     * Returns the model for the id, or null when no row matches; only the first matching row is
     * read.
     */
    @Override
    public FileDownloadModel s(int id) {
        Cursor cursor = null;
        FileDownloadModel model = null;
        try {
            SQLiteDatabase database = (SQLiteDatabase) target;
            int ignored = ju.f_2.a;
            Locale locale = Locale.ENGLISH;
            cursor = database.rawQuery("SELECT * FROM filedownloader WHERE _id = ?", new String[]{Integer.toString(id)});
            if (cursor.moveToNext()) {
                model = cursorToModel(cursor);
            }
        } catch (Throwable th2) {
            if (cursor != null) {
                cursor.close();
            }
            throw th2;
        }
        cursor.close();
        return model;
    }

    /**
     * Updates just the connection count of the download row.
     */
    @Override
    public void t(int id, int count) {
        ContentValues values = new ContentValues();
        values.put("connectionCount", Integer.valueOf(count));
        ((SQLiteDatabase) target).update("filedownloader", values, "_id = ? ", new String[]{Integer.toString(id)});
    }

    /**
     * Status -2 with the current progress.
     */
    @Override
    public void u(int id, long sofar) {
        ContentValues v = new ContentValues();
        v.put("status", Byte.valueOf((byte) -2));
        v.put("sofar", Long.valueOf(sofar));
        updateModel(id, v);
    }

    // Appends more cards once the top card is five away from the end of the list.
    @Override
    public void v() {
        MoreFragment holder = (MoreFragment) target;
        VolumeListAdapter adapter = holder.cardAdapter;
        CardStackLayoutManager layoutManager = holder.cardStackLayoutManager;
        // Fires only at exactly items.size() - 5. With 20 items it fires when the index is 15, and
        // an index past that point does not fire.
        if (layoutManager != null && layoutManager.s.topPosition == adapter.items.size() - 5) {
            List oldItems = adapter.items;
            ArrayList newItems = ad.e_2.J(vFISHv.getInstance());
            // Keeps fetching batches until at least 8 new items are collected, with at most 8
            // extra calls. A source that always returns nothing stops after 9 calls in all.
            for (int i = 0; i < 8 && newItems.size() < 8; i++) {
                newItems.addAll(ad.e_2.J(vFISHv.getInstance()));
            }
            // The diff between the old list and the merged list is computed first. The adapter
            // then gets the merged list before the result is dispatched, so its notifications
            // describe the new contents.
            ArrayList merged = tz.j_2.G(newItems, (Collection) oldItems);
            androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.d_2.a(new ListDiffCallback(oldItems, merged), true);
            adapter.items = merged;
            diffResult.dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
        }
    }

    /**
     * Dismisses the view at once when the behavior allows swiping it. The view moves one full
     * width aside and becomes transparent, then the listener is told. Direction 0 in RTL or
     * direction 1 in LTR moves it by -width; every other case moves it by +width, so a 300 px view
     * with direction 0 in LTR moves +300. Returns false and does nothing when swiping is not
     * allowed.
     */
    @Override
    public boolean w(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        boolean canSwipe = behavior.canSwipeDismissView(view);
        boolean rtl = false;
        if (canSwipe) {
            if (view.getLayoutDirection() == 1) {
                rtl = true;
            }
            int direction = (int) hidden(behavior, SwipeDismissBehavior.class, "swipeDirection", null);
            int offset = direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth();
            WeakHashMap weakHashMap = e1.a;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the chosen folder path in the text view held in target.
     */
    @Override
    public void onFolderSelected(FolderSelectDialog folderSelectDialog, String folder) {
        ((TextView) target).setText(folder);
    }

    @Override
    public i30.q_2 y() {
        return (i30.q_2) target;
    }

    /**
     * Builds the combined transition: three fades sharing duration y, a width tween between the
     * search bar's text view and view k, and the helper's g animator. When the search bar sits
     * under an app bar parent, it also adds slide-and-fade animators for the start and end sibling
     * views. Everything plays together.
     */
    @Override
    public AnimatorSet z(boolean show) {
        AnimatorSet animatorSet9 = new AnimatorSet();
        ValueAnimator createFadeAnimator = fadeAnimator(show);
        com.google.android.material.search.t_2 helper = (com.google.android.material.search.t_2) target;
        View view = helper.k;
        int startDelay = helper.x;
        TimeInterpolator v = helper.v;
        TimeInterpolator w = helper.w;
        int y = helper.y;
        createFadeAnimator.setDuration(y);
        // The first two fades are staggered. When showing, the first starts at once and the second
        // after delay x; when hiding, the order is reversed. The interpolators v and w swap the
        // same way.
        createFadeAnimator.setStartDelay(show ? 0L : startDelay);
        createFadeAnimator.setInterpolator(show ? w : v);
        createFadeAnimator.addUpdateListener(new r_2(this, 1));
        ValueAnimator duration2 = fadeAnimator(show);
        duration2.setDuration(y);
        duration2.setStartDelay(show ? startDelay : 0L);
        duration2.setInterpolator(show ? v : w);
        duration2.addUpdateListener(com.google.android.material.internal.MultiViewUpdateListener.alphaListener(helper.n));
        ValueAnimator ofFloat = fadeAnimator(show);
        ofFloat.setDuration(y);
        ofFloat.setInterpolator(show ? w : v);
        ofFloat.addUpdateListener(new r_2(this, 0));
        View view3 = show ? helper.s.getTextView() : view;
        View view4 = !show ? helper.s.getTextView() : view;
        ValueAnimator ofInt = ValueAnimator.ofInt(view3.getWidth(), view4.getWidth());
        ofInt.setDuration(y);
        ofInt.setInterpolator(show ? w : v);
        ofInt.addUpdateListener(new r_2(this, 2));
        ValueAnimator g = com.google.android.material.search.t_2.g(helper, show);
        AnimatorSet animatorSet = new AnimatorSet();
        View appBarLayoutParentIfExists = (View) hidden(helper.s, SearchBar.class, "getAppBarLayoutParentIfExists", new Class<?>[0]);
        SearchBar searchBar = helper.s;
        if (searchBar != null && appBarLayoutParentIfExists != null) {
            int startSiblingViewId = (Integer) hidden(searchBar, SearchBar.class, "getStartSiblingViewId", new Class<?>[0]);
            View view6 = null;
            View view5;
            // A sibling id of -1 means none is set, so the view is looked up on the parent toolbar
            // if there is one.
            if (startSiblingViewId != -1) {
                view5 = appBarLayoutParentIfExists.findViewById(startSiblingViewId);
            } else {
                ViewParent parent = helper.s.getParent();
                if (!(parent instanceof Toolbar)) {
                    view5 = null;
                } else {
                    view5 = i0_2.i((Toolbar) parent);
                }
            }
            int endSiblingViewId = (Integer) hidden(helper.s, SearchBar.class, "getEndSiblingViewId", new Class<?>[0]);
            if (endSiblingViewId != -1) {
                view6 = appBarLayoutParentIfExists.findViewById(endSiblingViewId);
            } else {
                ViewParent parent = helper.s.getParent();
                if (parent instanceof Toolbar) {
                    view6 = i0_2.e((Toolbar) parent);
                }
            }
            boolean rtl = i0_2.l(helper.s);
            int width = appBarLayoutParentIfExists.getWidth();
            float zero = 0.0f;
            if (view5 != null) {
                Rect bounds = i0_2.b(appBarLayoutParentIfExists, view5);
                // The start sibling slides fully off its own side: in RTL by width - left,
                // otherwise by -right. In a 400 px parent, a sibling spanning 0 to 48 in LTR moves
                // -48.
                float offset = rtl ? width - bounds.left : -bounds.right;
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(show ? 0.0f : offset, !show ? 0.0f : offset);
                View[] views = {view5};
                ofFloat2.addUpdateListener(com.google.android.material.internal.MultiViewUpdateListener.translationXListener(views));
                animatorSet.playTogether(ofFloat2);
                // Siblings fade opposite to the search content: out when showing and in when
                // hiding.
                ValueAnimator createFadeAnimator2 = fadeAnimator(!show);
                createFadeAnimator2.addUpdateListener(com.google.android.material.internal.MultiViewUpdateListener.alphaListener(view5));
                animatorSet.playTogether(createFadeAnimator2);
            }
            if (view6 != null) {
                Rect bounds2 = i0_2.b(appBarLayoutParentIfExists, view6);
                float offset2;
                if (rtl) {
                    offset2 = -bounds2.right;
                } else {
                    // The end sibling leaves by the other side. In a 400 px parent, a sibling
                    // starting at 352 in LTR moves +48.
                    offset2 = width - bounds2.left;
                }
                ValueAnimator ofFloat3 = ValueAnimator.ofFloat(show ? 0.0f : offset2, show ? offset2 : zero);
                View[] views = {view6};
                ofFloat3.addUpdateListener(com.google.android.material.internal.MultiViewUpdateListener.translationXListener(views));
                animatorSet.playTogether(ofFloat3);
                ValueAnimator createFadeAnimator3 = fadeAnimator(!show);
                createFadeAnimator3.addUpdateListener(com.google.android.material.internal.MultiViewUpdateListener.alphaListener(view6));
                animatorSet.playTogether(createFadeAnimator3);
            }
            // Duration and interpolator set on the set apply to every child animator in it.
            animatorSet.setDuration(y);
            animatorSet.setInterpolator(com.google.android.material.animation.AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
        }
        animatorSet9.playTogether(createFadeAnimator, duration2, ofFloat, ofInt, g, animatorSet);
        return animatorSet9;
    }

    /**
     * Type 17 takes target from the component's m field.
     */
    public AppAdapter2(i2_2 tasksComponent) {
        type = 17;
        target = tasksComponent.m;
    }

    /**
     * Type 16 wraps a new parser, and type 18 keeps the application context after the a0_2.h
     * calls. Any other type loads the shared storage and reads the stored sign-in options of the
     * default account.
     */
    public AppAdapter2(Context context, int type) {
        this.type = type;
        switch (type) {
            case 16:
                target = new l20.XmlParser(context);
                return;
            case 18:
                a0_2.h(context);
                Context applicationContext = context.getApplicationContext();
                a0_2.h(applicationContext);
                target = applicationContext;
                return;
            default:
                a storage = a.a(context);
                this.target = storage;
                storage.b();
                String defaultGoogleSignInAccount = storage.e("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(defaultGoogleSignInAccount)) {
                    String storageKeyForGoogleAccount = a.f("googleSignInOptions", defaultGoogleSignInAccount);
                    String storedOptions = storage.e(storageKeyForGoogleAccount);
                    if (storedOptions != null) {
                        try {
                            // The options are parsed only as a check; the result is discarded, and
                            // a parse failure is ignored.
                            GoogleSignInOptions.zab(storedOptions);
                        } catch (JSONException e) {
                            // stored options that fail to parse are ignored
                        }
                    }
                }
                return;
        }
    }

    /**
     * The layout argument is not kept; only the progress bar becomes target.
     */
    public AppAdapter2(ConstraintLayout layout, ContentLoadingProgressBar progressBar) {
        type = 7;
        target = progressBar;
    }

    /**
     * Type 4 opens the writable download database file, and type 12 creates a state flow that
     * starts at j1_2.b. Type 29 leaves target null, and every other type starts with an empty
     * HashSet.
     */
    public AppAdapter2(int type) {
        this.type = type;
        switch (type) {
            case 4:
                target = new au.f_2(t9_2.a, "filedownloader.db", null, 4, 0).getWritableDatabase();
                return;
            case 12:
                target = k0.c(j1_2.b);
                return;
            case 29:
                return;
            default:
                target = new HashSet<>();
                return;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
