/*
 * Robolectric tests of bstools.Share, expecting the text to go straight to the one app that
 * accepts plain-text sends, and through a chooser when no app or several apps do.
 */
package com.velnevio.bsplugins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class bstoolsTest {

	/**
	 * Registers the given number of fake apps, each with a default-category text/plain ACTION_SEND
	 * filter, then shares "hi" and returns the first activity started.
	 */
	Intent share(int apps, String title) throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		for (int i = 0; i < apps; i++) {
			ComponentName app = new ComponentName("app" + i, "Share");
			IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
			shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
		}
		bstools.Share(activity, "hi", title);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void oneAppIsStartedDirectly() throws Exception {
		Intent started = share(1, "Title");
		assertEquals("hi", started.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Title", started.getStringExtra(Intent.EXTRA_TITLE));
	}

	@Test
	public void otherCountsShowChooserAndEmptyTitleIsLeftOut() throws Exception {
		// With zero matching apps a chooser is still expected, not a failed start.
		assertEquals(Intent.ACTION_CHOOSER, share(0, "Title").getAction());
		Intent chooser = share(2, "");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the share intent in EXTRA_INTENT, and an empty title must not be put
		// on it.
		assertFalse(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).hasExtra(Intent.EXTRA_TITLE));
	}
}
