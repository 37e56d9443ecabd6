/*
 * Declares an activity with no members, so it keeps Activity's default behaviour.
 */
package selmevia.potamroo;

import android.app.Activity;

public class GampadFirstActivity extends Activity {
}
