// Stand-in for the Basic4Android runtime: the language keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.util.HashMap;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;

	public static class Colors {
		public static final int Black = 0xFF000000;
	}

	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int TOP = android.view.Gravity.TOP;
	}

	public static class Typeface {
		private static final HashMap<String, android.graphics.Typeface> cache = new HashMap<String, android.graphics.Typeface>();

		public static android.graphics.Typeface LoadFromAssets(String file) {
			android.graphics.Typeface t = cache.get(file);
			if (t == null) {
				t = android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
				cache.put(file, t);
			}
			return t;
		}
	}

	public static class Application {
		private static android.content.pm.PackageInfo info() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
		}

		public static String getVersionName() throws Exception {
			return info().versionName;
		}

		@SuppressWarnings("deprecation")
		public static int getVersionCode() throws Exception {
			return info().versionCode;
		}

		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/**
	 * The line and color arguments are ignored and the message only goes to logcat under the B4A
	 * tag; in B4A the color shows in the IDE's log.
	 */
	public static void LogImpl(String line, String message, int color) {
		BA.LogInfo(message);
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	private static Intent intentOf(Context ctx, Object o) {
		return o instanceof Class ? new Intent(ctx, (Class<?>) o) : (Intent) o;
	}

	public static void StartActivity(BA ba, Object activity) {
		Context ctx = ba.activityContext();
		Intent i = intentOf(ctx, activity);
		if (!(ctx instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(intentOf(BA.applicationContext, service));
	}

	private static BA processBAOf(Object module) throws Exception {
		return (BA) ((Class<?>) module).getField("processBA").get(null);
	}

	public static void CallSubDelayed(BA ba, Object module, String sub) throws Exception {
		CallSubDelayed2(ba, module, sub, (Object[]) null);
	}

	public static void CallSubDelayed2(BA ba, Object module, String sub, Object... args) throws Exception {
		// When the module has no processBA this stub only logs and drops the call; in B4A,
		// CallSubDelayed first starts a service or activity that is not running and then delivers
		// the call.
		BA target = processBAOf(module);
		if (target != null)
			target.callSubDelayed(sub, args);
		else
			BA.LogInfo("CallSubDelayed: " + module + " is not running.");
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		BA.addWaiting(event, ba, rs, sender);
	}

	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					BA.resumeWaiting("complete", rs, new Object[] {value});
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	private static <T extends android.app.Dialog> T show(T d) {
		Msgbox.visible = new java.lang.ref.WeakReference<android.app.Dialog>(d);
		d.show();
		return d;
	}

	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return show(new AlertDialog.Builder(ba.activityContext()).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create());
	}

	@SuppressWarnings("deprecation")
	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialog d = new ProgressDialog(ba.activityContext());
		d.setMessage(text);
		d.setCancelable(cancelable);
		show(d);
	}

	public static void ExitApplication() {
		Context ctx = BA.currentContext();
		if (ctx instanceof Activity)
			((Activity) ctx).finishAffinity();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
