// Stand-in for the support library's appcompat-v7 ActionBarActivity, which no reachable registry
// serves. Every member that the app calls is the framework Activity's; the manifest's theme gives
// the action bar.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the real class, which offers getSupportActionBar.
 */
public class ActionBarActivity extends Activity {
}
