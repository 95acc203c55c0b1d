// The app's host under Robolectric, in place of Android: starts the activities and services that
// the app starts, delivers the connectivity broadcast, runs the main looper until the app is idle,
// and describes each screen. The start command and the tests run the app through it.
package com.misano.like.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * One Host drives one app session; its fields hold the activity stack and what screen() has
 * already reported, so each report holds only what is new.
 */
public class Host {
	/**
	 * Static, so later sessions in the same JVM reuse one running server.
	 */
	private static replacement.Server server;
	public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * Each service class is created once; after that it only receives further start commands.
	 */
	private final LinkedHashMap<Class<?>, ServiceController<?>> services = new LinkedHashMap<>();
	/** Outside intents (store, browser, chooser) that the app started, oldest first. */
	public final List<Intent> outside = new ArrayList<>();
	private final Application app = RuntimeEnvironment.getApplication();
	private boolean connected = true;
	private Consumer<String> onScreen = s -> { };
	/**
	 * Counts of toasts and B4A log lines already reported, so screen() prints only newer ones.
	 */
	private int toasts, logs;
	private Dialog lastDialog;
	/**
	 * The top activity last handed to the listener; follow uses it to report a screen once before
	 * that screen is covered or closed.
	 */
	private Activity shownTop;
	private int outsideShown;

	/** Starts the app from its launcher activity, as a new process, connected. */
	public static Host start(Consumer<String> onScreen) throws Exception {
		serve();
		newProcess();
		Host h = new Host();
		h.onScreen = onScreen;
		// No service exists yet, so this only records connected; the first started service
		// receives the broadcast.
		h.setNetwork(true);
		h.push(h.app.getPackageManager().getLaunchIntentForPackage(h.app.getPackageName()));
		h.follow();
		return h;
	}

	/** Starts the replacement server once and points the app's requests at it. */
	public static void serve() throws Exception {
		if (server == null)
			server = replacement.Server.start(0);
		System.setProperty("like.server", server.url());
	}

