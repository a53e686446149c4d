/*
 * Bundles ten comparison strategies in one Comparator, selected by kind. Most kinds delegate to a
 * comparator held in target and, only on a zero result, compare the hidden flag, the content type,
 * an index or a sort-keyed name. The rest order plain strings by membership in a collection,
 * clipboard items by a resolved display name, and chooser entries held as maps by package and
 * label. A checked decoding exception raised while naming clipboard items is rethrown unchecked.
 */
package com.tellevo.file.file;

import android.content.ClipData;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import charclass.CharClassifier;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import com.tellevo.file.activity.IntentChooser;
import content.ContentNameResolver;
import app.ui2.SortIndexComparator;
import sortindex.SortIndexItem;
import sorting.SortComparator;
import sortkey.SortKeyConverter;
import kotlin.comparisons.ComparisonsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortChainComparator implements Comparator {
    /**
     * Selects the strategy; values 0 to 9 have their own cases and any other value uses the
     * chooser-entry ordering.
     */
    public final int kind;
    /**
     * Its required type depends on kind: FileItemComparator for 0, 2 and 5, FileItemModeComparator
     * for 1, SortComparator for 3, 4 and 6, a Collection for 7, SortIndexComparator for 8, a
     * ContentResolver for 9 and an IntentChooser otherwise; any other pairing fails with
     * ClassCastException on the first compare.
     */
    public final Object target;

    public SortChainComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0: {
                    int iCompare = ((FileItemComparator) this.target).compare(obj, obj2);
                    // Boolean orders false before true, so on a tie the visible item comes first;
                    // cases 2 and 5 repeat this exact logic.
                    return iCompare == 0 ? Boolean.valueOf(((FileItem) obj).isHidden()).compareTo(Boolean.valueOf(((FileItem) obj2).isHidden())) : iCompare;
                }
                case 1: {
                    int iCompare2 = ((FileItemModeComparator) this.target).compare(obj, obj2);
                    // compareValues puts a null content type before any non-null one and treats
                    // two nulls as equal.
                    return iCompare2 == 0 ? ComparisonsKt.compareValues(((FileItem) obj).contentType, ((FileItem) obj2).contentType) : iCompare2;
                }
                case 2: {
                    int iCompare3 = ((FileItemComparator) this.target).compare(obj, obj2);
                    return iCompare3 == 0 ? Boolean.valueOf(((FileItem) obj).isHidden()).compareTo(Boolean.valueOf(((FileItem) obj2).isHidden())) : iCompare3;
                }
                case 3: {
                    int iCompare4 = ((SortComparator) this.target).compare(obj, obj2);
                    // Negating the flag flips the tiebreak, so a hidden item comes before a
                    // visible one when the primary comparison ties; case 4 is identical.
                    return iCompare4 == 0 ? Boolean.valueOf(!((FileItem) obj).isHidden()).compareTo(Boolean.valueOf(!((FileItem) obj2).isHidden())) : iCompare4;
                }
                case 4: {
                    int iCompare5 = ((SortComparator) this.target).compare(obj, obj2);
                    return iCompare5 == 0 ? Boolean.valueOf(!((FileItem) obj).isHidden()).compareTo(Boolean.valueOf(!((FileItem) obj2).isHidden())) : iCompare5;
                }
                case 5: {
                    int iCompare6 = ((FileItemComparator) this.target).compare(obj, obj2);
                    return iCompare6 == 0 ? Boolean.valueOf(((FileItem) obj).isHidden()).compareTo(Boolean.valueOf(((FileItem) obj2).isHidden())) : iCompare6;
                }
                case 6: {
                    int iCompare7 = ((SortComparator) this.target).compare(obj, obj2);
                    if (iCompare7 == 0) {
                        String strName = ((AppInfo) obj).getName();
                        if (!TextUtils.isEmpty(strName) && CharClassifier.needsSortKey(strName.charAt(0))) {
                            strName = SortKeyConverter.toSortKey(strName);
                        }
                        // Unlike the file name tiebreak, app names are always lowercased in the
                        // root locale before comparing.
                        String lowerName = strName != null ? strName.toLowerCase(Locale.ROOT) : null;
                        String strName2 = ((AppInfo) obj2).getName();
                        if (!TextUtils.isEmpty(strName2) && CharClassifier.needsSortKey(strName2.charAt(0))) {
                            strName2 = SortKeyConverter.toSortKey(strName2);
                        }
                        String lowerName2 = strName2 != null ? strName2.toLowerCase(Locale.ROOT) : null;
                        return ComparisonsKt.compareValues(lowerName, lowerName2);
                    }
                    return iCompare7;
                }
                case 7: {
                    // Entries contained in the collection come first
                    Collection collection = (Collection) this.target;
                    String str = (String) obj;
                    String str2 = (String) obj2;
                    if (!collection.contains(str)) {
                        // With a collection holding only "b", comparing "a" with "b" returns 1,
                        // placing "b" first; when both or neither are members, plain String order
                        // decides.
                        return collection.contains(str2) ? 1 : str.compareTo(str2);
                    }
                    if (!collection.contains(str2)) {
                        return -1;
                    }
                    return str.compareTo(str2);
                }
                case 8: {
                    int iCompare8 = ((SortIndexComparator) this.target).compare(obj, obj2);
                    // Ties fall back to ascending index order.
                    return iCompare8 == 0 ? Integer.valueOf(((SortIndexItem) obj).index).compareTo(Integer.valueOf(((SortIndexItem) obj2).index)) : iCompare8;
                }
                case 9: {
                    // Clip items are compared by their resolved name, falling back to text, then HTML text
                    ContentResolver resolver = (ContentResolver) this.target;
                    ClipData.Item item = (ClipData.Item) obj;
                    Uri uri = item.getUri();
                    String name;
                    if (uri != null) {
                        // The resolver is consulted first; only if it yields no name is the URI
                        // string percent-decoded as UTF-8 and reduced to a file name.
                        name = ContentNameResolver.resolveName(resolver, uri);
                        if (name == null) {
                            name = FileUtil.getFileName(URLDecoder.decode(uri.toString(), "UTF-8"));
                        }
                    } else {
                        name = null;
                    }
                    // Reached both for items without a URI and when no name came from the URI; if
                    // text and HTML text are also absent the name stays null and sorts first.
                    if (name == null) {
                        CharSequence text = item.getText();
                        name = text != null ? text.toString() : null;
                    }
                    if (name == null) {
                        name = item.getHtmlText();
                    }
                    ClipData.Item item2 = (ClipData.Item) obj2;
                    Uri uri2 = item2.getUri();
                    String name2;
                    if (uri2 != null) {
                        name2 = ContentNameResolver.resolveName(resolver, uri2);
                        if (name2 == null) {
                            name2 = FileUtil.getFileName(URLDecoder.decode(uri2.toString(), "UTF-8"));
                        }
                    } else {
                        name2 = null;
                    }
                    if (name2 == null) {
                        CharSequence text2 = item2.getText();
                        name2 = text2 != null ? text2.toString() : null;
                    }
                    if (name2 == null) {
                        name2 = item2.getHtmlText();
                    }
                    return ComparisonsKt.compareValues(name, name2);
                }
                default: {
                    Map map = (Map) obj;
                    Map map2 = (Map) obj2;
                    IntentChooser chooser = (IntentChooser) this.target;
                    String packageName;
                    String label;
                    // A null map is treated as having an empty package and label, and missing keys
                    // become empty strings below, so the later equals and contains calls never see
                    // null.
                    if (map != null) {
                        packageName = (String) map.get("key_pkg");
                        label = (String) map.get("key_appLabel");
                    } else {
                        label = "";
                        packageName = "";
                    }
                    String packageName2;
                    String label2;
                    if (map2 != null) {
                        packageName2 = (String) map2.get("key_pkg");
                        label2 = (String) map2.get("key_appLabel");
                    } else {
                        label2 = "";
                        packageName2 = "";
                    }
                    if (packageName == null) {
                        packageName = "";
                    }
                    if (packageName2 == null) {
                        packageName2 = "";
                    }
                    // These use the default locale, unlike the root-locale lowercasing applied to
                    // file and app names.
                    String lowerLabel = label != null ? label.toLowerCase() : "";
                    String lowerLabel2 = label2 != null ? label2.toLowerCase() : "";
                    // The chooser's own package (this app) first, then apps whose label mentions files, then by package
                    if (packageName.equals(chooser.packageName) && !packageName.equals(packageName2)) {
                        return -1;
                    }
                    if (packageName2.equals(chooser.packageName) && !packageName.equals(packageName2)) {
                        return 1;
                    }
                    // Labels "File Manager" and "Gallery" give true and false, so the first entry
                    // gets -1; when both or neither match, package names decide in String order.
                    boolean firstIsFileApp = lowerLabel.contains("file") || lowerLabel.contains("文件");
                    boolean secondIsFileApp = lowerLabel2.contains("file") || lowerLabel2.contains("文件");
                    if (firstIsFileApp) {
                        if (!secondIsFileApp) {
                            return -1;
                        }
                    } else if (secondIsFileApp) {
                        return 1;
                    }
                    return packageName.compareTo(packageName2);
                }
            }
        } catch (UnsupportedEncodingException e) {
            // URLDecoder.decode with a charset name declares UnsupportedEncodingException although
            // UTF-8 is always supported; catching around the whole switch lets it leave compare,
            // which cannot declare checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged; at the
        // call site T is inferred as RuntimeException, so no throws clause is needed there, and
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
