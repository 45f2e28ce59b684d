/*
 * Drives the app's launch activity under Robolectric and checks what it shows and starts: the list
 * of titles, the two-item options menu and the bottom banner, a view intent for each list row, and
 * the intents behind the share and rate menu items. Each test gets a fresh activity, and the tests
 * read started intents back from the activity's shadow, which records them in order.
 */
package com.rendavel.lanoticiavenezuela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Store page address that both the shared text and the rate action must use.
	 */
	private static final String STORE = "http://play.google.com/store/apps/details?id=com.rendavel.lanoticiavenezuela";

	private Activity activity;
	private ListView list;

	/** Starts the app as the launcher does: the package's launch intent names the activity. */
	@Before
	public void launch() throws Exception {
		// The activity class comes from the launcher intent instead of being named, so the test
		// follows what the manifest declares; a class that cannot be found makes Class.forName
		// throw and fails setup.
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so the list, action bar and
		// banner exist before any test reads them.
		activity = Robolectric.buildActivity(type, intent).setup().get();
		list = activity.findViewById(R.id.list);
	}

	@Test
	public void startShowsTitlesMenuAndBanner() {
		assertEquals(22, list.getCount());
		assertEquals("El Universal", list.getItemAtPosition(0));
		assertNotNull(activity.getActionBar());
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected to be the last child added to the content frame.
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner instanceof PublisherAdView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}

	@Test
	public void everyRowOpensItsSite() {
		for (int i = 0; i < list.getCount(); i++) {
			shadowOf(list).performItemClick(i);
			// getNextStartedActivity removes the oldest recorded intent, so each pass reads the
			// intent from its own click, and a row that starts nothing leaves null.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertNotNull(list.getItemAtPosition(i) + " opens nothing", started);
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			if ("El Carabobeño".equals(list.getItemAtPosition(i))) {
				assertEquals("http://m.el-carabobeno.com", started.getDataString());
			}
			if ("Ovacion Deportes".equals(list.getItemAtPosition(i))) {
				assertEquals("http://ovaciondeportes.com", started.getDataString());
			}
		}
	}

	@Test
	public void compartirOffersTheStoreLink() {
		shadowOf(activity).clickMenuItem(R.id.action_compartir);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Compartir usando", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("La Noticia Venezuela", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + STORE));
	}

	@Test
	public void calificarOpensTheStorePage() {
		AlertDialog dialog = clickCalificar();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(STORE, view.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void calificarWithNoStoreAppStartsNothing() {
		// With activity checking on, Robolectric makes startActivity throw for an intent that no
		// activity resolves, so this test expects the app to absorb that, start nothing and still
		// close the dialog.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		AlertDialog dialog = clickCalificar();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(dialog.isShowing());
	}

	/**
	 * Opens the rate dialog from the menu, checks its title and presses its positive button.
	 */
	private AlertDialog clickCalificar() {
		shadowOf(activity).clickMenuItem(R.id.action_calificar);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Calificar", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the main looper's pending messages so that the click's effects, such as the started
		// intent and the dialog's dismissal, are done before the caller checks them.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}
}
