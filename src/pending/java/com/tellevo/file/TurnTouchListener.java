/*
 * Drives a page-curl turn on the Turn's PageView from touch events. On press it picks the corner
 * nearest the finger, renders the current page to the front canvas, then advances or rewinds the
 * renderer and renders the neighbouring page to the back canvas. At the end or start of the text
 * it refuses the gesture by returning false. Moves update the touch point and redraw; release
 * either animates the page off screen with the view's Scroller or snaps it back to the corner. All
 * state lives on the Turn's view and renderer.
 */
package com.tellevo.file;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.io.IOException;

import pageturn.PageRenderer;
import pageturn.PageView;

public final class TurnTouchListener implements View.OnTouchListener {
    public final Turn turn;

    public TurnTouchListener(Turn turn) {
        this.turn = turn;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        final Turn context = turn;

        {
            // Events for any other view are not handled and return false.
            if (v == context.view) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Scroller scroller = context.view.scroller;
                    if (!scroller.isFinished()) {
                        // Stops a flip still animating, so the new gesture starts from a resting
                        // page.
                        scroller.abortAnimation();
                    }

                    // Pick the page corner nearest to the touch point.
                    PageView downView = context.view;
                    float x = event.getX();
                    float y = event.getY();
                    int width = downView.viewWidth;
                    // Integer halving picks the corner: with width 1080, x 700 exceeds 540, so
                    // cornerX becomes 1080, the right edge.
                    if (x <= width / 2) {
                        downView.cornerX = 0;
                    } else {
                        downView.cornerX = width;
                    }
                    int height = downView.viewHeight;
                    if (y <= height / 2) {
                        downView.cornerY = 0;
                    } else {
                        downView.cornerY = height;
                    }
                    int cornerX = downView.cornerX;
                    // True for the bottom-left (0, height) and top-right (width, 0) corners only.
                    downView.rightTopOrLeftBottom = cornerX == 0 && downView.cornerY == height
                            || cornerX == width && downView.cornerY == 0;

                    // The current page is drawn before the renderer moves, since advancing
                    // replaces its lines.
                    context.renderer.draw(context.frontCanvas);

                    // A right-hand corner turns forward with pageDown; a left-hand corner goes
                    // back with previousPage.
                    if (context.view.cornerX > 0) {
                        try {
                            PageRenderer renderer = context.renderer;
                            // An end position at or past the buffer length means no further text,
                            // so no page is loaded.
                            if (renderer.endPosition >= renderer.bufferLength) {
                                renderer.reachedEnd = true;
                            } else {
                                renderer.reachedEnd = false;
                                renderer.lines.clear();
                                // The next page begins where the current one ended.
                                renderer.beginPosition = renderer.endPosition;
                                renderer.lines = renderer.pageDown();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is treated as the end of the text, cancelling the
                            // forward turn.
                            context.renderer.reachedEnd = true;
                        }
                        if (context.renderer.reachedEnd) {
                            return false;
                        }
                        context.renderer.draw(context.backCanvas);
                    } else {
                        try {
                            context.renderer.previousPage();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // A failed rewind is only printed; whether the turn proceeds depends on
                        // reachedStart alone.
                        if (context.renderer.reachedStart) {
                            return false;
                        }
                        context.renderer.draw(context.backCanvas);
                    }

                    PageView bitmapView = context.view;
                    bitmapView.currentPageBitmap = context.frontBitmap;
                    bitmapView.nextPageBitmap = context.backBitmap;
                }

                PageView page = context.view;
                PointF touch = page.touch;
                PointF lastTouch = page.lastTouch;
                // lastTouch follows every action, while touch changes only on down and move.
                lastTouch.x = event.getX();
                lastTouch.y = event.getY();
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touch.x = event.getX();
                    touch.y = event.getY();
                    // Each move redraws the curl at the new finger position.
                    page.postInvalidate();
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touch.x = event.getX();
                    touch.y = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int width = page.viewWidth;
                    // The turn completes only past a tenth of the width: with width 1080, a corner
                    // distance above 108 flips the page, otherwise it snaps back.
                    if (page.touchToCornerDistance > width / 10) {
                        // Animate the page the rest of the way over.
                        int dx;
                        if (page.cornerX > 0) {
                            // From a right corner with width 1080 and touch.x 800, dx is -1880,
                            // ending at x -1080; from a left corner with touch.x 200, dx is 1960,
                            // ending at 2160.
                            dx = -(int) (width + touch.x);
                        } else {
                            float w = width;
                            dx = (int) (w - touch.x + w);
                        }
                        int dy;
                        if (page.cornerY > 0) {
                            // A bottom corner ends at the view's height, a top corner at y 1.
                            dy = (int) (page.viewHeight - touch.y);
                        } else {
                            dy = (int) (1.0F - touch.y);
                        }
                        // The flip animation lasts 1200 milliseconds.
                        page.scroller.startScroll((int) touch.x, (int) touch.y, dx, dy, 1200);
                    } else {
                        // Placing the touch just off the corner collapses the curl so the page
                        // appears unturned.
                        touch.x = page.cornerX - 0.09F;
                        touch.y = page.cornerY - 0.09F;
                    }
                    page.postInvalidate();
                }
                // All events for the page view are consumed once the press has been accepted.
                return true;
            }
            return false;
        }
    }
}
