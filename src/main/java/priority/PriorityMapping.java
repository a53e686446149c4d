/*
 * Maps Priority constants to persisted ints and back: the static block fills the forward HashMap,
 * then builds the reverse SparseArray from it, so both directions agree.
 */
package priority;

import dramerex.ErrorMessages;

import android.util.SparseArray;

import java.util.HashMap;

import transport.Priority;

/**
 * A single mapping between a priority constant and a persisted int.
 */
public abstract class PriorityMapping {

  public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
  public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

  static {
    // The default priority.
    priorityToValue.put(Priority.DEFAULT, 0);

    priorityToValue.put(Priority.VERY_LOW, 1);

    priorityToValue.put(Priority.HIGHEST, 2);

    // HashMap iteration order is unspecified, but SparseArray.append still handles keys that
    // arrive out of order.
    for (Priority priority : priorityToValue.keySet()) {
      valueToPriority.append(priorityToValue.get(priority), priority);
    }
  }

  public static int getValue(Priority priority) {
    Integer result = priorityToValue.get(priority);
    if (result == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return result;
  }

  public static Priority getPriority(int value) {
    Priority result = valueToPriority.get(value);
    if (result == null) {
      // Only 0, 1 and 2 are mapped; an int such as 3 raises IllegalArgumentException instead of
      // returning null.
      throw new IllegalArgumentException(ErrorMessages.concat(value, "Unknown Priority for value "));
    }
    return result;
  }
}
