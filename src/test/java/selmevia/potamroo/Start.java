package selmevia.potamroo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would, under Robolectric: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Every screen before GampadFirstActivity needs tv_coins and btnVerification, and its
        // button must start the next screen.
        while (!(screen instanceof GampadFirstActivity)) {
            System.out.println("== " + screen.getClass().getSimpleName());
            watch(screen);
            System.out.println("== " + ((TextView) screen.findViewById(R.id.tv_coins)).getText() + " [Verification]");
            screen.findViewById(R.id.btnVerification).performClick();
            screen = open(shadowOf(screen).getNextStartedActivity());
        }
        System.out.println("== GampadFirstActivity opened");
    }

    /** Creates, starts and shows the activity that the intent names, once the manifest resolves it. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Fails, as Android would refuse, when the manifest declares no activity for the intent.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // Needs an explicit component; a class that is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, as a real launch does.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lets real time pass and idles the main looper in short steps until the result panel shows (90 s at most),
     * printing each new progress text and console line; returns the progress texts in order.
     */
    static List<String> watch(Activity screen) throws InterruptedException {
        TextView progress = screen.findViewById(R.id.tv_progress);
        TextView console = screen.findViewById(R.id.tv_console);
        View result = screen.findViewById(R.id.linearResult);
        List<String> stages = new ArrayList<>();
        int printed = 0;
        // After 90 s the stages seen so far are returned without failing; callers assert on them.
        long end = System.currentTimeMillis() + 90_000;
        while (result.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            String stage = progress.getText().toString();
            // Keeps non-empty texts that differ from the last kept one: A, A, B, A gives A, B, A.
            if (!stage.isEmpty() && (stages.isEmpty() || !stage.equals(stages.get(stages.size() - 1)))) {
                stages.add(stage);
                System.out.println("[" + stage + "]");
            }
            String text = console.getText().toString();
            // Prints only text appended since the last poll; console text shorter than printed
            // would throw.
            for (String line : text.substring(printed).split("\n")) {
                if (!line.trim().isEmpty()) {
                    System.out.println("  " + line.trim());
                }
            }
            printed = text.length();
        }
        return stages;
    }
}
