/*
 * Drives Act2, the chapter menu: two locked chapters open a dialog that its locked button closes,
 * chapter 4 opens the store page, the music button toggles as on Act1, and chapter 1 starts
 * Activity_three.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Act2Test {

    @Before
    public void setUp() {
        TestSupport.playableMedia();
        TestSupport.useAdMob();
    }

    @Test
    public void chapterMenuDoesItsJobs() throws Exception {
        ActivityController<Act2> controller = Robolectric.buildActivity(Act2.class).setup();
        Act2 act2 = controller.get();
        assertEquals(1, act2.bannerAd.getChildCount());

        // Both locked chapters use the same dialog field, so closing it after the first must leave
        // it able to show again.
        for (int chapter : new int[] {R.id.chapitre2, R.id.chapitre3}) {
            act2.findViewById(chapter).performClick();
            assertTrue(act2.blockedDialog.isShowing());
            act2.blockedDialog.findViewById(R.id.locked).performClick();
            assertFalse(act2.blockedDialog.isShowing());
        }

        act2.findViewById(R.id.chapitre4).performClick();
        Act1Test.assertOpened(act2, act2.getString(R.string.playstore));

        act2.findViewById(R.id.musicControlButton).performClick();
        assertFalse(act2.mediaPlayer.isPlaying());
        act2.findViewById(R.id.musicControlButton).performClick();
        assertTrue(act2.mediaPlayer.isPlaying());
        act2.findViewById(R.id.musicControlButton).performClick();
        // After the third click the track is paused, and the lifecycle pause and resume must leave
        // it paused.
        controller.pause().resume();
        assertFalse(act2.mediaPlayer.isPlaying());

        act2.findViewById(R.id.chapitre1).performClick();
        // The game may start after other work, so the test peeks, which leaves the intent queued,
        // until one appears.
        TestSupport.idleUntil(() -> shadowOf(act2).peekNextStartedActivity() != null);
        Intent game = shadowOf(act2).getNextStartedActivity();
        assertEquals(Activity_three.class.getName(), game.getComponent().getClassName());
    }
}
