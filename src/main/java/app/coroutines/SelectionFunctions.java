/*
 * Bundles stateless two-argument callbacks behind one Function2, chosen by kind. Kinds 0 and 1 are
 * selection-menu actions on a PdfView, and kinds 2 and 3 merge a link with a text selection into a
 * link-aware selection object. Kind 6 orders strings by descending length. The remaining kinds are
 * folding steps over coroutine context elements: detecting or replacing z24 elements, joining
 * element strings, adding an element, counting, and gathering ThreadContextElements into a
 * ThreadContextState.
 */
package app.coroutines;

import dramerex.z24;

import android.graphics.PointF;
import android.net.Uri;

import androidx.pdf.view.PdfView;

import java.util.List;

import collections.Iterables;
import kotlin.coroutines.CombinedContext;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;
import links.ExternalLink;
import links.GoToLink;
import pdf.document.PaddingRect;
import pdf.document.PointF2;
import selection.ExternalLinkSelection;
import selection.LinkSelection;
import selection.SelectionBounds;
import selection.TextSelectionInfo;
import threading.ThreadContextState;

/**
 * Holds no state besides kind. Each branch casts its two arguments to the types it expects, so
 * mismatched arguments throw ClassCastException.
 */
public final class SelectionFunctions implements Function2 {
    /**
     * Selects the branch: 0 to 11 have their own case, and every other value fills a
     * ThreadContextState.
     */
    public final int kind;

