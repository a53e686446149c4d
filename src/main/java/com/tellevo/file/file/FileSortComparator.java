/*
 * Picks one of ten orderings by an integer kind fixed at construction, paired with a delegate
 * whose type depends on that kind. compare casts the delegate and both arguments to match the
 * kind, so a mismatched kind and delegate fails with a ClassCastException. Most kinds run the
 * delegate comparator first and use a second key only on a tie: hidden state, content type, a
 * pinyin-aware name or a sort key. Kinds 7 and 9 and the default branch order plain strings,
 * clipboard items and app entry maps directly. Any throwable, checked ones from URL decoding
 * included, leaves compare unchanged.
 */
package com.tellevo.file.file;

import android.content.ClipData;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import app.common.CharClassifier;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.activity.IntentChooser;

import app.ui.SortComparator;

import pinyin.PinyinConverter;

import sorting.SortKeyHolder;

import uris.UriNameResolver;

import app.crypto.misc.RuleUtil;

import java.net.URLDecoder;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class FileSortComparator implements Comparator {
    /**
     * Selects the branch in compare; every value other than 0 to 9 falls to the default branch.
     */
    public final int kind;
    /**
     * The comparator, collection, content resolver or chooser that the selected kind casts it to;
     * its type must match the kind.
     */
    public final Object delegate;

    public FileSortComparator(int n2, Object object) {
        this.kind = n2;
        this.delegate = object;
    }

    // Rethrows checked exceptions (from URLDecoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // The catch spans every branch, so any exception leaves compare as thrown rather than
        // wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    int n2 = ((FileItemComparator) this.delegate).compare(object, object2);
                    // Boolean order puts false before true, so on a tie the items that are not
                    // hidden sort ahead of hidden ones.
                    return n2 == 0
                            ? Boolean.valueOf(((FileItem) object).isHidden())
                            .compareTo(Boolean.valueOf(((FileItem) object2).isHidden())) : n2;
                }
                case 1: {
                    int n2 = ((FileTypeComparator) this.delegate).compare(object, object2);
                    // On a tie, contentType decides, with null content types handled by
                    // RuleUtil.compareNullable.
                    return n2 == 0
                            ? RuleUtil.compareNullable(((FileItem) object).contentType, ((FileItem) object2).contentType)
                            : n2;
                }
                case 2: {
                    int n2 = ((FileItemComparator) this.delegate).compare(object, object2);
                    return n2 == 0
                            ? Boolean.valueOf(((FileItem) object).isHidden())
                            .compareTo(Boolean.valueOf(((FileItem) object2).isHidden())) : n2;
                }
                case 3: {
                    int n2 = ((java.util.Comparator) this.delegate).compare(object, object2);
                    // Negating both flags reverses the tie-break, so here hidden items sort ahead
                    // of the ones that are not hidden.
                    return n2 == 0
                            ? Boolean.valueOf(!((FileItem) object).isHidden())
                            .compareTo(Boolean.valueOf(!((FileItem) object2).isHidden())) : n2;
                }
                case 4: {
                    int n2 = ((java.util.Comparator) this.delegate).compare(object, object2);
                    return n2 == 0
                            ? Boolean.valueOf(!((FileItem) object).isHidden())
                            .compareTo(Boolean.valueOf(!((FileItem) object2).isHidden())) : n2;
                }
                case 5: {
                    int n2 = ((FileItemComparator) this.delegate).compare(object, object2);
                    return n2 == 0
                            ? Boolean.valueOf(((FileItem) object).isHidden())
                            .compareTo(Boolean.valueOf(((FileItem) object2).isHidden())) : n2;
                }
                case 6: {
                    int n2 = ((java.util.Comparator) this.delegate).compare(object, object2);
                    if (n2 == 0) {
                        // Names starting with a character that needs it are compared by their pinyin.
                        String string6 = ((AppInfo) object).getName();
                        if (!TextUtils.isEmpty(string6) && CharClassifier.needsPinyin(string6.charAt(0))) {
                            string6 = PinyinConverter.toPinyin(string6);
                        }
                        // Lowercasing in the root locale keeps the order the same on every device
                        // locale; a null name stays null and is left to compareNullable.
                        String string5 = string6 != null ? string6.toLowerCase(Locale.ROOT) : null;
                        String string7 = ((AppInfo) object2).getName();
                        if (!TextUtils.isEmpty(string7) && CharClassifier.needsPinyin(string7.charAt(0))) {
                            string7 = PinyinConverter.toPinyin(string7);
                        }
                        String string = string7 != null ? string7.toLowerCase(Locale.ROOT) : null;
                        n2 = RuleUtil.compareNullable(string5, string);
                    }
                    return n2;
                }
                case 7: {
                    // Entries contained in the collection come first.
                    Collection collection = (Collection) this.delegate;
                    String string = (String) object;
                    String string2 = (String) object2;
                    if (collection.contains(string)) {
                        if (!collection.contains(string2)) return -1;
                        // When both are in the collection, plain String order applies: with
                        // collection {b}, b precedes a, but with {a, b}, a precedes b.
                        return string.compareTo(string2);
                    }
                    if (collection.contains(string2)) return 1;
                    return string.compareTo(string2);
                }
                case 8: {
                    int n2 = ((SortComparator) this.delegate).compare(object, object2);
                    // On a tie, sortKey decides in ascending order; Integer.compareTo avoids the
                    // overflow a subtraction could hit.
                    return n2 == 0
                            ? Integer.valueOf(((SortKeyHolder) object).sortKey)
                            .compareTo(Integer.valueOf(((SortKeyHolder) object2).sortKey)) : n2;
                }
                case 9: {
                    // Clip items are ordered by resolved display name, falling back to their text.
                    ContentResolver contentResolver = (ContentResolver) this.delegate;
                    ClipData.Item key = (ClipData.Item) object;
                    Uri uri = key.getUri();
                    String string;
                    // Each item's name is the first non-null of: the resolver's display name for
                    // its URI, the name part of the decoded URI string, its text, and its HTML
                    // text.
                    if (uri != null) {
                        string = UriNameResolver.resolve(contentResolver, uri);
                        if (string == null) {
                            // URLDecoder.decode with a charset name declares
                            // UnsupportedEncodingException, which the catch rethrows through
                            // sneakyThrow; malformed percent escapes throw
                            // IllegalArgumentException, which also propagates.
                            string = FileUtil.getFileName(URLDecoder.decode(uri.toString(), "UTF-8"));
                        }
                    } else {
                        string = null;
                    }
                    if (string == null) {
                        CharSequence text = key.getText();
                        string = text != null ? text.toString() : null;
                    }
                    if (string == null) {
                        String htmlText = key.getHtmlText();
                        string = htmlText != null ? htmlText.toString() : null;
                    }
                    // The second item goes through the same fallback chain, so both URIs are
                    // resolved again on every comparison during a sort.
                    ClipData.Item item = (ClipData.Item) object2;
                    Uri uri2 = item.getUri();
                    String string2;
                    if (uri2 != null) {
                        string2 = UriNameResolver.resolve(contentResolver, uri2);
                        if (string2 == null) {
                            string2 = FileUtil.getFileName(URLDecoder.decode(uri2.toString(), "UTF-8"));
                        }
                    } else {
                        string2 = null;
                    }
                    if (string2 == null) {
                        CharSequence text = item.getText();
                        string2 = text != null ? text.toString() : null;
                    }
                    if (string2 == null) {
                        String htmlText = item.getHtmlText();
                        string2 = htmlText != null ? htmlText.toString() : null;
                    }
                    // An item with no URI, text or HTML text ends with a null name, which
                    // compareNullable must accept.
                    return RuleUtil.compareNullable(string, string2);
                }
                default: {
                    // The chooser's own package comes first, then apps whose label mentions files.
                    Map map = (Map) object;
                    Map map2 = (Map) object2;
                    IntentChooser intentChooser = (IntentChooser) this.delegate;
                    String pkg;
                    String label;
                    // A null map is treated like an entry with an empty package and an empty
                    // label.
                    if (map != null) {
                        pkg = (String) map.get("key_pkg");
                        label = (String) map.get("key_appLabel");
                    } else {
                        label = "";
                        pkg = "";
                    }
                    String otherPkg;
                    String otherLabel;
                    if (map2 != null) {
                        otherPkg = (String) map2.get("key_pkg");
                        otherLabel = (String) map2.get("key_appLabel");
                    } else {
                        otherLabel = "";
                        otherPkg = "";
                    }
                    if (pkg == null) {
                        pkg = "";
                    }
                    if (otherPkg == null) {
                        otherPkg = "";
                    }
                    // Labels are lowercased in the default locale and used only for the substring
                    // test below, never for the final order.
                    String lowerLabel = label != null ? label.toLowerCase() : "";
                    String otherLowerLabel = otherLabel != null ? otherLabel.toLowerCase() : "";
                    // The chooser's own package wins unless both entries have it. For example,
                    // with packageName "x", ("x", "y") returns -1, while ("x", "x") falls through
                    // to the later checks.
                    if (pkg.equals(intentChooser.packageName) && !pkg.equals(otherPkg)) {
                        return -1;
                    }
                    if (otherPkg.equals(intentChooser.packageName) && !pkg.equals(otherPkg)) {
                        return 1;
                    }
                    // A label counts as a file app if it contains "file" or a second fixed
                    // substring; "My Files" lowercases to "my files" and matches.
                    boolean isFileApp = lowerLabel.contains("file") || lowerLabel.contains("\u6587\u4ef6");
                    boolean otherIsFileApp = otherLowerLabel.contains("file") || otherLowerLabel.contains("\u6587\u4ef6");
                    if (isFileApp) {
                        if (!otherIsFileApp) {
                            return -1;
                        }
                    } else if (otherIsFileApp) {
                        return 1;
                    }
                    // The last tie-break is package name, so two file apps, or two apps that are
                    // not file apps, are ordered by package and never by label.
                    return pkg.compareTo(otherPkg);
                }
            }
        }
        catch (Throwable throwable) {
            // Writing it as a throw tells the compiler the branch ends here; sneakyThrow itself
            // never returns.
            throw FileSortComparator.sneakyThrow(throwable);
        }
    }
}
