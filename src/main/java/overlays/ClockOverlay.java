/*
 * A draw callback that receives the canvas, the centre, the face size, the calendar holding the
 * time and a changed flag.
 */
package overlays;

import android.graphics.Canvas;

import java.util.Calendar;

/**
 * Something a clock view draws over its face, centred on (x, y) in a face of w by h pixels.
 */
public interface ClockOverlay {
    void draw(Canvas canvas, int x, int y, int w, int h, Calendar calendar, boolean changed);
}
