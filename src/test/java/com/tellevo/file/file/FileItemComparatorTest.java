package com.tellevo.file.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import cn.talbetor.greendao.FileItem;
import dramerex.cf4;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The file lists' comparators on plain items. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FileItemComparatorTest {
    private static FileItem file(String name) {
        FileItem item = new FileItem();
        item.setName(name);
        item.setIsDirectory(false);
        return item;
    }

    @Test
    public void namesWithTheHanCharacterJustPastTheOrderTableCompare() {
        FileItemComparator byName = new FileItemComparator(0, true);
        assertNotEquals(0, byName.compare(file("\u9FA6"), file("\u4E00")));
    }

    @Test
    public void modeOneComparesTwoIntegerValues() {
        cf4 one = new cf4();
        cf4 two = new cf4();
        one.g = two.g = 2;
        one.number = 1;
        two.number = 2;
        assertEquals(-1, new FileItemModeComparator(1, true).compare(one, two));
    }
}
