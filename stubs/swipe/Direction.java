/*
 * Stand-in for CardStackView's Direction (com.yuyakaido.android.cardstackview, not served) under the
 * package the app's card stack copy uses: the four swipe directions, and the usual sets of them.
 */
package swipe;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
    public static final List<Direction> VERTICAL = Arrays.asList(Top, Bottom);
    public static final List<Direction> FREEDOM = Arrays.asList(values());
}