	/** Forgets the last run's process: every module's statics as a new process has them. */
	public static void newProcess() throws Exception {
		// Only these modules' statics are reset, and only fields with these names; every other
		// static keeps the value the last run left.
		for (String m : new String[] {"main", "startpage1", "menu", "services_insta", "connectivityreceiver", "httputils2service"}) {
			for (Field f : Class.forName("com.misano.like." + m).getDeclaredFields()) {
				int mod = f.getModifiers();
				if (!Modifier.isStatic(mod) || Modifier.isFinal(mod))
					continue;
				f.setAccessible(true);
				switch (f.getName()) {
					case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
					case "isFirst": f.set(null, true); break;
					case "afterFirstLayout": case "processGlobalsRun": f.set(null, false); break;
					default:
				}
			}
		}
		// The BA framework's shared state is reset too: its context, the background-work count
		// that follow polls, and the private waiting list, reached by reflection.
		BA.applicationContext = null;
		BA.running.set(0);
		Field w = BA.class.getDeclaredField("waiting");
		w.setAccessible(true);
		((List<?>) w.get(null)).clear();
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	private void push(Intent intent) throws Exception {
		// A finishing top is left alone here, because follow pauses, stops and destroys finishing
		// activities itself.
		if (!stack.isEmpty() && !top().isFinishing())
			stack.get(stack.size() - 1).pause().stop();
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the new activity through create, start and resume, so its onCreate and
		// layout polling begin here.
		stack.add(Robolectric.buildActivity(c, intent).setup());
	}

	/** Runs the app until it is idle: looper, background work, started activities and services. */
	public void follow() throws Exception {
		int quiet = 0;
		// Stops after 10 quiet rounds in a row or 1500 rounds in all; each round advances the main
		// looper by 10 ms.
		for (int round = 0; round < 1500 && quiet < 10; round++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			boolean busy = BA.running.get() > 0;
			Intent i;
			while ((i = shadowOf(app).getNextStartedActivity()) != null) {
				busy = true;
				if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName())) {
					// Reports the current screen before the new activity covers it, unless that
					// screen was already reported.
					if (top() != shownTop)
						show();
					push(i);
				} else
					outside.add(i);
			}
			while ((i = shadowOf(app).getNextStartedService()) != null) {
				busy = true;
				Class<?> c = Class.forName(i.getComponent().getClassName());
				ServiceController<?> s = services.get(c);
				if (s == null) {
					s = Robolectric.buildService(c.asSubclass(android.app.Service.class), i).create();
					services.put(c, s);
				}
				// A repeated start reuses the created service and only delivers a new start
				// command; the connectivity broadcast follows, so its receiver sees the current
				// state.
				s.withIntent(i).startCommand(0, 0);
				broadcastNetwork();
			}
			// Walked from the top down, so removing an entry does not shift the entries still to
			// visit.
			for (int k = stack.size() - 1; k >= 0; k--) {
				ActivityController<? extends Activity> a = stack.get(k);
				if (a.get().isFinishing()) {
					busy = true;
					if (k == stack.size() - 1) {
						if (top() != shownTop)
							show();
						// Only the top is resumed, so only it needs pausing; lower entries were
						// paused and stopped by push.
						a.pause();
					}
					a.stop().destroy();
					stack.remove(k);
					// When the removed entry was the top and another remains, the new top is
					// restarted and resumed.
					if (k == stack.size() && k > 0)
						stack.get(k - 1).restart().resume();
				}
			}
			Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
			// A task due within 100 ms also counts as activity, and a time of zero is taken as
			// nothing scheduled. With a task due at 1050 and uptime at 1000, the gap of 50 resets
			// the count.
			if (busy || (next.toMillis() > 0 && next.toMillis() - android.os.SystemClock.uptimeMillis() < 100))
				quiet = 0;
			else
				quiet++;
			Thread.sleep(busy ? 5 : 20);
		}
	}

	/** Taps the view of that name: its id, or the words of an unnamed one that takes taps. */
	public void tap(String name) throws Exception {
		// Matches the first shown view, in depth-first order, whose name as name() derives it
		// equals the argument.
		View v = find(top().getWindow().getDecorView(), name);
		if (v == null)
			throw new IllegalArgumentException("No view " + name + " on this screen.");
		v.performClick();
		follow();
	}

	public void back() throws Exception {
		// Both key-down and key-up are sent, since the activity acts on the release of a back
		// press it saw begin.
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		follow();
	}

	/** Changes the connection and delivers Android's connectivity broadcast. */
	public void setNetwork(boolean on) throws Exception {
		connected = on;
		// Before any service has started, only the flag changes; the first service start then
		// broadcasts it.
		if (!services.isEmpty()) {
			broadcastNetwork();
			follow();
		}
	}

	@SuppressWarnings("deprecation")
	private void broadcastNetwork() {
		NetworkInfo ni = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		// Offline, the active network is null while the broadcast still carries a disconnected
		// NetworkInfo.
		shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected ? ni : null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ni));
	}

	private static String name(View v) {
		// Ids above 0x7f000000 are app resource ids and are named by their entry; generated and
		// framework ids fall through.
		if (v.getId() != View.NO_ID && v.getId() > 0x7f000000)
			return v.getResources().getResourceEntryName(v.getId());
		if (v instanceof TextView && v.hasOnClickListeners())
			return ((TextView) v).getText().toString().replace(' ', '_');
		return null;
	}

	private static View find(View v, String name) {
		if (v.isShown() && name.equals(name(v)))
			return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), name);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/** Hands the screen as it is now to the listener. */
	public void show() {
		shownTop = top();
		onScreen.accept(screen());
	}

	/** The top activity: each visible view with its name, place and words; then what is new. */
	public String screen() {
		StringBuilder sb = new StringBuilder();
		Activity a = top();
		if (a == null)
			sb.append("== (app closed) ==\n");
		else {
			sb.append("== ").append(a.getClass().getSimpleName())
					.append(String.format(" (status bar #%08x) ==\n", a.getWindow().getStatusBarColor()));
			View root = a.getWindow().getDecorView();
			// The root is measured and laid out first so positions and sizes are current; a root
			// not yet sized uses the display's width and height.
			root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : a.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : a.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
			describe(a.findViewById(android.R.id.content), sb, "");
		}
		// Each event is reported once: only toasts, the dialog, outside intents and log lines
		// newer than the last report are appended.
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d != lastDialog && d.isShowing() && d instanceof AlertDialog) {
			lastDialog = d;
			sb.append("dialog: ").append(shadowOf((AlertDialog) d).getTitle()).append(" | ").append(shadowOf((AlertDialog) d).getMessage()).append('\n');
		}
		for (; outsideShown < outside.size(); outsideShown++) {
			Intent i = outside.get(outsideShown);
			Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
			sb.append("outside intent: ").append(i.getAction()).append(' ').append(i.getDataString());
			if (inner != null)
				sb.append(" of ").append(inner.getAction()).append(' ').append(inner.getDataString()).append(" package ").append(inner.getPackage());
			else if (i.getPackage() != null)
				sb.append(" package ").append(i.getPackage());
			sb.append('\n');
		}
		List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("B4A");
		for (; logs < log.size(); logs++)
			sb.append("log: ").append(log.get(logs).msg).append('\n');
		return sb.toString();
	}

	private static void describe(View v, StringBuilder sb, String indent) {
		// A view that is not VISIBLE is skipped together with its whole subtree.
		if (v.getVisibility() != View.VISIBLE)
			return;
		String n = name(v);
		boolean words = v instanceof TextView && ((TextView) v).getText().length() > 0;
		// Only named views, views with text and image views are listed, as in - TextView [0,63
		// 1080x150] "Hi"; children are indented two more spaces only under a listed view.
		if (n != null || words || v instanceof ImageView) {
			int[] at = new int[2];
			v.getLocationInWindow(at);
			sb.append(indent).append(n == null ? "-" : n).append(' ').append(v.getClass().getSimpleName())
					.append(String.format(" [%d,%d %dx%d]", at[0], at[1], v.getWidth(), v.getHeight()));
			if (words)
				sb.append(" \"").append(((TextView) v).getText().toString().replace("\n", " ")).append('"');
			if (v instanceof ImageView)
				sb.append(((ImageView) v).getDrawable() == null ? " (no image)" : " (image)");
			sb.append('\n');
			indent += "  ";
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				describe(((ViewGroup) v).getChildAt(i), sb, indent);
		}
	}
}
