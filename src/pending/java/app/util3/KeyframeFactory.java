/*
 * Builds keyframe value wrappers from JSON by running KeyframeListParser with a chosen value
 * parser and scale, then tagging the list with a fixed int kind. The scale is 1.0 except for paths
 * and, on request, delayed scalars, which use ScreenUtils.density. createSplitKeyframes also
 * reconciles keyframes whose start and end arrays differ in length.
 */
package app.util3;

import com.airbnb.lottie.LottieComposition;

import java.util.ArrayList;
import java.util.Arrays;

import animation.KeyframeValue;
import animation.ScalableKeyframeValue;
import json.JsonEscapes;
import keyframe.Keyframe;
import model.ValueArray;
import parser.KeyframeListParser;
import parser.ValueParsers;
import parsing.DispatchParser;
public abstract class KeyframeFactory {

    public static KeyframeValue createScalarKeyframes(JsonEscapes json, LottieComposition composition) {
        return new KeyframeValue(0, KeyframeListParser.parse(json, composition, 1.0f, ValueParsers.SCALAR, false));
    }

    public static ScalableKeyframeValue createDelayedScalarKeyframes(JsonEscapes json, LottieComposition composition,
                                                                     boolean atDens) {
        // When atDens is true values are scaled by screen density; when false they are left
        // unscaled.
        return new ScalableKeyframeValue(18, KeyframeListParser.parse(json, composition, atDens ? ScreenUtils.density : 1.0f, ValueParsers.DELAYED_SCALAR, false));
    }

    public static KeyframeValue createSplitKeyframes(JsonEscapes json, LottieComposition composition,
            int startIndex) {
        // The parser is told which index to start from before the list is parsed.
        DispatchParser splitDimensionPathValueParser = new DispatchParser(8);
        splitDimensionPathValueParser.index = startIndex;
        ArrayList points = KeyframeListParser.parse(json, composition, 1.0f, splitDimensionPathValueParser, false);
        for (int i = 0; i < points.size(); i++) {
            Keyframe keyframe = (Keyframe) points.get(i);
            ValueArray start = (ValueArray) keyframe.startValue;
            ValueArray end = (ValueArray) keyframe.endValue;
            // Keyframes missing either end, or whose arrays already match in length, stay exactly
            // as parsed.
            if (start == null || end == null) {
                continue;
            }
            float[] startValues = start.values;
            float[] endValues = end.values;
            if (startValues.length == endValues.length) {
                continue;
            }
            // Merge both value sets into one sorted set without duplicates
            final float[] combined = new float[startValues.length + endValues.length];
            System.arraycopy(startValues, 0, combined, 0, startValues.length);
            System.arraycopy(endValues, 0, combined, startValues.length, endValues.length);
            Arrays.sort(combined);
            // lastValue starts as NaN, which compares unequal to every float, so the first sorted
            // value is always kept. For example, start [0, 0.5] and end [0, 0.3, 1] sort to [0, 0,
            // 0.3, 0.5, 1] and compact to [0, 0.3, 0.5, 1].
            float lastValue = Float.NaN;
            int newLength = 0;
            for (int j = 0; j < combined.length; j++) {
                float value = combined[j];
                if (value != lastValue) {
                    combined[newLength++] = value;
                    lastValue = combined[j];
                }
            }

            float[] newValues = Arrays.copyOfRange(combined, 0, newLength);
            // Both ends get the same merged values so their lengths match, and the rebuilt
            // keyframe replaces the old one at the same index.
            start = start.withValues(newValues);
            end = end.withValues(newValues);
            keyframe = new Keyframe(start, end);
            points.set(i, keyframe);
        }
        return new KeyframeValue(1, points);
    }

    public static KeyframeValue createTwoDimKeyframes(JsonEscapes json, LottieComposition composition) {
        return new KeyframeValue(2, KeyframeListParser.parse(json, composition, 1.0f, ValueParsers.TWO_DIM, false));
    }

    public static KeyframeValue createPathKeyframes(JsonEscapes json, LottieComposition composition) {
        // Path keyframes are density-scaled and pass true as the last parse flag.
        return new KeyframeValue(3, KeyframeListParser.parse(json, composition, ScreenUtils.density, ValueParsers.PATH, true));
    }
}
