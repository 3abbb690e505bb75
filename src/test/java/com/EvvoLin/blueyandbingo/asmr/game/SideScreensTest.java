/*
 * Builds each side screen directly and checks its buttons by the intents they queue.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Act4 and Act_remove_ads, which are started by explicit intents.
 */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {

    @Test
    public void act4HidesTheImageWhenTurnedOffAndOpensLink1() {
        // Json's fields are static, so the values set here stay for later tests in this process.
        Json.imagesVisible = false;
        Json.link1 = "https://example.com/one";
        Act4 act4 = Robolectric.buildActivity(Act4.class).setup().get();

        // INVISIBLE, not GONE, so the view keeps its space, and the click below still opens link1.
        assertEquals(View.INVISIBLE, act4.findViewById(R.id.image_view).getVisibility());
        act4.findViewById(R.id.image_view).performClick();
        Act1Test.assertOpened(act4, Json.link1);
    }

    @Test
    public void removeAdsScreenOpensThePaidAppOrGoesBack() {
        Act_remove_ads screen = Robolectric.buildActivity(Act_remove_ads.class).setup().get();

        // One button opens the paid app's store address and the other returns to Act1.
        screen.findViewById(R.id.downloadads).performClick();
        Act1Test.assertOpened(screen, screen.getString(R.string.paidapp));
        screen.findViewById(R.id.exist_adspanel).performClick();
        assertEquals(Act1.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
