/*
 * Plays the rewarded and full-screen video ads through TourTipMediaManager and checks the messages
 * sent to the game. The tests read these back from the log tag "Unity" in the form
 * Object.Function(argument). Host.Told receives the load's result code, which is 0 after a
 * successful load here.
 */
package org.garlebex.tourtip.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /** The messages that reached the game. */
    private static List<String> game() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void rewardedVideoPlayedToItsEndRewardsTheGameThenCloses() {
        Host.start();
        // This setCallback takes argument, object and function in that order, giving
        // "Shop.OnReward(gold)"; ScreenVideoLoader.setCallback below takes object, function and
        // argument.
        RewardVideoLoader.setCallback("gold", "Shop", "OnReward");
        RewardVideoLoader.rewardCloseId = "closed";
        RewardVideoLoader.rewardCloseObject = "Shop";
        RewardVideoLoader.rewardCloseFunction = "OnClose";
        Host.Told told = new Host.Told();
        TourTipMediaManager.loadRewardedVideo(told.tag, told);
        Host.idle(0);
        assertEquals(0, told.code);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        // Advancing by 3000, the SDK's PLAY_MS, completes the video, so the reward message is sent
        // while the dialog is still open; the close message follows only on dismiss.
        Host.idle(3000);
        assertEquals(List.of("Shop.OnReward(gold)"), game());
        video.dismiss();
        Host.idle(0);
        assertEquals(List.of("Shop.OnReward(gold)", "Shop.OnClose(closed)"), game());
    }

    @Test
    public void fullScreenVideoPlayedAndItsMessageSentWhenClosed() {
        Host.start();
        ScreenVideoLoader.setCallback("Level", "OnVideoClosed", "v1");
        Host.Told told = new Host.Told();
        TourTipMediaManager.loadScreenVideo(told.tag, told);
        Host.idle(0);
        assertEquals(0, told.code);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        video.dismiss();
        Host.idle(0);
        assertEquals(List.of("Level.OnVideoClosed(v1)"), game());
    }

    @Test
    public void failedLoadSendsTheFailMessage() {
        Host.start();
        RewardVideoLoader.rewardFailId = "none";
        RewardVideoLoader.rewardFailObject = "Shop";
        RewardVideoLoader.rewardFailFunction = "OnFail";
        Host.Told told = new Host.Told();
        // This three-argument overload passes an empty code id, so the load fails with
        // ERROR_NO_CODE_ID.
        TourTipMediaManager.loadRewardedVideo("", told.tag, told);
        Host.idle(0);
        assertEquals(TTAdNative.ERROR_NO_CODE_ID, told.code);
        assertEquals(List.of("Shop.OnFail(none)"), game());
    }
}
