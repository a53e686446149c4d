/*
 * Stand-in for Gson's JsonArray under the short name p_2 (the app carries a renamed copy of Gson's
 * tree): a holds the elements; w(index) is get. Like Gson's, t() is the string of a one-element
 * array.
 */
package ep;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public final class p_2 extends q_2 {
    public final ArrayList<q_2> a = new ArrayList<>();

    public q_2 w(int index) {
        return a.get(index);
    }

    @Override
    public String t() {
        if (a.size() == 1) {
            return a.get(0).t();
        }
        throw new IllegalStateException("Array must have size 1, but has size " + a.size());
    }

    @Override
    public JsonElement toGson() {
        JsonArray array = new JsonArray();
        for (q_2 element : a) {
            array.add(element.toGson());
        }
        return array;
    }
}
