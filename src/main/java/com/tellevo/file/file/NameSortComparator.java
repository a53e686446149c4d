/*
 * Orders file items by a delegate FileItemComparator and, only on a tie, by name: ascending for
 * kind 0 and descending for any other kind. A name whose first character needs it is replaced by
 * its pinyin before comparing. When ignoreCase is set, both names are then lowercased in the root
 * locale. Null names pass through to RuleUtil.compareNullable.
 */
package com.tellevo.file.file;

import android.text.TextUtils;

import app.common.CharClassifier;

import cn.talbetor.greendao.FileItem;

import pinyin.PinyinConverter;

import app.crypto.misc.RuleUtil;

import java.util.Comparator;
import java.util.Locale;

public final class NameSortComparator implements Comparator {
    public final int kind;
    public final FileItemComparator delegate;
    /**
     * Applies to the tie-break names only, never to the delegate's comparison.
     */
    public final boolean ignoreCase;

    public NameSortComparator(FileItemComparator fileItemComparator, boolean bl, int n) {
        this.kind = n;
        this.delegate = fileItemComparator;
        this.ignoreCase = bl;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Ties are broken by name; names starting with a character that needs it are compared by their pinyin.
                int n2 = this.delegate.compare(object, object2);
                if (n2 == 0) {
                    String string = ((FileItem) object).getName();
                    // TextUtils.isEmpty guards the charAt(0) call, so empty and null names skip
                    // pinyin conversion.
                    if (!TextUtils.isEmpty(string) && CharClassifier.needsPinyin(string.charAt(0))) {
                        string = PinyinConverter.toPinyin(string);
                    }
                    // Lowercasing comes after the pinyin conversion, so the converter's output is
                    // lowercased too.
                    if (this.ignoreCase) {
                        string = string != null ? string.toLowerCase(Locale.ROOT) : null;
                    }
                    String string2 = ((FileItem) object2).getName();
                    if (!TextUtils.isEmpty(string2) && CharClassifier.needsPinyin(string2.charAt(0))) {
                        string2 = PinyinConverter.toPinyin(string2);
                    }
                    if (this.ignoreCase) {
                        string2 = string2 != null ? string2.toLowerCase(Locale.ROOT) : null;
                    }
                    n2 = RuleUtil.compareNullable(string, string2);
                }
                return n2;
            }
            default: {
                // Same as above, in reverse name order.
                int n = this.delegate.compare(object, object2);
                if (n == 0) {
                    // The reverse order comes from swapping operands: the second item's name is
                    // the left side, so "a" against "b" gives a positive result and b sorts first.
                    String string = ((FileItem) object2).getName();
                    if (!TextUtils.isEmpty(string) && CharClassifier.needsPinyin(string.charAt(0))) {
                        string = PinyinConverter.toPinyin(string);
                    }
                    if (this.ignoreCase) {
                        string = string != null ? string.toLowerCase(Locale.ROOT) : null;
                    }
                    String string4 = ((FileItem) object).getName();
                    if (!TextUtils.isEmpty(string4) && CharClassifier.needsPinyin(string4.charAt(0))) {
                        string4 = PinyinConverter.toPinyin(string4);
                    }
                    if (this.ignoreCase) {
                        string4 = string4 != null ? string4.toLowerCase(Locale.ROOT) : null;
                    }
                    n = RuleUtil.compareNullable(string, string4);
                }
                return n;
            }
        }
    }
}
