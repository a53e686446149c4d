/*
 * Stand-in for Guava's Ordering under the name the callers use: compares through the real
 * Ordering, and reversed() is its reverse.
 */
package ordering;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public class Order implements Comparator<Object> {
    public final Ordering<Object> ordering;

    public Order(Ordering<Object> ordering) {
        this.ordering = ordering;
    }

    @Override
    public int compare(Object left, Object right) {
        return ordering.compare(left, right);
    }

    @Override
    public Order reversed() {
        return new Order(ordering.reverse());
    }
}
