/*
 * Drives page turning for Turn. On a press it picks the screen corner nearest the finger and
 * prepares the next or previous page from the BookPageFactory in the back bitmap. It then feeds
 * finger positions to the PageWidget and ends a release with either a Scroller animation or a snap
 * back to the corner. It reads and writes the widget and book fields that Turn sets up, so
 * Turn.onCreate must have run first.
 */
package com.tellevo.file;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.io.IOException;

import pageturn.BookPageFactory;
import pageturn.PageWidget;

public final class PageTurnTouchListener implements View.OnTouchListener {
    public final Turn turn;

    public PageTurnTouchListener(Turn turn) {
        this.turn = turn;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == this.turn.mPageWidget) {
            // ACTION_DOWN. The corner is chosen by screen halves: on a 1080 by 1920 screen, a
            // press at (900, 300) gives cornerX 1080 and cornerY 0, which makes
            // isRightTopOrLeftBottom true.
            if (event.getAction() == 0) {
                Scroller scroller = this.turn.mPageWidget.scroller;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                PageWidget widget = this.turn.mPageWidget;
                float x = event.getX();
                float y = event.getY();
                int width = widget.screenWidth;
                if (x <= (width / 2)) {
                    widget.cornerX = 0;
                } else {
                    widget.cornerX = width;
                }
                int height = widget.screenHeight;
                if (y <= (height / 2)) {
                    widget.cornerY = 0;
                } else {
                    widget.cornerY = height;
                }
                int cornerX = widget.cornerX;
                widget.isRightTopOrLeftBottom = (cornerX == 0 && widget.cornerY == height) || (cornerX == width && widget.cornerY == 0);

                Turn turn = this.turn;

                // The current page is redrawn into the front canvas before the book moves, so the
                // front bitmap still shows it while the back bitmap receives the new page.
                turn.mBook.drawText(turn.mcanvas);
                if (turn.mPageWidget.cornerX > 0) {
                    try {
                        BookPageFactory book = turn.mBook;
                        if (book.pageEnd >= book.bookLength) {
                            book.isLastPage = true;
                        } else {
                            book.isLastPage = false;
                            book.lines.clear();
                            book.pageBegin = book.pageEnd;
                            book.lines = book.pageDown();
                        }
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                    // Returning false at the first or last page happens before touch is updated,
                    // so no curl starts.
                    if (turn.mBook.isLastPage) {
                        return false;
                    }
                    turn.mBook.drawText(turn.mBackCanvas);
                } else {
                    try {
                        turn.mBook.prePage();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                    if (turn.mBook.isFirstPage) {
                        return false;
                    }
                    turn.mBook.drawText(turn.mBackCanvas);
                }

                PageWidget pageWidget = turn.mPageWidget;
                pageWidget.frontPage = turn.frontBitmap;
                pageWidget.backPage = turn.backBitmap;
            }
            PageWidget widget = this.turn.mPageWidget;
            PointF touch = widget.touch;
            PointF lastTouch = widget.lastTouch;
            lastTouch.x = event.getX();
            lastTouch.y = event.getY();

            // getAction is compared without masking, so secondary-pointer events match none of
            // these branches; 2 is ACTION_MOVE and 1 is ACTION_UP.
            if (event.getAction() == 2) {
                touch.x = event.getX();
                touch.y = event.getY();
                widget.postInvalidate();
            }
            if (event.getAction() == 0) {
                touch.x = event.getX();
                touch.y = event.getY();
            }
            if (event.getAction() == 1) {
                float distance = widget.touchToCornerDistance;
                int screenWidth = widget.screenWidth;
                // The threshold uses integer division: with a width of 1080, touchToCornerDistance
                // must exceed 108 for the turn to complete.
                if (distance > screenWidth / 10) {
                    int dx;
                    if (widget.cornerX > 0) {
                        // Scrolls past the opposite edge: from x 600 on a 1080 screen, dx is -1680
                        // and the scroll ends at -1080; from the left corner at x 300, dx is 1860
                        // and it ends at 2160. Vertically it ends at screenHeight for a bottom
                        // corner or at 1 for a top one, over 1200 ms.
                        dx = -(int) (screenWidth + touch.x);
                    } else {
                        float f = (float) screenWidth;
                        dx = (int) ((f - touch.x) + f);
                    }
                    int dy = widget.cornerY > 0 ? (int) (((float) widget.screenHeight) - touch.y) : (int) (1.0f - touch.y);
                    widget.scroller.startScroll((int) touch.x, (int) touch.y, dx, dy, 1200);
                } else {
                    // A short drag places touch just inside its corner, 0.09 off on each axis,
                    // instead of animating.
                    touch.x = ((float) widget.cornerX) - 0.09f;
                    touch.y = ((float) widget.cornerY) - 0.09f;
                }
                widget.postInvalidate();
            }
            return true;
        }
        return false;
    }
}
