/*
 * Drives Act1, the start screen, through Robolectric: the music toggle and its icon, the three
 * links, the banner, the play button that leads to Act2, and both branches of the review request.
 * setUp resets the static state the screen reads, Json's flags and links and
 * AdClientHolder.client, because these statics outlive a single activity.
 */
package com.EvvoLin.blueyandbingo.asmr.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import adclient.AdClientHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import helpers.ReviewRequestListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Act1Test {

    @Before
    public void setUp() {
        TestSupport.playableMedia();
        TestSupport.useAdMob();
        Json.imagesVisible = true;
        Json.link1 = "https://example.com/one";
        Json.link2 = "https://example.com/two";
        Json.inAppReviewEnabled = false;
        // Cleared so that the wait in the first test only passes once this screen's start has set
        // the client again.
        AdClientHolder.client = null;
    }

    /** Asserts that the next activity the screen started views the given address. */
    static void assertOpened(Activity activity, String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void startScreenDoesItsJobs() throws Exception {
        ActivityController<Act1> controller = Robolectric.buildActivity(Act1.class).setup();
        Act1 act1 = controller.get();

        ImageButton music = act1.findViewById(R.id.musicControlButton);
        // Playing on start needs TestSupport.playableMedia; the three clicks go pause, play,
        // pause, and the pause and resume afterwards must not restart a paused track.
        assertTrue(act1.mediaPlayer.isPlaying());
        music.performClick();
        assertFalse(act1.mediaPlayer.isPlaying());
        assertEquals(R.drawable.sound_off, shadowOf(music.getBackground()).getCreatedFromResId());
        music.performClick();
        assertTrue(act1.mediaPlayer.isPlaying());
        assertEquals(R.drawable.sound_on, shadowOf(music.getBackground()).getCreatedFromResId());
        music.performClick();
        controller.pause().resume();
        assertFalse(act1.mediaPlayer.isPlaying());

        // Visible because setUp turns imagesVisible on.
        assertEquals(View.VISIBLE, act1.findViewById(R.id.image_view).getVisibility());
        act1.findViewById(R.id.image_view).performClick();
        assertOpened(act1, Json.link1);
        act1.findViewById(R.id.image_view2).performClick();
        assertOpened(act1, Json.link2);
        act1.findViewById(R.id.logo).performClick();
        assertOpened(act1, act1.getString(R.string.playstore));

        assertEquals(1, act1.bannerAd.getChildCount());
        TestSupport.idleUntil(() -> AdClientHolder.client != null);

        // The play button turns off right after the click, and the test waits until it is on
        // again; only then is the Act2 start expected.
        ImageButton play = act1.findViewById(R.id.lancer);
        play.performClick();
        assertFalse(play.isEnabled());
        TestSupport.idleUntil(play::isEnabled);
        assertEquals(Act2.class.getName(), shadowOf(act1).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enabledReviewReachesTheListenerAndTheScreenStaysUsable() throws Exception {
        Json.inAppReviewEnabled = true;
        Act1 act1 = Robolectric.buildActivity(Act1.class).setup().get();
        // Waits for any log under tag Review, which ReviewRequestListener writes on a failed
        // request; the logo must still open the store page after that.
        TestSupport.idleUntil(() -> !ShadowLog.getLogsForTag("Review").isEmpty());

        act1.findViewById(R.id.logo).performClick();
        assertOpened(act1, act1.getString(R.string.playstore));
    }

    @Test
    public void disabledReviewIsNotRequested() {
        Robolectric.buildActivity(Act1.class).setup();
        // Idling lets any queued review work run before the log is checked to be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("Review").isEmpty());
    }

    @Test
    public void succeededReviewRequestLaunchesTheFlow() throws Exception {
        Act1 act1 = Robolectric.buildActivity(Act1.class).setup().get();
        boolean[] launched = {false};
        // FakeReviewManager's request succeeds, so the listener takes its success branch; the
        // override records that launchReviewFlow was reached and keeps the fake's own behaviour.
        FakeReviewManager reviewManager = new FakeReviewManager(act1) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launched[0] = true;
                return super.launchReviewFlow(activity, reviewInfo);
            }
        };
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(act1, reviewManager));

        TestSupport.idleUntil(() -> launched[0]);
    }
}
