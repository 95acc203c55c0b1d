/*
 * Gives each test a freshly started app session through Host.start, with a listener that discards
 * the printed screens. It adds helpers that read the replacement server's data files, build
 * httpjob results and inspect intents, logs, packages and view boxes. A new Host per test, with
 * the module statics reset by Host.start, keeps one test's screens and statics from reaching the
 * next.
 */
package com.misano.like;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.AbsoluteLayout;

import com.misano.like.run.Host;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the start command does, before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
	/**
	 * The same text menu._check shows as a toast when offline.
	 */
	static final String RECONNECT = "لطفا اینترنت گوشی خود را متصل کنید";
	protected Host h;

	@Before
	public void startApp() throws Exception {
		h = Host.start(s -> { });
	}

	static startpage1 page() {
		return startpage1.mostCurrent;
	}

	/** The last element of a replacement server's data file. */
	static JSONObject data(String file) throws Exception {
		// Read as UTF-8 relative to the working directory; an empty array makes getJSONObject(-1)
		// throw.
		JSONArray a = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/replacement", file)), StandardCharsets.UTF_8));
		return a.getJSONObject(a.length() - 1);
	}

	static httpjob job(String name, boolean success, String text) {
		// Built without _initialize, so _target stays null; the text goes where _hc_response would
		// put it.
		httpjob j = new httpjob();
		j._jobname = name;
		j._success = success;
		if (success)
			j._response = text;
		else
			j._errormessage = text;
		return j;
	}

	/** The address of the last outside intent, or of the intent a chooser offers. */
	String opened() {
		// Reads the newest outside intent; with none recorded, the get throws.
		Intent i = h.outside.get(h.outside.size() - 1);
		Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
		return inner != null ? "chooser " + inner.getPackage() + " " + inner.getDataString()
				: i.getAction() + " " + (i.getPackage() == null ? "" : i.getPackage() + " ") + i.getDataString();
	}

	static String lastLog() {
		List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("B4A");
		return l.get(l.size() - 1).msg;
	}

	static void installStore(String pkg) {
		PackageInfo p = new PackageInfo();
		p.packageName = pkg;
		// Registered with the package manager so that queries for pkg find it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
	}

	static void versionName(String name) {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.misano.like").versionName = name;
	}

	/** left, top, width, height of a view as its layout holds them. */
	@SuppressWarnings("deprecation")
	static int[] box(Activity a, int id) {
		// Throws ClassCastException unless the view's params are AbsoluteLayout ones.
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) a.findViewById(id).getLayoutParams();
		return new int[] {lp.x, lp.y, lp.width, lp.height};
	}
}
