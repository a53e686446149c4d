/*
 * Orders FileItem objects for a file list in one of two roles. Built from a sort type and a
 * direction, it compares by name, modified time, size or format, and breaks ties with folder,
 * hidden and name rules. Built from a delegate comparator and a key kind, it is one link of a
 * chain: the delegate decides first, and this link compares its own key only on a tie, so chains
 * are built by nesting instances. Both roles cast their arguments to FileItem, and the name rules
 * rely on CharClassifier and SortKeyConverter to place Han characters.
 */
package com.tellevo.file.file;

import dramerex.g_2;

import android.text.TextUtils;

import charclass.CharClassifier;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.vFISHv;

import sortkey.SortKeyConverter;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

public final class FileItemComparator implements Comparator<Object> {

    /**
     * In the sort-type role, true means ascending, and every branch below flips the sign of its
     * result when it is false.
     */
    public final boolean is_ascending;
    /**
     * Zero selects the name order. Any other value goes through g_2.z, whose result picks the
     * order.
     */
    public final int sort_type;
    // A step of FileListSorter's chains: delegate first, then on a tie the key kind picks; null in the sort-type role
    public final Comparator delegate;
    /**
     * Picks the chain link's key in compareThen. It is -1 in the sort-type role, where it is never
     * read.
     */
    public final int kind;

    /**
     * Sort-type role: with no delegate, compare goes straight to the sort_type branches.
     */
    public FileItemComparator(int sort_type, boolean is_ascending) {
        this.sort_type = sort_type;
        this.is_ascending = is_ascending;
        this.delegate = null;
        this.kind = -1;
    }

