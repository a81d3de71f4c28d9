/*
 * Draws three hand drawables for the time held in a Calendar. draw turns hours, minutes and
 * seconds into angles. drawHand rotates the canvas about the centre, sizes the drawable to w by h
 * around that centre and restores the canvas afterwards.
 */
package hands;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import overlays.ClockOverlay;

import java.util.Calendar;

/**
 * The hour, minute and second hands. Each drawable is as large as the face with the hand pointing
 * up from its centre, so it is rotated about (x, y) to the calendar's time.
 */
public class ClockHands implements ClockOverlay {
    public Context context;
    public final Drawable hour;
    public final Drawable minute;
    public final Drawable second;

    public ClockHands(Drawable hour, Drawable minute, Drawable second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int w, int h, Calendar calendar, boolean changed) {
        // HOUR runs from 0 to 11, so 22:30 reads as 10.
        int hours = calendar.get(Calendar.HOUR);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        // Each hour is 30 degrees, plus the minutes' share: 10:30 gives (10 + 0.5) * 30 = 315.
        drawHand(canvas, hour, x, y, w, h, (hours + minutes / 60f) * 30f);
        // Each minute is 6 degrees, plus the seconds' share: 30:45 gives 30.75 * 6 = 184.5. The
        // second hand below moves in whole 6-degree steps.
        drawHand(canvas, minute, x, y, w, h, (minutes + seconds / 60f) * 6f);
        drawHand(canvas, second, x, y, w, h, seconds * 6f);
    }

    public void drawHand(Canvas canvas, Drawable hand, int x, int y, int w, int h, float degrees) {
        // save and restore around each hand stop one hand's rotation from adding to the next.
        canvas.save();
        canvas.rotate(degrees, x, y);
        // The halves use integer division, so an odd w or h loses one pixel at the right or
        // bottom.
        hand.setBounds(x - (w / 2), y - (h / 2), (w / 2) + x, (h / 2) + y);
        hand.draw(canvas);
        canvas.restore();
    }
}
