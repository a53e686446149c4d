/*
 * Draws a progress indicator, either as a horizontal bar with a percentage label or as a circle of
 * two arcs with the percentage centered. The constructor reads styled attributes into the public
 * fields and builds three paints. onMeasure sizes the view from the minimum sizes and the text
 * size. onDraw recomputes the rectangles, the label and its position on every pass, then paints
 * the unreached part, the reached part and the text, in that order. setProgress accepts only
 * values from zero to the current max, setMax rejects negatives, and both request a redraw.
 */
package com.minolin.numberprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {

  public final Paint reachedPaint;
  public final Paint unreachedPaint;
  public final Paint textPaint;

  public float unreachedBarHeight;
  public float reachedBarHeight;
  public float numberTextSize;
  public int numberTextColor;
  public float textOffset;
  public int reachedBarColor;
  public int unreachedBarColor;
  /**
   * Gradient colors read from attributes; each stays 0 when its attribute is absent.
   */
  public int color1, color2, color3;
  /**
   * Stays null unless a gradient is configured, and then the reached bar uses its plain reached
   * color.
   */
  public int[] gradientColors = null;
  public final float[] gradientPositions = new float[]{0.0f, 0.8f, 1f};
  public final Shader.TileMode tileMode = Shader.TileMode.CLAMP;
  public float reachedBarCorner, unreachedBarCorner;
  public boolean reachedVisible = true, unreachedVisible = true, numberTextVisible = true;

  public final String suffix = "%";
  public final String prefix = "";

  private static final int DEFAULT_REACHED_COLOR = Color.rgb(66, 145, 241);
  private static final int DEFAULT_UNREACHED_COLOR = Color.rgb(204, 204, 204);
  private static final float DEFAULT_REACHED_BAR_HEIGHT = 1.5f;
  private static final float DEFAULT_UNREACHED_BAR_HEIGHT = 1.0f;
  private static final float DEFAULT_NUMBER_TEXT_SIZE = 10f;
  private static final int DEFAULT_NUMBER_TEXT_COLOR = DEFAULT_REACHED_COLOR;
  private static final float DEFAULT_TEXT_OFFSET = 3f;

  /**
   * Label string, its measured width and its baseline position, all recomputed in onDraw before
   * they are used.
   */
  public String text;
  public float textWidth;
  public float textY;
  public float textX;

  /**
   * In circle mode reachedRect also holds the square bounds that both arcs are drawn in.
   */
  public final RectF reachedRect = new RectF();
  public final RectF unreachedRect = new RectF();

  public boolean horizontal = true;

  public float minWidth = 24f;
  public float minHeight = 24f;

  /**
   * These fields are public, so the range checks in setMax and setProgress only apply to writes
   * that go through those setters.
   */
  public int max = 100;
  public int progress = 0;

  public NumberProgressBar(Context context) {
    this(context, null);
  }

  public NumberProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar);

    // setMax runs before setProgress so that the initial progress is checked against the
    // configured max rather than the default 100.
    setMax(ta.getInt(R.styleable.NumberProgressBar_maxValue, max));
    setProgress(ta.getInt(R.styleable.NumberProgressBar_currentValue, progress));

    minWidth = ta.getDimension(R.styleable.NumberProgressBar_minWidth, minWidth);
    minHeight = ta.getDimension(R.styleable.NumberProgressBar_minHeight, minHeight);

    reachedBarColor = ta.getColor(R.styleable.NumberProgressBar_reachedBarColor, DEFAULT_REACHED_COLOR);
    unreachedBarColor = ta.getColor(R.styleable.NumberProgressBar_unreachedBarColor, DEFAULT_UNREACHED_COLOR);
    numberTextColor = ta.getColor(R.styleable.NumberProgressBar_numberTextColor, DEFAULT_NUMBER_TEXT_COLOR);
    color1 = ta.getColor(R.styleable.NumberProgressBar_color1, color1);
    color2 = ta.getColor(R.styleable.NumberProgressBar_color2, color2);
    color3 = ta.getColor(R.styleable.NumberProgressBar_color3, color3);
    // the reached bar gets a gradient only when the second and third colors are set
    if (color2 != 0 && color3 != 0) {
      gradientColors = new int[]{color1, color2, color3};
    }
    reachedBarHeight = ta.getDimension(R.styleable.NumberProgressBar_reachedBarHeight, DEFAULT_REACHED_BAR_HEIGHT);
    unreachedBarHeight = ta.getDimension(R.styleable.NumberProgressBar_unreachedBarHeight, DEFAULT_UNREACHED_BAR_HEIGHT);
    numberTextSize = ta.getDimension(R.styleable.NumberProgressBar_numberTextSize, DEFAULT_NUMBER_TEXT_SIZE);
    numberTextColor = ta.getColor(R.styleable.NumberProgressBar_numberTextColor, DEFAULT_NUMBER_TEXT_COLOR);
    textOffset = ta.getDimension(R.styleable.NumberProgressBar_textOffset, DEFAULT_TEXT_OFFSET);
    reachedBarCorner = ta.getDimension(R.styleable.NumberProgressBar_reachedBarCorner, reachedBarCorner);
    unreachedBarCorner = ta.getDimension(R.styleable.NumberProgressBar_unreachedBarCorner, unreachedBarCorner);

    // Any nonzero attribute value hides the number text; 0 keeps it visible.
    int textVisible = ta.getInt(R.styleable.NumberProgressBar_numberTextVisibility, 0);
    if (textVisible != 0) {
      numberTextVisible = false;
    }

    // Any nonzero shape value switches to circle mode.
    int shape = ta.getInt(R.styleable.NumberProgressBar_progressBarShape, 0);
    if (shape != 0) {
      horizontal = false;
    }

    ta.recycle();

    reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    reachedPaint.setColor(reachedBarColor);

    unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    unreachedPaint.setColor(unreachedBarColor);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(numberTextColor);
    textPaint.setTextSize(numberTextSize);

  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width, height;

    if (horizontal) {
      // Horizontal height is the largest of both bar heights, the text size and the minimum
      // height, so the label always fits vertically.
      width = (int) Math.max(minWidth, numberTextSize);
      height = (int) Math.max(Math.max(reachedBarHeight, unreachedBarHeight), Math.max(numberTextSize, minHeight));
    } else {
      width = (int) Math.max(minWidth, numberTextSize);
      height = (int) Math.max(minHeight, numberTextSize);
    }

    // Padding is added before resolveSizeAndState so the parent's measure spec constrains the full
    // size, not just the content.
    width += getPaddingLeft() + getPaddingRight();
    height += getPaddingTop() + getPaddingBottom();

    width = resolveSizeAndState(width, widthMeasureSpec, 0);
    height = resolveSizeAndState(height, heightMeasureSpec, 0);
    setMeasuredDimension(width, height);
  }

  @Override public final void onDraw(Canvas canvas) {
    if (horizontal) {
      if (numberTextVisible) {
        updateText();
        if (getProgress() == 0) {
          // With zero progress no reached bar is drawn and the label starts at the left padding.
          reachedVisible = false;
          textX = getPaddingLeft();
        } else {
          reachedVisible = true;
          reachedRect.left = getPaddingLeft();
          reachedRect.top = getHeight() / 2 - reachedBarHeight / 2f;
          // Reached length is the content width scaled by progress/max, shortened by textOffset to
          // leave a gap before the label. Example: width 200, paddings 10, max 100, progress 50,
          // offset 3 gives 180/100*50 - 3 + 10 = 97, and the text then starts at x 100.
          reachedRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() * 1.0f) * getProgress() - textOffset + getPaddingLeft();
          reachedRect.bottom = getHeight() / 2 + reachedBarHeight / 2f;
          textX = reachedRect.right + textOffset;
        }

        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centered on the middle of the view.
        textY = getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2f;
        // If the label would run past the right padding, it is pinned to end at that edge and the
        // reached bar is cut back to keep the gap.
        if (textX + textWidth >= getWidth() - getPaddingRight()) {
          textX = getWidth() - getPaddingRight() - textWidth;
          reachedRect.right = textX - textOffset;
        }
        float unreachedRectLeft = textX + textWidth + textOffset;

        // The unreached bar is skipped when there is no room left after the label and its gap.
        if (unreachedRectLeft >= getWidth() - getPaddingRight()) {
          unreachedVisible = false;
        } else {
          unreachedVisible = true;
          unreachedRect.left = unreachedRectLeft;
          unreachedRect.top = getHeight() / 2f - unreachedBarHeight / 2f;
          unreachedRect.right = getWidth() - getPaddingRight();
          unreachedRect.bottom = getHeight() / 2f + unreachedBarHeight / 2f;
        }
      } else {
        reachedRect.left = getPaddingLeft();
        reachedRect.top = getHeight() / 2f - reachedBarHeight / 2f;
        reachedRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() * 1.0f) * getProgress() + getPaddingLeft();
        reachedRect.bottom = getHeight() / 2f + reachedBarHeight / 2f;

        // Without a label the unreached bar starts exactly where the reached one ends.
        unreachedRect.left = reachedRect.right;
        unreachedRect.top = getHeight() / 2f - unreachedBarHeight / 2f;
        unreachedRect.right = getWidth() - getPaddingRight();
        unreachedRect.bottom = getHeight() / 2f + unreachedBarHeight / 2f;
      }
    } else {
      // circle shape: reachedRect holds the bounds of the arcs
      unreachedVisible = true;
      if (getWidth() >= getHeight()) {
        // The bounds form a square centered on the shorter side, inset by the unreached stroke
        // width so that the stroke stays inside the view.
        reachedRect.left = getWidth() / 2 - getHeight() / 2 + unreachedBarHeight;
        reachedRect.top = getPaddingTop() + unreachedBarHeight;
        reachedRect.right = getWidth() / 2 + getHeight() / 2 - unreachedBarHeight;
        reachedRect.bottom = getHeight() - getPaddingBottom() - unreachedBarHeight;
      } else {
        reachedRect.left = getPaddingLeft() + unreachedBarHeight;
        reachedRect.top = getHeight() / 2 - getWidth() / 2 + unreachedBarHeight;
        reachedRect.right = getWidth() - getPaddingRight() - unreachedBarHeight;
        reachedRect.bottom = getHeight() / 2 + getWidth() / 2 - unreachedBarHeight;
      }
    }

    //draw unreached bar
    if (unreachedVisible) {
      if (horizontal) {
        if (textOffset > 0) {
          canvas.drawRect(unreachedRect, unreachedPaint);
        } else {
          canvas.drawRoundRect(unreachedRect, unreachedBarCorner, unreachedBarCorner, unreachedPaint);
        }
      } else {
        unreachedPaint.setStyle(Paint.Style.STROKE);
        unreachedPaint.setStrokeWidth(unreachedBarHeight);
        canvas.drawArc(reachedRect, -90, 360, false, unreachedPaint);
      }
    }

    //draw reached bar
    if (reachedVisible) {
      if (horizontal) {
        if (gradientColors != null) {
          // The gradient spans the whole measured width from x 0, with stops at 0, 0.8 and 1, so a
          // short bar shows only the start of the colors.
          Shader gradient = new LinearGradient(0, 0, getMeasuredWidth(),
              0, gradientColors,
              gradientPositions, tileMode);
          reachedPaint.setShader(gradient);
        }
        if (textOffset > 0) {
          canvas.drawRoundRect(reachedRect, reachedBarCorner, reachedBarCorner, reachedPaint);
        } else {
          canvas.drawRect(reachedRect, reachedPaint);
        }
      } else {
        reachedPaint.setStrokeWidth(reachedBarHeight);
        reachedPaint.setStyle(Paint.Style.STROKE);
        // The sweep starts at -90 degrees (the top) and is progress/max of a full turn. Example:
        // progress 25, max 100 gives 90 degrees. A max of 0 draws nothing.
        canvas.drawArc(reachedRect, -90, getMax() == 0 ? 0f : getProgress() * 360 / getMax() * 1.0f, false, reachedPaint);
      }
    }
    //draw number text
    if (numberTextVisible) {
      updateText();
      if (horizontal) {
        canvas.drawText(text, textX, textY, textPaint);
      } else {
        // In circle mode the label is centered horizontally by the text alignment and vertically
        // by the same baseline shift used for the bar.
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
      }
    }
  }

  /**
   * update the text of number text view.
   */
  public final void updateText() {
    // Percent uses integer division, so it rounds down: progress 37 of max 200 gives 3700/200 =
    // 18, shown as "18%". A max of 0 shows 0.
    text = prefix + String.format("%d", getMax() == 0 ? 0 : getProgress() * 100 / getMax()) + suffix;
    // The width is cached so that onDraw can clamp the label and place the unreached bar after it.
    textWidth = textPaint.measureText(text);
  }

  public int getMax() {
    return max;
  }

  public int getProgress() {
    return progress;
  }

  /**
   * Negative values are ignored. Lowering max does not change the current progress.
   */
  public void setMax(int maxValue) {
    if (maxValue < 0) {
      return;
    }
    max = maxValue;
    invalidate();
  }

  public void setProgress(int value) {
    // Values outside 0..max are ignored silently, with no redraw.
    if (value <= getMax() && value >= 0) {
      progress = value;
      invalidate();
    }
  }
}
