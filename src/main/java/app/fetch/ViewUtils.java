/*
 * Static helpers: one finds a view by id below a parent, and the other checks entries of the
 * b7.c_2 set that carry a given name.
 */
package app.fetch;

import android.view.View;
import android.view.ViewGroup;

import androidx.webkit.internal.ConditionallySupportedFeature;

import b7.m_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public abstract class ViewUtils {
    /** Same search as findChildView, under the name AnimateQrActivity uses. */
    public static View findChildViewById(View view, int i) {
        return findChildView(view, i);
    }

    /** Same search as findChildView, under the name AppPropertyDialog uses. */
    public static View findChild(View view, int i) {
        return findChildView(view, i);
    }

    /**
     * Searches each direct child's subtree in child order and returns the first hit. The parent
     * itself is never matched, and a view that is not a ViewGroup gives null.
     */
    public static View findChildView(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View viewFindViewById = viewGroup.getChildAt(i2).findViewById(i);
            if (viewFindViewById != null) {
                return viewFindViewById;
            }
        }
        return null;
    }

    public static boolean hasFeature(String str) {
        // reading the field makes sure m_2 is initialized
        b7.b instance = m_2.a;
        Collection<ConditionallySupportedFeature> collectionUnmodifiableSet = Collections.unmodifiableSet(b7.c_2.c);
        HashSet hashSet = new HashSet();
        // Several entries may share a name, so all matches are collected before any is tested.
        for (ConditionallySupportedFeature feature : collectionUnmodifiableSet) {
            if (((b7.c_2) feature).a_2.equals(str)) {
                hashSet.add(feature);
            }
        }
        if (hashSet.isEmpty()) {
            // An unknown name is treated as an error rather than as false.
            throw new RuntimeException("Unknown feature ".concat(str));
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            b7.c_2 internalFeature = (b7.c_2) ((ConditionallySupportedFeature) it.next());
            // Returns true as soon as any matching entry has a() or b() true. For example, two
            // entries named str, one with both false and one with b() true, give true.
            if (internalFeature.a() || internalFeature.b()) {
                return true;
            }
        }
        return false;
    }
}
