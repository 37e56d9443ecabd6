/*
 * Two Robolectric tests walk the app's screen chain from the launcher: GeneratorAcitivty leads to
 * GeneratorSecondAcitivty, which leads to GampadFirstActivity. Each screen goes through
 * checkThenVerify. That helper lets Start.watch advance the main looper in real time until the
 * result panel appears, checks the finished screen, taps Verification and returns the intent the
 * tap started. Start.open builds each next screen only after asserting that the manifest resolves
 * its intent.
 */
package selmevia.potamroo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeneratorActivityTest {

    @Test
    public void launcherRunsDeviceCheckThenVerificationOpensSecondScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this fails if the launcher entry points
        // at another activity.
        Activity screen = Start.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(screen instanceof GeneratorAcitivty);

        Intent next = checkThenVerify(screen, "Checking your device configuration...",
                "Device configuration success!", ">Device checked");

        assertEquals(GeneratorSecondAcitivty.class.getName(), next.getComponent().getClassName());
        Field ad = GeneratorAcitivty.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        // In the InterstitialAd class used here, show() clears the loaded flag and only loadAd
        // sets it, so this passes only if loadAd ran since the last show(), if any.
        assertTrue("interstitial loaded again after it was shown", ((InterstitialAd) ad.get(screen)).isLoaded());
    }

    @Test
    public void secondScreenRunsVersionCheckThenVerificationOpensGampad() throws Exception {
        Activity screen = Start.open(new Intent(RuntimeEnvironment.getApplication(), GeneratorSecondAcitivty.class));

        Intent next = checkThenVerify(screen, "Checking your Device version...",
                "Version successfuly checked!", ">Version checked");

        assertTrue(Start.open(next) instanceof GampadFirstActivity);
    }

    /** Runs the screen's check to its end, checks what it shows, taps Verification and returns the intent started. */
    private static Intent checkThenVerify(Activity screen, String checking, String result, String lastLine)
            throws InterruptedException {
        // watch records a progress text only when it differs from the last one recorded, so this
        // is the full ordered sequence with back-to-back repeats collapsed into one.
        assertEquals(Arrays.asList("WORKING...", "Requesting Servers...", checking, "Calculating CRC values... 100%",
                "CRC Check... 100%", "Gathering Data (user) ... 100%", "Sending...", "Sending....", "Sending.....",
                "Validating...", "Verification success"), Start.watch(screen));
        TextView progress = screen.findViewById(R.id.tv_progress);
        assertEquals(Color.GREEN, progress.getCurrentTextColor());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(result, ((TextView) screen.findViewById(R.id.tv_coins)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_console)).getText().toString().trim().endsWith(lastLine));

        View scroll = screen.findViewById(R.id.scrollv1);
        long now = SystemClock.uptimeMillis();
        // Returning true means the listener consumes this down event at (0, 0).
        assertTrue("touch on the console swallowed", shadowOf(scroll).getOnTouchListener()
                .onTouch(scroll, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0)));

        screen.findViewById(R.id.btnVerification).performClick();
        // Null if the click started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }
}
