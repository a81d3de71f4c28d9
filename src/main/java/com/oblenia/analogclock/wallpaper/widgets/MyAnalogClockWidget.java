/*
 * Renders a clock view into a bitmap and pushes it to each app widget as an image, then keeps a
 * loop running that rebroadcasts the widget update action every minute. For each id, onUpdate
 * measures, lays out and draws a fresh AnalogClock3 onto a 500x500 bitmap, sets it on the layout's
 * image view and calls updateAppWidget. The broadcast intent is addressed to this provider with
 * all ids, so AppWidgetProvider's onReceive dispatches it back into onUpdate and the image is
 * redrawn.
 */
package com.oblenia.analogclock.wallpaper.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.oblenia.analogclock.wallpaper.R;
import com.oblenia.analogclock.wallpaper.views.AnalogClock3;

public class MyAnalogClockWidget extends AppWidgetProvider {

    public static boolean updatePending = true;

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int i = 0; i < appWidgetIds.length; i++) {

            int currentWidgetId = appWidgetIds[i];

            RemoteViews views = new RemoteViews(
                    context.getPackageName(),
                    R.layout.analog_clock_widget);

            View clock = new AnalogClock3(context);
            // Passing the mode constant as the whole spec leaves both dimensions unconstrained;
            // layout then fixes the view's bounds at 300x300 before drawing.
            clock.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            Bitmap bitmap = Bitmap.createBitmap(500,500,Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            clock.layout(0,0, 300, 300);
            clock.draw(canvas);

            views.setImageViewBitmap(R.id.img_clock,bitmap);

            // Carrying EXTRA_APPWIDGET_IDS lets the rebroadcast update every id handled in this
            // call.
            Intent intent = new Intent(context,MyAnalogClockWidget.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,appWidgetIds);

            final Handler handler = new Handler();

            // The flag is static and cleared on the first run, so the loop is scheduled once per
            // process, though each broadcast gets a new provider instance. The runnable then
            // rebroadcasts every 60000 ms.
            if (updatePending) {


                final Runnable rebroadcast = new Runnable() {
                    public void run() {

                        Log.d("updating_updating","Timer Task" + updatePending);
                        updatePending = false;
                        context.sendBroadcast(intent);

                        // Reposting itself on the same handler repeats the broadcast each minute.
                        handler.postDelayed(this, 60000);
                    }
                };

                handler.post(rebroadcast);

            }


            PendingIntent pendingIntent =  PendingIntent.getBroadcast(context, 0,intent, PendingIntent.FLAG_UPDATE_CURRENT);


            appWidgetManager.updateAppWidget(currentWidgetId,views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