    // is_ascending holds the flag: ignoreCase for kinds 2, 5 and 9, ascending for the rest
    public FileItemComparator(Comparator delegate, boolean flag, int kind) {
        this.sort_type = 0;
        this.is_ascending = flag;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final int compare(Object arg1, Object arg2) {
        // A delegate marks the chain role, which skips all of the sort-type logic below.
        if (this.delegate != null) {
            return compareThen(arg1, arg2);
        }
        FileItem fileItem1 = (FileItem) arg1;
        FileItem fileItem2 = (FileItem) arg2;

// compareTo() 方法的返回值：
// 0 - 相等
// -1 - 左小于右
// 1 - 左大于右

        int compare_type = 0;
        int sort_type = this.sort_type;
        // g_2.z results 1 to 4 select name, time, size and format. Any other result, like
        // sort_type 0, falls back to the name order, so compare_type always ends up between 1 and
        // 4.
        if (sort_type != 0) {
            int type = g_2.z(sort_type);
            if (type == 1) {
                compare_type = 1;
            } else if (type == 2) {
                compare_type = 2;
            } else if (type == 3) {
                compare_type = 3;
            } else if (type == 4) {
                compare_type = 4;
            } else {
                compare_type = 1;
            }
        } else {
            compare_type = 1;
        }

        boolean arg1_is_folder = fileItem1.isDir();
        boolean arg2_is_folder = fileItem2.isDir();
        boolean is_ascending = this.is_ascending;


        //// Sort By File Name
        if (compare_type == 1) {
            // Before any name is read, folders come before files when ascending and after them
            // when descending.
            if (arg1_is_folder && !arg2_is_folder) {
                return is_ascending ? -1 : 1;
            } else if (!arg1_is_folder && arg2_is_folder) {
                return is_ascending ? 1 : -1;
            }

            // Among items of the same kind, hidden ones come first when ascending.
            boolean is_hidden1 = fileItem1.isHidden();
            boolean is_hidden2 = fileItem2.isHidden();
            if (is_hidden1 && !is_hidden2) {
                return is_ascending ? -1 : 1;
            } else if (!is_hidden1 && is_hidden2) {
                return is_ascending ? 1 : -1;
            }

            String name1 = fileItem1.getName();
            String name2 = fileItem2.getName();

            // 空值处理
            if (TextUtils.isEmpty(name1) && !TextUtils.isEmpty(name2)) {
                return is_ascending ? -1 : 1;
            } else if (TextUtils.isEmpty(name2) && !TextUtils.isEmpty(name1)) {
                return is_ascending ? 1 : -1;
            } else if (name1 == null && name2 == null) {
                return 0;
            }

            // 首次使用前初始化汉字排序表
            if (!CharClassifier.initialized) {
                vFISHv instance = vFISHv.getInstance();
                CharClassifier.init(instance);
            }

            int min_len = Math.min(name1.length(), name2.length());
            int same_key_index = -1;
            // Walks the shared prefix and decides at the first position where the characters
            // differ. Equal characters are skipped without any lookup.
            for (int index = 0; index < min_len; index++) {
                char char1 = name1.charAt(index);
                char char2 = name2.charAt(index);
                if (char1 == char2) {
                    continue;
                }
                boolean is_han1 = CharClassifier.isHan(char1);
                boolean is_han2 = CharClassifier.isHan(char2);
                // 升序时汉字排在非汉字后面
                if (is_han1 && !is_han2) {
                    return is_ascending ? 1 : -1;
                } else if (!is_han1 && is_han2) {
                    return is_ascending ? -1 : 1;
                }
                // Two differing non-Han characters are compared as one-character strings through
                // p00.u_2.j.
                if (!is_han1) {
                    return p00.u_2.j(String.valueOf(char1), String.valueOf(char2)) * (is_ascending ? 1 : -1);
                }

                // 两个都是汉字时，先按表中的顺序比较（表从 0x4E00 开始）
                int code_point1 = name1.codePointAt(index);
                int code_point2 = name2.codePointAt(index);
                int[] table = CharClassifier.table;
                // The table covers code points from 0x4E00 up to 0x4E00 + table.length - 1, so
                // 0x4E01, for example, reads table[1]. A character outside that range, or a
                // missing table, falls through to the per-character sort keys.
                if (table != null && code_point1 != code_point2 && code_point1 < table.length + 0x4E00
                        && 0x4E00 <= code_point1 && code_point2 < table.length + 0x4E00 && 0x4E00 <= code_point2) {
                    int order1 = table[code_point1 - 0x4E00];
                    int[] table2 = CharClassifier.table;
                    return g00.k_2.i(order1, table2[code_point2 - 0x4E00]) * (is_ascending ? 1 : -1);
                }

                String key1 = SortKeyConverter.toSortKeyChar(char1);
                String key2 = SortKeyConverter.toSortKeyChar(char2);
                // Only a differing sort key decides. When the keys match, the position is recorded
                // and the loop moves on to the next character.
                if (key1 != null && !key1.equals(key2)) {
                    return p00.u_2.j(key1, key2) * (is_ascending ? 1 : -1);
                }
                same_key_index = index;
            }

            // -1 means no differing position was found, so one name is a prefix of the other. For
            // "ab" and "abc" the loop ends after two equal characters, and the lengths 2 and 3 go
            // to g00.k_2.i.
            if (same_key_index == -1 && name1.length() != name2.length()) {
                return g00.k_2.i(name1.length(), name2.length()) * (is_ascending ? 1 : -1);
            }
            // Otherwise the whole names are compared by sort key. The raw names decide only when
            // the keys match or the first key is null.
            String sort_key1 = SortKeyConverter.toSortKey(name1);
            String sort_key2 = SortKeyConverter.toSortKey(name2);
            if (sort_key1 != null && !sort_key1.equals(sort_key2)) {
                return p00.u_2.j(sort_key1, sort_key2) * (is_ascending ? 1 : -1);
            } else {
                return p00.u_2.j(name1, name2) * (is_ascending ? 1 : -1);
            }
        } else if (compare_type == 2) {
            // 时间排序
            Long last_modified1 = fileItem1.getLastModified();
            Long last_modified2 = fileItem2.getLastModified();
            // A missing modified time sorts first when ascending, and two missing times count as
            // equal.
            if (last_modified1 == null && last_modified2 == null) {
                return 0;
            } else if (last_modified1 == null) {
                return is_ascending ? -1 : 1;
            } else if (last_modified2 == null) {
                return is_ascending ? 1 : -1;
            } else {
                return is_ascending ? last_modified1.compareTo(last_modified2) : -1 * last_modified1.compareTo(last_modified2);
            }
        } else if (compare_type == 3) {
            // 大小排序
            Long length1 = fileItem1.getLength();
            Long length2 = fileItem2.getLength();

            // Missing sizes sort first when ascending, as in the time order.
            if (length1 == null && length2 == null) {
                return 0;
            } else if (length1 == null) {
                return is_ascending ? -1 : 1;
            } else if (length2 == null) {
                return is_ascending ? 1 : -1;
            } else {
                // Equal sizes reuse the name order's folder and hidden rules, then compare the
                // names ignoring case.
                if (length1.longValue() == length2.longValue()) {
                    // 升序时文件夹排前面
                    if (arg1_is_folder && !arg2_is_folder) {
                        return is_ascending ? -1 : 1;
                    } else if (!arg1_is_folder && arg2_is_folder) {
                        return is_ascending ? 1 : -1;
                    }

                    boolean is_hidden1 = fileItem1.isHidden();
                    boolean is_hidden2 = fileItem2.isHidden();
                    if (is_hidden1 && !is_hidden2) {
                        return is_ascending ? -1 : 1;
                    } else if (!is_hidden1 && is_hidden2) {
                        return is_ascending ? 1 : -1;
                    }

                    String name1 = fileItem1.getName();
                    String name2 = fileItem2.getName();

                    // 空值处理
                    if (TextUtils.isEmpty(name1)) {
                        return is_ascending ? -1 : 1;
                    } else if (TextUtils.isEmpty(name2)) {
                        return is_ascending ? 1 : -1;
                    } else {
                        return name1.compareToIgnoreCase(name2);
                    }
                } else {
                    return is_ascending ? length1.compareTo(length2) : -1 * (length1.compareTo(length2));
                }
            }
        } else if (compare_type == 4) {
            // 格式排序
            Integer suffix1 = fileItem1.getSuffix();
            Integer suffix2 = fileItem2.getSuffix();

            // A missing suffix counts as -1, which puts it before any non-negative suffix when
            // ascending.
            if (suffix1 == null) {
                suffix1 = -1;
            }
            if (suffix2 == null) {
                suffix2 = -1;
            }

            int result = is_ascending ? 1 * (suffix1.compareTo(suffix2)) : -1 * (suffix1.compareTo(suffix2));
            // The suffix result is used only when the suffixes differ and the items are not both
            // folders. Otherwise the names decide.
            if ((arg1_is_folder && arg2_is_folder) || suffix1.intValue() == suffix2.intValue()) {
                // 同时为文件夹或同类类型时,按文件名排序

                String name1 = fileItem1.getName();
                String name2 = fileItem2.getName();

                // An empty or null name becomes a single space, so charAt(0) below always has a
                // character to read.
                if (name1 == null || name1.length() < 1) {
                    name1 = " ";
                }
                if (name2 == null || name2.length() < 1) {
                    name2 = " ";
                }

                // 升序时首字符为汉字的排在前面
                boolean is_first_char_han1 = SortKeyConverter.isHan(name1.charAt(0));
                boolean is_first_char_han2 = SortKeyConverter.isHan(name2.charAt(0));
                if (is_first_char_han1 && !is_first_char_han2) {
                    return is_ascending ? -1 : 1;
                } else if (!is_first_char_han1 && is_first_char_han2) {
                    return is_ascending ? 1 : -1;
                }

                // Sort keys are compared ignoring case. The raw names are compared with case only
                // when the keys match or the first key is null.
                String sort_key1 = SortKeyConverter.toSortKey(name1);
                String sort_key2 = SortKeyConverter.toSortKey(name2);

                if (sort_key1 != null && !sort_key1.equals(sort_key2)) {
                    return is_ascending ? 1 * sort_key1.compareToIgnoreCase(sort_key2) : -1 * sort_key1.compareToIgnoreCase(sort_key2);
                } else {
                    return is_ascending ? 1 * name1.compareTo(name2) : -1 * name1.compareTo(name2);
                }
            } else {
                return result;
            }
        } else {
            return 0;
        }
    }

    // The chain step: on a delegate tie, one key. Kinds 10, 0, 1, 2 serve the time sort, 3, 4, 5 the
    // type sort, 6 the name sort and 7, 8, 9 the size sort; each chain ends with the name.
    private int compareThen(Object arg1, Object arg2) {
        // A nonzero delegate result always wins, so this link's key matters only for items that
        // all earlier links consider equal.
        int result = this.delegate.compare(arg1, arg2);
        if (result != 0) {
            return result;
        }
        FileItem fileItem1 = (FileItem) arg1;
        FileItem fileItem2 = (FileItem) arg2;
        switch (this.kind) {
            case 10:
                // The time sort's key
                return directed(fileItem1.getLastModified(), fileItem2.getLastModified());
            case 0:
                // Inferred: the second time key, after the modified time
                return directed(fileItem1.getCreatedTime(), fileItem2.getCreatedTime());
            case 3:
                // The type sort's key after the content type: the format, as the sort-type role uses
                return directed(fileItem1.getSuffix(), fileItem2.getSuffix());
            case 7:
                // The size sort's key
                return directed(fileItem1.getLength(), fileItem2.getLength());
            case 1:
            case 4:
            case 6:
            case 8:
                // Inferred: the same step in every chain, after hidden and before the name; ascending puts
                // names starting with a Han character after the others, as the sort-type role's name order does
                return directed(startsWithHan(fileItem1.getName()), startsWithHan(fileItem2.getName()));
            default:
                // Kinds 2, 5 and 9: the name, ascending, without case when ignoreCase
                return ComparisonsKt.compareValues(nameKey(fileItem1.getName()), nameKey(fileItem2.getName()));
        }
    }

    /**
     * Kotlin's compareValues orders null before any non-null value. Items missing a key therefore
     * come first when ascending and last when descending.
     */
    private int directed(Comparable key1, Comparable key2) {
        int result = ComparisonsKt.compareValues(key1, key2);
        return this.is_ascending ? result : -result;
    }

    /**
     * A null or empty name counts as not starting with a Han character.
     */
    private static boolean startsWithHan(String name) {
        return !TextUtils.isEmpty(name) && CharClassifier.isHan(name.charAt(0));
    }

    /**
     * A name whose first character CharClassifier flags is replaced by its whole-name sort key.
     * When the flag is set, the key is lowercased with Locale.ROOT, so case folding does not
     * depend on the device locale. The name link never flips its sign, so every chain ends with an
     * ascending name.
     */
    private String nameKey(String name) {
        if (!TextUtils.isEmpty(name) && CharClassifier.needsSortKey(name.charAt(0))) {
            name = SortKeyConverter.toSortKey(name);
        }
        if (this.is_ascending && name != null) {
            name = name.toLowerCase(Locale.ROOT);
        }
        return name;
    }
}
