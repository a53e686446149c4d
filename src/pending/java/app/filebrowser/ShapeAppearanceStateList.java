package app.filebrowser;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds corner values keyed by view state sets. A value is looked up by the first state set that
 * matches the given state; a default value is used when nothing matches.
 */
public final class ShapeAppearanceStateList {
  public int size;
  public int[][] stateSets = new int[10][];
  public CornerSpec[] shapes = new CornerSpec[10];
  public CornerSpec defaultShape;

  /**
   * The wildcard set matches every state, so this shape is returned for any state.
   */
  public static ShapeAppearanceStateList createConstant(
      CornerSpec shape) {
    ShapeAppearanceStateList list = new ShapeAppearanceStateList();
    list.addStateShape(StateSet.WILD_CARD, shape);
    return list;
  }

  public final void addStateShape(
      @NonNull int[] stateSet, @NonNull CornerSpec shape) {
    // The first shape added, and any shape with an empty state set, becomes the default.
    if (size == 0 || stateSet.length == 0) {
      defaultShape = shape;
    }
    // Both arrays grow together by 10 slots, keeping indexes paired.
    if (size >= stateSets.length) {
      int newSize = size + 10;
      int[][] newStateSets = new int[newSize][];
      System.arraycopy(stateSets, 0, newStateSets, 0, size);
      stateSets = newStateSets;

      CornerSpec[] newSlides = new CornerSpec[newSize];
      System.arraycopy(shapes, 0, newSlides, 0, size);
      shapes = newSlides;
    }
    stateSets[size] = stateSet;
    shapes[size] = shape;
    size++;
  }

  /**
   * Returns the shape of the first state set matching the given state. If none matches, the
   * shape of the first state set matching the wildcard is returned, and failing that the default
   * shape.
   *
   * @param stateSet The current state to get the shape for.
   * @return The shape.
   */
  @NonNull
  public final CornerSpec getShape(@NonNull int[] stateSet) {
    // The first match wins, so entries added earlier take priority.
    int index = -1;
    for (int i = 0; i < size; i++) {
      if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
        index = i;
        break;
      }
    }
    if (index < 0) {
      // Unable to find a matching state set. Use the wildcard state set instead.
      for (int i = 0; i < size; i++) {
        if (StateSet.stateSetMatches(stateSets[i], StateSet.WILD_CARD)) {
          index = i;
          break;
        }
      }
    }
    return index < 0 ? defaultShape : shapes[index];
  }

  public final void inflate(
      @NonNull Context context,
      @NonNull XmlResourceParser parser,
      @NonNull AttributeSet attributeSet,
      @Nullable Resources.Theme theme)
      throws IOException, XmlPullParserException {
    // Only direct child tags are read, and the loop stops at the end tag of the element that
    // encloses them.
    int depth = parser.getDepth() + 1;
    int type;
    while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
        && ((parser.getDepth() >= depth) || type != XmlPullParser.END_TAG)) {
      if (type != XmlPullParser.START_TAG || parser.getDepth() > depth) {
        continue;
      }
      if (parser.getName().equals("item")) {
        Resources res = context.getResources();
        TypedArray a = theme == null
            ? res.obtainAttributes(attributeSet, R.styleable.ShapeAppearance)
            : theme.obtainStyledAttributes(attributeSet, R.styleable.ShapeAppearance, 0, 0);
        // An item without a corner size gets a fixed corner of 0.
        CornerSpec shape = CloudUiState.readCornerSpec(
            a, R.styleable.ShapeAppearance_cornerSize, new FixedCorner(0.0f));
        a.recycle();

        int numAttributes = attributeSet.getAttributeCount();
        int[] stateSet = new int[numAttributes];
        int index = 0;
        for (int i = 0; i < numAttributes; ++i) {
          int attrResId = attributeSet.getAttributeNameResource(i);

          // Treat all attributes other than the corner size as part of this item's state set
          if (attrResId != R.attr.cornerSize) {
            boolean value = attributeSet.getAttributeBooleanValue(i, false);
            // A true attribute adds its resource id and a false one adds the negative id, which
            // StateSet matches as a state that must not be set.
            stateSet[index++] = value ? attrResId : -attrResId;
          }
        }

        // The array is cut to the attributes actually stored, since cornerSize takes no slot.
        stateSet = StateSet.trimStateSet(stateSet, index);
        addStateShape(stateSet, shape);
      }
    }
  }
}
