// Stand-in for the Basic4Android runtime core: finds the modules' _subs by name and calls them,
// runs resumable subs, and hands background results to the main looper.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	/** Background work (runAsync, picture loads) still running, so a host can tell when the app is idle. */
	public static final java.util.concurrent.atomic.AtomicInteger running = new java.util.concurrent.atomic.AtomicInteger();
	private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r);
		t.setDaemon(true);
		return t;
	});
	static WeakReference<Activity> resumed = new WeakReference<Activity>(null);
	private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public android.app.Service service;
	private Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean paused = true;
		final ArrayList<Runnable> delayed = new ArrayList<Runnable>();
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		if (applicationContext == null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA != null)
			htSubs = processBA.htSubs;
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.paused = value;
		if (value)
			return;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		if (a != null)
			resumed = new WeakReference<Activity>(a.activity);
		ArrayList<Runnable> d = new ArrayList<Runnable>(sharedProcessBA.delayed);
		sharedProcessBA.delayed.clear();
		for (Runnable r : d)
			handler.post(r);
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.paused;
	}

	/** The activity the user sees, else the application. */
	public static Context currentContext() {
		Activity a = resumed.get();
		return a != null && !a.isFinishing() ? a : applicationContext;
	}

	/** The module's own activity while it is open, else the one the user sees. */
	public Context activityContext() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a != null && !a.activity.isFinishing() ? a.activity : currentContext();
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * In this stub the sub runs at once, inside this call, and its result is returned; in B4A this
	 * call posts the event to the message queue, so the sub runs only after the current code has
	 * finished.
	 */
	public Object raiseEventFromUI(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		event = event.toLowerCase(cul);
		try {
			if (resumeWaiting(event, sender, params))
				return null;
			if (!allowDuringPause && processBA == null && sharedProcessBA.activityBA != null && isActivityPaused()) {
				LogInfo("ignoring event: " + event);
				return null;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Called on the processBA of the module: delivered now, or when its activity resumes. */
	public void callSubDelayed(final String sub, final Object... params) {
		Runnable r = new Runnable() {
			public void run() {
				if (sharedProcessBA.activityBA != null && isActivityPaused())
					sharedProcessBA.delayed.add(this);
				else
					raiseEvent2(null, true, sub, true, params);
			}
		};
		handler.post(r);
	}

	public static void addWaiting(String event, BA ba, ResumableSub rs, Object sender) {
		waiting.add(new Object[] {event.toLowerCase(cul), sender, rs, ba});
	}

	/** Resumes the sub that waits for this event from this sender, if one does. */
	public static boolean resumeWaiting(String event, Object sender, Object[] params) throws Exception {
		for (Object[] w : waiting) {
			if (w[0].equals(event) && (w[1] == null || w[1] == sender
					|| (w[1] instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) w[1]).getObject() == sender))) {
				waiting.remove(w);
				((ResumableSub) w[2]).resume((BA) w[3], params);
				return true;
			}
		}
		return false;
	}

	public static void runAsync(final BA ba, final Object sender, final String event, final Object[] errorResult,
			final Callable<Object[]> callable) {
		running.incrementAndGet();
		pool.execute(new Runnable() {
			public void run() {
				Object[] res;
				try {
					res = callable.call();
				} catch (Exception e) {
					LogInfo(String.valueOf(e));
					res = errorResult;
				}
				final Object[] r = res;
				handler.post(new Runnable() {
					public void run() {
						running.decrementAndGet();
						ba.raiseEvent2(sender, true, event, false, r);
					}
				});
			}
		});
	}

	/**
	 * Does nothing in this stub; in B4A it passes the result on to the listener registered when an
	 * activity was started for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return processBA != null ? processBA.lastException : lastException;
	}

	public static void LogInfo(String msg) {
		android.util.Log.i("B4A", msg);
	}

	/**
	 * Matches with equals only, so an Integer test never matches a Double holding the same number;
	 * B4A compares numeric tests by their double value.
	 */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test))
				return i;
		}
		return -1;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}
}
