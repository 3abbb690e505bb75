/*
 * Shows a plain Dialog on Act4 that cancels on outside touch, then feeds
 * DialogOutsideTouchListener two ACTION_UP events: one just inside the content view, which it
 * leaves unconsumed, and one 10 px past its bottom right corner, which it consumes and which
 * closes the dialog.
 */
package dialog.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.EvvoLin.blueyandbingo.asmr.game.Act4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogOutsideTouchListenerTest {

    @Test
    public void insideIsLeftAloneAndAnOutsideUpCancelsTheDialog() {
        Act4 activity = Robolectric.buildActivity(Act4.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Idling lets the window lay out, so the content view has real bounds.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect());

        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                content.getLeft() + 1, content.getTop() + 1, 0);
        assertFalse(listener.onTouch(decor, inside));
        assertTrue(dialog.isShowing());

        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                content.getRight() + 10, content.getBottom() + 10, 0);
        assertTrue(listener.onTouch(decor, outside));
        assertFalse(dialog.isShowing());
        // The listener must leave the event's action as it came.
        assertEquals(MotionEvent.ACTION_UP, outside.getAction());
    }
}
