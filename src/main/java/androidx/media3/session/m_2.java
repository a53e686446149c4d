/*
 * Plays one of several unrelated roles, chosen by the constructor and recorded in a, reusing b, c,
 * d and e with a different meaning in each role. For a bottom or side sheet, b() records a state
 * and posts one runnable onto the sheet's view. As a ChunkVisitor it prints a tree as indented
 * XML. visitResource and visitEntry add and remove namespace pairs, visitXmlNode writes an opening
 * tag and visitHeader closes it, with b as the depth and c marking a tag still open. Other
 * constructors set up string splitting, with e and g, or simply hold a Context or a CallSpec with
 * features.
 */
package androidx.media3.session;

import dramerex.jd_2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import actions.DelayedAction;
import attributes.XmlAttribute;
import base.CharFilter;
import base.CharFilters;
import base.SingleCharMatcher;
import base.SplitStrategy;
import calls.CallSpec;
import app.holder.DocumentFileImpl;
import app.holder.SelectorBinding;
import app.holder.TaskHolder;
import app.holder.TypedHolder;
import app.webview.dispatch.DispatchHolder;
import app.ui2.MultiActionListener;
import app.manifest.ChunkVisitor;
import app.manifest.StringPair;
import split.SplitIterable;
import app.dispatch.TaskRunnable2;
import text.CharTranslator;
import text.Escapers;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class m_2 implements ChunkVisitor {
    /**
     * Per role: XML depth, pending sheet state, split limit or notification id.
     */
    public int b;
    /**
     * Per role: XML tag left open, runnable already posted, splitter flag, or features present and
     * disabled.
     */
    public boolean c;
    /**
     * Role tag set by each constructor: 0 context, 1 bottom sheet, 2 side sheet, 3 XML writer, 4
     * splitter, 5 call spec.
     */
    public int a;
    public Object d;
    public Object e;

    public static CallSpec a() {
        CallSpec builder = new CallSpec();
        builder.enabled = false;
        builder.required = false;
        builder.key = 0;
        return builder;
    }

    public static m_2 c(char charA) {
        return new m_2(new MultiActionListener(27,
                new SingleCharMatcher(charA, 0)
        ));
    }

    /**
     * Only acts when the behavior's view reference holds a live view; otherwise the call is
     * ignored and b keeps its old value. While c is true no second post is made, so several calls
     * before the runnable runs leave only the latest newState in b. Any a other than 1 is handled
     * as a side sheet.
     */
    public final void b(int newState) {
        switch (this.a) {
            case 1:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.e;
                Reference reference = viewRef(BottomSheetBehavior.class, bottomSheetBehavior);
                if (reference != null && reference.get() != null) {
                    this.b = newState;
                    if (!this.c) {
                        ((View) viewRef(BottomSheetBehavior.class, bottomSheetBehavior).get()).postOnAnimation((DelayedAction) this.d);
                        this.c = true;
                    }
                    break;
                } else {
                    break;
                }
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.e;
                Reference reference2 = viewRef(SideSheetBehavior.class, sideSheetBehavior);
                if (reference2 != null && reference2.get() != null) {
                    this.b = newState;
                    if (!this.c) {
                        ((View) viewRef(SideSheetBehavior.class, sideSheetBehavior).get()).postOnAnimation((TaskRunnable2) this.d);
                        this.c = true;
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    /**
     * XML-writer role: d and e stay null here and must be given a StringBuilder and a TypedHolder
     * before any visit method runs; depth b starts at 0.
     */
    public m_2() {
        this.a = 3;
    }

    /**
     * Decrements the depth first so the closing tag is indented like its opening tag. If c is
     * still true the element got no child, so its open tag is ended with " />". Example: one
     * visitXmlNode for "a" at depth 0 makes b 1; this call drops it to 0 and appends " />\n",
     * giving "<a />".
     */
    @Override // app.manifest.ChunkVisitor
    public final void visitHeader(TypedHolder item) {
        StringBuilder sb = (StringBuilder) this.d;
        int i = this.b - 1;
        this.b = i;
        if (this.c) {
            sb.append(" />\n");
        } else {
            for (int i2 = 0; i2 < i; i2++) {
                sb.append('\t');
            }
            sb.append("</");
            // The prefix is taken straight from item.first, not looked up in the holder as
            // visitXmlNode does.
            String str = (String) item.first;
            if (str != null) {
                sb.append(str);
                sb.append(':');
            }
            sb.append((String) item.second).append(">\n");
        }
        // Cleared so that closing the parent later writes a full end tag.
        this.c = false;
    }

    /**
     * Splits lazily; getClass throws NullPointerException on null input before any iterable is
     * made.
     */
    public SplitIterable e(CharSequence charSequence) {
        charSequence.getClass();
        return new SplitIterable(this, charSequence);
    }

    /**
     * second collects pairs not yet written, which the next visitXmlNode drains onto its tag;
     * first keeps them until visitEntry removes them.
     */
    @Override // app.manifest.ChunkVisitor
    public final void visitResource(DocumentFileImpl file) {
        TypedHolder holder = (TypedHolder) this.e;
        holder.getClass();
        StringPair pair = new StringPair((String) file.owner, (String) file.payload);
        ((ArrayList) holder.first).add(pair);
        ((ArrayList) holder.second).add(pair);
    }

    /**
     * Splits eagerly with the strategy in e and this object's settings, copying every piece into
     * an unmodifiable list.
     */
    public final List g(CharSequence charSequence) {
        charSequence.getClass();
        Iterator iterator = ((SplitStrategy) this.e).split(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Writes an opening tag without its final '>' and sets c, so either a child closes it with
     * ">\n" or visitHeader ends it with " />". Tabs use the depth before the increment: a root at
     * b 0 gets none, its children one.
     */
    @Override // app.manifest.ChunkVisitor
    public final void visitXmlNode(SelectorBinding node) {
        TypedHolder holder = (TypedHolder) this.e;
        StringBuilder sb = (StringBuilder) this.d;
        // The still-open previous element turns out to have a child, so its tag is finished here.
        if (this.c) {
            sb.append(">\n");
        }
        int depth = this.b;
        this.b = depth + 1;
        for (int i = 0; i < depth; i++) {
            sb.append('\t');
        }
        sb.append('<');
        if (((String) node.namespace) != null) {
            // A known prefix replaces the namespace; otherwise the namespace itself is written.
            String prefix = holder.findByName((String) node.namespace);
            if (prefix != null) {
                sb.append(prefix);
                sb.append(':');
            } else {
                sb.append((String) node.namespace);
                sb.append(':');
            }
        }
        sb.append((String) node.name);
        // Namespaces declared since the last element are written on this one.
        ArrayList arrayList = (ArrayList) holder.second;
        List Namespaces;
        // Copy before clearing so each pending declaration is written once, on the first element
        // after it.
        if (!arrayList.isEmpty()) {
            Namespaces = new ArrayList(arrayList);
            arrayList.clear();
        } else {
            Namespaces = Collections.EMPTY_LIST;
        }
        if (!Namespaces.isEmpty()) {
            Iterator it = Namespaces.iterator();
            while (it.hasNext()) {
                StringPair pair = (StringPair) it.next();
                sb.append(" xmlns:");
                sb.append(pair.first);
                sb.append("=\"");
                sb.append(pair.second);
                sb.append("\"");
            }
        }
        this.c = true;
        for (XmlAttribute attribute : (XmlAttribute[]) ((DispatchHolder) node.attributes).target) {
            sb.append(' ');
            // Same lookup as for the element; a null or empty result leaves the attribute
            // unprefixed.
            String prefix = holder.findByName((String) attribute.namespace);
            if (prefix == null) {
                prefix = (String) attribute.namespace;
            }
            if (prefix != null && !prefix.isEmpty()) {
                sb.append(prefix);
                sb.append(':');
            }
            // escape the attribute value for XML
            String str = (String) attribute.value;
            CharTranslator translator = Escapers.XML;
            translator.getClass();

            String escaped;
            if (str == null) {
                escaped = null;
            } else {
                try {
                    // Twice the length is only a capacity hint for escaped output.
                    StringWriter stringWriter = new StringWriter(str.length() * 2);
                    int length = str.length();
                    int iCharCount = 0;
                    while (iCharCount < length) {
                        // translate returns how many code points it handled; 0 means this one is
                        // copied as-is, advancing one char, or two for a surrogate pair.
                        int consumed = translator.translate(str, iCharCount, stringWriter);
                        if (consumed == 0) {
                            char[] chars = Character.toChars(Character.codePointAt(str, iCharCount));
                            stringWriter.write(chars);
                            iCharCount += chars.length;
                        } else {
                            // Advances by code points, not chars: consumed 1 at an emoji moves
                            // iCharCount by 2.
                            for (int i2 = 0; i2 < consumed; i2++) {
                                iCharCount += Character.charCount(Character.codePointAt(str, iCharCount));
                            }
                        }
                    }
                    escaped = stringWriter.toString();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            sb.append((String) attribute.name);
            sb.append('=');
            sb.append('\"');
            sb.append(escaped);
            sb.append('\"');
        }
    }

    /**
     * Ends a namespace's scope by removing the pair equal to it, by StringPair.equals, from both
     * lists. ArrayList.remove drops only the first match, and a pair already drained from second
     * leaves that list unchanged.
     */
    @Override // app.manifest.ChunkVisitor
    public final void visitEntry(TaskHolder state) {
        TypedHolder holder = (TypedHolder) this.e;
        holder.getClass();
        StringPair pair = new StringPair((String) state.first, (String) state.second);
        ((ArrayList) holder.first).remove(pair);
        ((ArrayList) holder.second).remove(pair);
    }

    public m_2(CallSpec hintProto, Feature[] featureArr, boolean disabled, int failedTupleNotificationId) {
        this.a = 5;
        this.e = hintProto;
        this.d = featureArr;
        // True only when features exist and disabled is set.
        this.c = featureArr != null && disabled;
        this.b = failedTupleNotificationId;
    }

    public m_2(SplitStrategy strategy, boolean flag, CharFilter filter, int limit) {
        this.a = 4;
        this.e = strategy;
        this.c = flag;
        this.d = filter;
        this.b = limit;
    }

    public m_2(SplitStrategy strategy) {
        // Defaults: flag off, the default character filter and no piece limit.
        this(strategy, false, CharFilters.DEFAULT, Integer.MAX_VALUE);
        this.a = 4;
    }

    public m_2(Context context) {
        this.a = 0;
        this.d = context;
        this.e = new jd_2(2);
        this.b = n_2.h;
    }

    public m_2(SideSheetBehavior sideSheetBehavior) {
        this.a = 2;
        this.e = sideSheetBehavior;
        // One runnable per sheet, holding this object; b() posts this same instance each time.
        this.d = new TaskRunnable2(29, this);
    }

    public m_2(BottomSheetBehavior bottomSheetBehavior) {
        this.a = 1;
        this.e = bottomSheetBehavior;
        this.d = new DelayedAction(11, this);
    }

    /**
     * The behavior's viewRef, which material keeps package-private (bottom sheet) or private (side
     * sheet), read by its name.
     */
    private static Reference viewRef(Class<?> owner, Object behavior) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField("viewRef");
            field.setAccessible(true);
            // May be null before the sheet is attached to a view, which b() checks.
            return (Reference) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked, so b() needs no checked handling.
            throw new IllegalStateException(e);
        }
    }
}
