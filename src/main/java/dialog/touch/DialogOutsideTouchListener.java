/*
 * A touch listener that lets touches inside a dialog's content area pass through to the view.
 * Touches outside it are sent to the dialog as a copied event. The content bounds are the
 * android.R.id.content view's position, shifted by the offset captured at construction.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final public class DialogOutsideTouchListener implements View.OnTouchListener {
    
   public final Dialog dialog;
  
   public final int left;
  
   public final int top;
  
   public final int touchSlop;
   
   public DialogOutsideTouchListener(Dialog dialog, Rect offset) {
       this.dialog = dialog;
       left = offset.left;
       top = offset.top;
       // The window touch slop in pixels. It is used to place the synthetic down event just
       // outside the window on older APIs.
       touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
   }
  
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
       final View content = view.findViewById(android.R.id.content);
     
       // For example, an offset of (10, 20) with content at (0, 0) sized 300 by 400 gives bounds
       // from 10 to 310 across and 20 to 420 down.
       int left = this.left + content.getLeft();
       int right = left + content.getWidth();
       int top = this.top + content.getTop();
       int bottom = top + content.getHeight();
    
       RectF contentBounds = new RectF(left, top, right, bottom);
    
       // Returning false for inside touches lets the view handle them normally.
       if (contentBounds.contains(event.getX(), event.getY())) {
           return false;
       } else {
           MotionEvent outsideEvent = MotionEvent.obtain(event);
           if (event.getAction() == MotionEvent.ACTION_UP) {
               outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
           }
        
           // Below API 28 the action is always replaced with ACTION_DOWN, placed at minus slop
           // minus one on both axes, so a slop of 16 gives (-17, -17). The ACTION_OUTSIDE set
           // above survives only on API 28 and later.
           if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
               // Before API 28, send a down event placed just outside the content area.
               outsideEvent.setAction(MotionEvent.ACTION_DOWN);
               outsideEvent.setLocation(0 - touchSlop - 1, 0 - touchSlop - 1);
           }
        
           view.performClick();
         
           return dialog.onTouchEvent(outsideEvent);
       }
   }
}
