/*
 * Bundles several unrelated two-argument callbacks behind one Function2: kind chooses the branch
 * in invoke, and captured holds the one object that branch needs. Kinds 0 to 2 act on a PDF
 * selection menu. They copy selected text or a link's URI to the clipboard, or fire a
 * RemoteAction, and each then dismisses the menu. Kind 3 forwards a palette color choice to a
 * toolbar. Kinds 4 and 5 locate the next delimiter in a character sequence as a (start, length)
 * pair. Any other kind folds over a coroutine context element to check it against a flow
 * collector's context.
 */
package app.coroutines;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import androidx.pdf.R;
import androidx.pdf.view.PdfView;
import androidx.pdf.view.annotation.AnnotationToolbarView;
import androidx.pdf.view.annotation.colorpalette.ColorPaletteView;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import toolbar.event.ColorSelected;
import app.syvaria.SyvaRiaHelper;
import app.wrapper.DelegatingHolder;
import jobs.JobHierarchy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import palette.ColorSelectionListener;
import ranges.StepProgression;
import ranges.StepRange;
import selection.ExternalLinkSelection;
import selection.TextSelectionInfo;
import text.StringMatcher;
import text.StringSearch;

/**
 * Instances never change after construction. The casts of captured and of both invoke arguments
 * must agree with kind, or invoke throws ClassCastException.
 */
public final class ActionHandler implements Function2 {
    /**
     * Selects the invoke branch: values 0 to 5 have their own case, and every other value runs the
     * flow-context check.
     */
    public final int kind;
    /**
     * Per-kind dependency: a Context for 0, a PackageQuery for 1, a RemoteAction for 2, a
     * ColorPaletteView for 3, a char array for 4, a List of String delimiters for 5, and a
     * SafeCollector otherwise.
     */
    public final Object captured;

