package app.filebrowser2;

import static org.junit.Assert.assertEquals;

import app.records.SortRecord;
import cn.talbetor.greendao.FileItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSortComparatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static FileItem item(String name, boolean dir, long sortTag) {
        FileItem item = new FileItem();
        item.setName(name);
        item.setIsDirectory(dir);
        item.setSortTag(sortTag);
        return item;
    }

    private static List<String> names(List<FileItem> items) {
        List<String> names = new ArrayList<>();
        for (FileItem item : items) names.add(item.getName());
        return names;
    }

    @Test
    public void ordersFileItemsByNameFoldersFirstAndSortTagDescending() {
        List<FileItem> items = new ArrayList<>(Arrays.asList(
            item("b.txt", false, 1), item("a", true, 3), item("c.txt", false, 2), item("d", true, 0)));
        items.sort(new FileSortComparator(4));
        assertEquals(Arrays.asList("a", "b.txt", "c.txt", "d"), names(items));
        items.sort(new FileSortComparator(5));
        assertEquals(Arrays.asList("a", "d", "b.txt", "c.txt"), names(items));
        items.sort(new FileSortComparator(8));
        assertEquals(Arrays.asList("a", "c.txt", "b.txt", "d"), names(items));
    }

    @Test
    public void ordersFilesLargestFirstAndRecordsByRank() throws Exception {
        File small = folder.newFile("small");
        File big = folder.newFile("big");
        Files.write(small.toPath(), new byte[3]);
        Files.write(big.toPath(), new byte[30]);
        List<File> files = new ArrayList<>(Arrays.asList(small, big));
        files.sort(new FileSortComparator(0));
        assertEquals(Arrays.asList(big, small), files);

        FileSortComparator byRank = new FileSortComparator(9);
        assertEquals(0, byRank.compare(new SortRecord("k", 5), new SortRecord("k", 1)));
        assertEquals(-1, byRank.compare(new SortRecord("a", 1), new SortRecord("b", 5)));
        assertEquals(1, byRank.compare(new SortRecord("a", 5), new SortRecord("b", 1)));
    }

    @Test
    public void recordsOfEqualRankCompareAlikeBothWays() {
        FileSortComparator byRank = new FileSortComparator(9);
        SortRecord a = new SortRecord("a", 2);
        SortRecord b = new SortRecord("b", 2);
        assertEquals(-Integer.signum(byRank.compare(b, a)), Integer.signum(byRank.compare(a, b)));
    }
}
