package com.tellevo.file.file;

import static org.junit.Assert.assertNotEquals;

import cn.talbetor.greendao.FileItem;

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

}
