/*
 * Compares list entries in one of three modes. Mode 0, mode 2 and any other value treat the
 * arguments as FileItem and order them only by the folder flag. Mode 1 treats them as cf4 values
 * and compares them according to a kind read from their g field. For list-valued entries mode 1
 * calls compare on each element pair, so elements are compared under the same mode and flag.
 */
package com.tellevo.file.file;

import dramerex.cf4;
import dramerex.pe4;
import dramerex.se4;
import dramerex.ws;
import dramerex.yv_2;

import cn.talbetor.greendao.FileItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class FileItemModeComparator implements Comparator<Object> {
    // 1 按值类型比较，其余按是否为文件夹比较
    public final int mode;

    // 为 true 时文件夹排在文件前面
    public final boolean descending;

    public FileItemModeComparator(int mode, boolean descending) {
        this.mode = mode;
        this.descending = descending;
    }

    @Override
    public final int compare(Object noname0, Object noname1) {

        switch (mode) {
            case 0: {
                FileItem fileItem0 =(FileItem) noname0;
                FileItem fileItem1 =(FileItem) noname1;

                // When descending is false, both keys are false and every pair compares equal.
                // When it is true, a file maps to true and a folder to false, and Boolean orders
                // false before true.
                Boolean noname = descending && !fileItem0.isDir();
                Boolean title = descending && !fileItem1.isDir();
                return noname.compareTo(title);
            }
            case 1: {
                int[] array = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1};
                int a = array[0];
                int b = array[1];
                int c = array[2];
                int d = array[3];
                int e = array[4];
                int f = array[5];
                int g = array[6];
                int h = array[7];
                int i = array[8];
                int mixed = ws.a(b & ~a | c, a & d | e, f, g) ^ h % i;
                cf4 value0 = (cf4) noname0;
                cf4 value1 = (cf4) noname1;
                // Both values must share the same g kind; a mismatch throws
                // IllegalArgumentException before any value is read.
                int kind = value0.g;
                if (kind != value1.g) {
                    throw new IllegalArgumentException();
                }
                int type = mixed + kind;
                try {
                    if (false) {
                        throw (yv_2) null;
                    }
                    if (kind == 0) {
                        throw null;
                    }
                    switch (type) {
                        case 1:
                            // This kind is accepted only when descending is true. It returns 1
                            // when the b() values differ and falls through to 0 when they match,
                            // and the f() kind further down works the same way.
                            if (!descending) {
                                throw new IllegalArgumentException();
                            }
                            if (value0.b() != value1.b()) {
                                return 1;
                            }
                            break;
                        case 2:
                            // This kind compares the c() longs in signed order, and the g() kind
                            // further down compares doubles with Double.compare.
                            return Long.compare(value0.c(), value1.c());
                        case 3: {
                            se4 bytes0 = value0.d();
                            se4 bytes1 = value1.d();
                            // Bytes are compared as unsigned values, position by position. When
                            // one array runs out the lengths decide, so {1,2} sorts before
                            // {1,2,0}, and {0xFF} sorts after {0x01,0x00} because 255 > 1.
                            int index0 = 0;
                            int index1 = 0;
                            while (true) {
                                byte[] data0 = bytes0.a;
                                if (index0 >= data0.length || index1 >= bytes1.a.length) {
                                    return Integer.compare(data0.length, bytes1.a.length);
                                }
                                int result = Integer.compare(bytes0.a(index0) & 0xff, bytes1.a(index1) & 0xff);
                                if (result != 0) {
                                    return result;
                                }
                                index0++;
                                index1++;
                            }
                        }
                        case 4: {
                            ArrayList list0 = value0.e();
                            ArrayList list1 = value1.e();
                            // Lists are compared element by element through this same compare, and
                            // the first nonzero result decides. A list that runs out first sorts
                            // earlier, and two lists that run out together are equal.
                            Iterator iterator0 = list0.iterator();
                            Iterator iterator1 = list1.iterator();
                            int result;
                            do {
                                if (!iterator0.hasNext()) {
                                    if (iterator1.hasNext()) {
                                        return -1;
                                    }
                                    return 0;
                                }
                                if (!iterator1.hasNext()) {
                                    return 1;
                                }
                                result = compare(iterator0.next(), iterator1.next());
                            } while (result == 0);
                            return result;
                        }
                        case 5:
                            if (!descending) {
                                throw new IllegalArgumentException();
                            }
                            if (value0.f() != value1.f()) {
                                return 1;
                            }
                            break;
                        case 6:
                            return Double.compare(value0.g(), value1.g());
                        default:
                            break;
                    }
                    return 0;
                } catch (yv_2 exception) {
                    throw new AssertionError(pe4.a(""), exception);
                }
            }

            case 2: {
                FileItem fileItem0 =(FileItem) noname0;
                FileItem fileItem1 =(FileItem) noname1;

                Boolean noname = descending && !fileItem0.isDir();
                Boolean title = descending && !fileItem1.isDir();
                return noname.compareTo(title);
            }
            // Unknown modes fall back to the same folder-flag order as modes 0 and 2.
            default: {
                FileItem fileItem0 =(FileItem) noname0;
                FileItem fileItem1 =(FileItem) noname1;

                Boolean noname = descending && !fileItem0.isDir();
                Boolean title = descending && !fileItem1.isDir();
                return noname.compareTo(title);
            }
        }
    }
}
