// Stand-in for Universal Image Loader's fuzzy memory cache key comparator under its short name: two keys are equal
// when they are the same up to their last "_" (the same image at another size).
package a40;

import java.util.Comparator;

public final class a_2 implements Comparator<String> {
    @Override
    public int compare(String key1, String key2) {
        return key1.substring(0, key1.lastIndexOf('_')).compareTo(key2.substring(0, key2.lastIndexOf('_')));
    }
}
