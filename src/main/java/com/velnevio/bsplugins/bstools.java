/*
 * Shares plain text with another app through an ACTION_SEND intent, adding a title extra only when
 * a non-empty title is given. It counts the activities that accept the intent and launches the
 * single match directly, otherwise a chooser, so zero or several matches both go through the
 * chooser.
 */
package com.velnevio.bsplugins;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class bstools {
	
	public static void Share(Context holdingContext, String textToShare, String dialogTitle) {
		Intent sharingIntent = new Intent();
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
		sharingIntent.setAction(android.content.Intent.ACTION_SEND);
		// A null or empty title skips EXTRA_TITLE, but the same value still goes to createChooser
		// as its heading.
		if (dialogTitle != null && dialogTitle.length() > 0) {
			sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, dialogTitle);
		}
		sharingIntent.setType("text/plain");
		PackageManager pm = holdingContext.getPackageManager();
		// MATCH_DEFAULT_ONLY limits the count to activities that would handle a plain
		// startActivity call.
		List<ResolveInfo> activityList = pm.queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);
		// A single matching app is started directly; otherwise the user picks one.
		if (activityList.size() == 1) {
			holdingContext.startActivity(sharingIntent);
		}
		else {
			holdingContext.startActivity(Intent.createChooser(sharingIntent, dialogTitle));
		}
	}
}