    /**
     * Pairs a kind with its dependency; nothing checks that the two match until invoke casts
     * captured.
     */
    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Integer valueOf;
        Object obj;
        int i = this.kind;
        Object obj2 = this.captured;
        // str carries the text to copy, while obj only records whether a text selection was found.
        String str = null;
        switch (i) {
            case 0:
                Context context = (Context) obj2;
                ConfigAction configAction = (ConfigAction) p;
                PdfView pdfView = (PdfView) p2;
                Intrinsics.checkNotNullParameter(configAction, "$this$DefaultSelectionMenuComponent");
                Intrinsics.checkNotNullParameter(pdfView, "pdfView");
                // Only the two text selection types produce text. Any other selection, or none,
                // skips the clipboard but still dismisses the menu.
                Selection selection = pdfView.getCurrentSelection();
                if (selection instanceof TextualSelection) {
                    String text = ((TextualSelection) selection).getText().toString();
                    str = text;
                    obj = text;
                } else if (selection instanceof TextSelectionInfo) {
                    String text2 = ((TextSelectionInfo) selection).text.toString();
                    str = text2;
                    obj = text2;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    // The clip label comes from the clipboard_label resource, and the content is
                    // the selection's text as a plain string.
                    Object systemService = context.getSystemService(ClipboardManager.class);
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(context.getString(R.string.clipboard_label), str));
                }
                ((ConfigWrapper) configAction).dismiss();
                // Runs after dismissal on every path of this branch, whether or not anything was
                // copied.
                pdfView.d();
                return Unit.INSTANCE;
            case 1:
                PackageQuery packageQuery = (PackageQuery) obj2;
                ConfigAction configAction2 = (ConfigAction) p;
                PdfView pdfView2 = (PdfView) p2;
                Intrinsics.checkNotNullParameter(configAction2, "$this$DefaultSelectionMenuComponent");
                Intrinsics.checkNotNullParameter(pdfView2, "pdfView");
                Selection selection2 = pdfView2.getCurrentSelection();
                // Only an external link copies anything. Its URI is turned into a string and
                // placed on the clipboard under the same label used for selected text.
                if (selection2 instanceof ExternalLinkSelection) {
                    Context context2 = packageQuery.context;
                    String uri = ((ExternalLinkSelection) selection2).uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Object systemService2 = context2.getSystemService(ClipboardManager.class);
                    ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText(context2.getString(R.string.clipboard_label), uri));
                }
                ((ConfigWrapper) configAction2).dismiss();
                pdfView2.d();
                return Unit.INSTANCE;
            case 2:
                RemoteAction remoteAction = (RemoteAction) obj2;
                ConfigAction configAction3 = (ConfigAction) p;
                PdfView pdfView3 = (PdfView) p2;
                // The menu is dismissed on every outcome: after a normal send, after a swallowed
                // CanceledException, and before rethrowing any other throwable.
                try {
                    PendingIntent actionIntent = remoteAction.getActionIntent();
                    Intrinsics.checkNotNullExpressionValue(actionIntent, "getActionIntent(...)");
                    // From API 34 the intent is sent with ActivityOptions carrying a background
                    // activity start mode: 3 on API 36 and above, and 1 on API 34 and 35. Older
                    // releases send with no options.
                    if (Build.VERSION.SDK_INT >= 34) {
                        int i2 = Build.VERSION.SDK_INT;
                        if (i2 >= 34) {
                            valueOf = Integer.valueOf(i2 >= 36 ? 3 : 1);
                        } else {
                            valueOf = null;
                        }
                        actionIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(valueOf.intValue()).toBundle());
                    } else {
                        actionIntent.send();
                    }
                } catch (PendingIntent.CanceledException unused) {
                } catch (Throwable th) {
                    ((ConfigWrapper) configAction3).dismiss();
                    pdfView3.d();
                    throw th;
                }
                ((ConfigWrapper) configAction3).dismiss();
                pdfView3.d();
                return Unit.INSTANCE;
            case 3:
                ColorPaletteView colorPaletteView = (ColorPaletteView) obj2;
                // p is the palette position and p2 the chosen item; both go unchanged into a
                // ColorSelected event.
                int intValue = ((Integer) p).intValue();
                PaletteItem paletteItem = (PaletteItem) p2;
                int i3 = ColorPaletteView.d;
                Intrinsics.checkNotNullParameter(paletteItem, "paletteItem");
                ColorSelectionListener listener = colorPaletteView.b;
                // With no listener set, the selection is dropped. Otherwise the listener must be a
                // DelegatingHolder whose target is an AnnotationToolbarView, or the cast fails.
                if (listener != null) {
                    AnnotationToolbarView bririRioView = (AnnotationToolbarView) ((DelegatingHolder) listener).target;
                    bririRioView.q.s(new ColorSelected(intValue, paletteItem));
                }
                return Unit.INSTANCE;
            case 4:
                char[] cArr = (char[]) obj2;
                CharSequence charSequence = (CharSequence) p;
                int intValue3 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                // Searches case-sensitively from the start index for any of the captured
                // characters. A hit yields (index, 1) because each delimiter is one character, and
                // no hit yields null. For example, with delimiters ',' and ';', text "ab;c" and
                // start 0, the result is (2, 1).
                int index = StringSearch.indexOfAny(charSequence, cArr, intValue3, false);
                if (index >= 0) {
                    Integer first = Integer.valueOf(index);
                    Integer second = 1;
                    return new Pair(first, second);
                }
                return null;
            case 5:
                // Finds the first delimiter occurring at or after the start index.
                List list = (List) obj2;
                CharSequence charSequence2 = (CharSequence) p;
                int intValue2 = ((Integer) p2).intValue();
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                Pair pair2 = null;
                // With exactly one delimiter, that element is pulled out and found with a direct
                // case-sensitive substring search.
                if (list.size() == 1) {
                    Iterable iterable = list;
                    if (!(iterable instanceof List)) {
                        Iterator it = iterable.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        Object first2 = it.next();
                        if (!it.hasNext()) {
                            obj = first2;
                        } else {
                            throw new IllegalArgumentException("Collection has more than one element.");
                        }
                    } else {
                        List singleList = (List) iterable;
                        int size = singleList.size();
                        if (size != 0) {
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            obj = singleList.get(0);
                        } else {
                            throw new NoSuchElementException("List is empty.");
                        }
                    }
                    // This path uses the start index as given, without the clamping applied to the
                    // multi-delimiter path.
                    String delimiter = (String) obj;
                    int indexOf = StringSearch.indexOf(charSequence2, delimiter, intValue2, false, 4);
                    if (indexOf >= 0) {
                        pair2 = new Pair(Integer.valueOf(indexOf), delimiter);
                    }
                } else {
                    // With several delimiters, a negative start is clamped to 0, and each position
                    // from there through the progression's last value is tried in turn.
                    int currentIndex = intValue2 >= 0 ? intValue2 : 0;
                    StepProgression progression = new StepRange(currentIndex, charSequence2.length(), 1);
                    int step = progression.step;
                    int last = progression.last;
                    if (charSequence2 instanceof String) {
                        // The scan runs only when the progression is non-empty for its step
                        // direction.
                        if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                            while (true) {
                                Object match = null;
                                // At each position delimiters are tried in list order, so the
                                // first listed one that matches wins, not the longest. For
                                // example, with delimiters [",", ",,"] and text "a,,b", position 1
                                // matches ",".
                                Iterator it2 = list.iterator();
                                while (it2.hasNext()) {
                                    Object element = it2.next();
                                    String delimiter2 = (String) element;
                                    if (StringMatcher.regionMatches(0, currentIndex, delimiter2.length(), delimiter2, (String) charSequence2, false)) {
                                        match = element;
                                        break;
                                    }
                                }
                                String matched = (String) match;
                                if (matched != null) {
                                    pair2 = new Pair(Integer.valueOf(currentIndex), matched);
                                    break;
                                }
                                // Stops after the last position so currentIndex never steps past
                                // the end of the progression.
                                if (currentIndex == last) {
                                    break;
                                }
                                currentIndex += step;
                            }
                        }
                    } else if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                        while (true) {
                            Object match2 = null;
                            Iterator it3 = list.iterator();
                            while (it3.hasNext()) {
                                Object element = it3.next();
                                String delimiter3 = (String) element;
                                if (StringSearch.regionMatchesImpl(delimiter3, 0, charSequence2, currentIndex, delimiter3.length(), false)) {
                                    match2 = element;
                                    break;
                                }
                            }
                            String matched2 = (String) match2;
                            if (matched2 != null) {
                                pair2 = new Pair(Integer.valueOf(currentIndex), matched2);
                                break;
                            }
                            if (currentIndex == last) {
                                break;
                            }
                            currentIndex += step;
                        }
                    }
                }
                // The matched delimiter is replaced by its length, so every path returns (start
                // index, match length) or null. For "a,,b" above, the result is (1, 1).
                if (pair2 != null) {
                    Object firstValue = pair2.getFirst();
                    Integer length = ((String) pair2.getSecond()).length();
                    return new Pair(firstValue, length);
                }
                return null;
            default:
                // Checks that an emission comes from the job that collects the flow.
                SafeCollector collector = (SafeCollector) obj2;
                // count accumulates how many emission elements match the collect context. A
                // mismatch sets it to Integer.MIN_VALUE, so later increments keep it far below any
                // real element count.
                int count = ((Integer) p).intValue();
                CoroutineContext.Element contextElement = (CoroutineContext.Element) p2;
                CoroutineContext.Key key = contextElement.getKey();
                // Looks up the collect-time element with the same key as the emission element; it
                // may be null.
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) contextElement;
                    Object emissionParent = null;
                    // Walks upward from the emission job through ScopeCoroutine parents by their
                    // parent handles. It stops at the collecting job or at the first job that is
                    // not a ScopeCoroutine, and a missing handle ends the walk with null.
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        ScopeCoroutine scopeCoroutine = (ScopeCoroutine) emissionJob;
                        ChildHandle handle = (ChildHandle) JobHierarchy.PARENT_HANDLE.get(scopeCoroutine);
                        if (handle != null) {
                            emissionJob = handle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // The emission must resolve to the very job that collects; any other result,
                    // including null when a job was expected, throws IllegalStateException.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A matching Job counts as one matched element only when the collect context
                    // actually has a job.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (contextElement != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
        }
    }

    /**
     * Builds a kind 2 handler for the given remote action; only the action is stored.
     */
    public ActionHandler(SyvaRiaHelper helper, RemoteAction remoteAction) {
        this.kind = 2;
        this.captured = remoteAction;
    }
}