    public SelectionFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        int i = this.kind;
        boolean booleanValue = false;
        switch (i) {
            case 0:
                ConfigAction configAction = (ConfigAction) p;
                PdfView pdfView = (PdfView) p2;
                Intrinsics.checkNotNullParameter(configAction, "$this$DefaultSelectionMenuComponent");
                Intrinsics.checkNotNullParameter(pdfView, "pdfView");
                // Acts only when the current selection's first bound has a non-null index;
                // otherwise the menu stays open and nothing else happens.
                Selection selection = pdfView.getCurrentSelection();
                Integer num = null;
                if (selection != null) {
                    List<PaddingRect> bounds = selection.getBounds();
                    if (bounds != null) {
                        PaddingRect paddingRect = (PaddingRect) Iterables.firstOrNull(bounds);
                        if (paddingRect != null) {
                            num = paddingRect.index;
                        }
                    }
                }
                if (num != null) {
                    ((ConfigWrapper) configAction).dismiss();
                    pdfView.r();
                }
                return Unit.INSTANCE;
            case 1:
                ConfigAction configAction2 = (ConfigAction) p;
                PdfView pdfView2 = (PdfView) p2;
                Intrinsics.checkNotNullParameter(configAction2, "$this$DefaultSelectionMenuComponent");
                Intrinsics.checkNotNullParameter(pdfView2, "pdfView");
                Selection selection2 = pdfView2.getCurrentSelection();
                // For a link selection, the stored x and y on its page become the target point
                // passed to the view. The menu is dismissed whether or not the selection was a
                // link.
                if (selection2 instanceof LinkSelection) {
                    SelectionBounds selectionBounds = ((LinkSelection) selection2).bounds;
                    int i2 = selectionBounds.page;
                    PointF pointF = new PointF(selectionBounds.x, selectionBounds.y);
                    pdfView2.p(new PointF2(pointF.x, pointF.y, i2));
                }
                ((ConfigWrapper) configAction2).dismiss();
                pdfView2.d();
                return Unit.INSTANCE;
            case 2:
                ExternalLink externalLink = (ExternalLink) p;
                TextSelectionInfo textSelectionInfo = (TextSelectionInfo) p2;
                Intrinsics.checkNotNullParameter(externalLink, "externalLink");
                Intrinsics.checkNotNullParameter(textSelectionInfo, "textSelection");
                // The result keeps the link's URI alongside the selected text and its bounds list.
                Uri uri = externalLink.uri;
                CharSequence charSequence = textSelectionInfo.text;
                List<SelectionBounds> list = textSelectionInfo.bounds;
                return new ExternalLinkSelection(uri, charSequence, list);
            case 3:
                GoToLink goToLink = (GoToLink) p;
                TextSelectionInfo textSelectionInfo2 = (TextSelectionInfo) p2;
                Intrinsics.checkNotNullParameter(goToLink, "goToLink");
                Intrinsics.checkNotNullParameter(textSelectionInfo2, "textSelection");
                SelectionBounds linkBounds = goToLink.bounds;
                // Copies the link's x, y, zoom and page into a freshly constructed SelectionBounds
                // used as the new selection's destination.
                SelectionBounds destinationBounds = new SelectionBounds(linkBounds.x, linkBounds.y, linkBounds.zoom, linkBounds.page);
                CharSequence charSequence2 = textSelectionInfo2.text;
                List<SelectionBounds> selectedBounds = textSelectionInfo2.bounds;
                return new LinkSelection(destinationBounds, charSequence2, selectedBounds);
            case 4:
                boolean bool = ((Boolean) p).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Once the accumulator is true it stays true, so a fold reports whether any
                // element is a z24.
                if (bool || (element instanceof z24)) {
                    booleanValue = true;
                }
                return Boolean.valueOf(booleanValue);
            case 5:
                CoroutineContext acc = (CoroutineContext) p;
                CoroutineContext.Element element2 = (CoroutineContext.Element) p2;
                // Each z24 is swapped for a freshly constructed one, while every other element is
                // added unchanged.
                if (element2 instanceof z24) {
                    return acc.plus(new z24());
                }
                return acc.plus(element2);
            case 6:
                String bStr = (String) p;
                String acc2 = (String) p2;
                // p2 is compared against p, which reverses the natural order and sorts longer
                // strings first. For p "abc" and p2 "ab", compare(2, 3) gives a negative result,
                // placing "abc" first.
                return Intrinsics.compare(acc2.length(), bStr.length());
            case 7:
                String acc3 = (String) p;
                CoroutineContext.Element index = (CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(acc3, "acc");
                Intrinsics.checkNotNullParameter(index, "element");
                // The first element is written alone and later ones are appended after a comma and
                // space, so A then B gives "A, B".
                return acc3.length() == 0 ? index.toString() : acc3 + ", " + index;
            case 8:
                CoroutineContext acc4 = (CoroutineContext) p;
                CoroutineContext.Element element3 = (CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(acc4, "acc");
                Intrinsics.checkNotNullParameter(element3, "element");
                // Any element with the same key is removed first, so the new one replaces it.
                CoroutineContext minusKey = acc4.minusKey(element3.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyContext) {
                    return element3;
                }
                // The continuation interceptor, when present, is moved to the outermost right
                // position after the new element.
                ContinuationInterceptor interceptor = minusKey.get(ContinuationInterceptor.Key);
                if (interceptor == null) {
                    return new CombinedContext(minusKey, element3);
                }
                CoroutineContext left = minusKey.minusKey(ContinuationInterceptor.Key);
                // When only the interceptor remains, the result is just the new element followed
                // by it.
                if (left == emptyContext) {
                    return new CombinedContext((CoroutineContext) element3, interceptor);
                }
                // Example: acc holding A and interceptor I, plus element B, gives
                // CombinedContext(CombinedContext(A, B), I).
                return new CombinedContext(new CombinedContext(left, element3), interceptor);
            case 9:
                int i3 = ((Integer) p).intValue();
                CoroutineContext.Element unusedElement = (CoroutineContext.Element) p2;
                // Ignores the element and adds one, so folding from 0 counts the elements.
                return Integer.valueOf(i3 + 1);
            case 10:
                Object accumulator = p;
                CoroutineContext.Element element4 = (CoroutineContext.Element) p2;
                // Only ThreadContextElements change the accumulator. Starting from 0, the first
                // one replaces it with the element itself. A second then finds a non-Integer and
                // continues from 1, so one element yields that element and two yield 2.
                if (element4 instanceof ThreadContextElement) {
                    Integer intOrNull = accumulator instanceof Integer ? (Integer) accumulator : null;
                    int value = intOrNull != null ? intOrNull.intValue() : 1;
                    if (value != 0) {
                        accumulator = Integer.valueOf(value + 1);
                    } else {
                        accumulator = element4;
                    }
                }
                return accumulator;
            case 11:
                ThreadContextElement lastState = (ThreadContextElement) p;
                CoroutineContext.Element element5 = (CoroutineContext.Element) p2;
                // Keeps the first ThreadContextElement found and ignores every later element.
                if (lastState == null) {
                    if (element5 instanceof ThreadContextElement) {
                        lastState = (ThreadContextElement) element5;
                    } else {
                        lastState = null;
                    }
                }
                return lastState;
            default:
                ThreadContextState state = (ThreadContextState) p;
                CoroutineContext.Element element6 = (CoroutineContext.Element) p2;
                // Each ThreadContextElement is applied to the state's context. Its returned value
                // and the element itself go into the same slot of values and elements, and then
                // index advances. Both arrays need room for every such element.
                if (element6 instanceof ThreadContextElement) {
                    ThreadContextElement element7 = (ThreadContextElement) element6;
                    Object value2 = element7.updateThreadContext(state.context);
                    state.values[state.index] = value2;
                    ThreadContextElement[] elements = state.elements;
                    int i4 = state.index;
                    state.index = i4 + 1;
                    elements[i4] = element7;
                }
                return state;
        }
    }
}
