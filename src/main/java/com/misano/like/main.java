/*
 * Runs the launcher screen. onCreate builds the process-wide BA once and an empty BALayout, then
 * checks every 5 ms until that layout has a width. At that point afterFirstLayout builds the
 * activity's BA, runs every module's process globals once and raises activity_create.
 * activity_create loads the layout, starts startpage1 and finishes this activity. mostCurrent and
 * the static flags tie the polling to the newest instance.
 */
package com.misano.like;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher: shows the splash layout, opens startpage1 and finishes.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public com.misano.like.startpage1 _startpage1 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Built once per process; later instances reuse it, and the device scale is read only at
		// that first build.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.misano.like", "com.misano.like.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Left null until afterFirstLayout publishes this activity's BA, so no earlier activity's
        // BA stays shared while this one is laid out.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not run yet; the check is posted again
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the size just found, so they hold concrete numbers
			// instead of the values set when the layout was created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll waited; only the current one
        // continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.misano.like", "com.misano.like.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
    public static Class<?> getObject() {
		return main.class;
	}
/**
 * Runs the process globals of every module once per process.
 */
public static void initializeProcessGlobals() {
    // Only this method sets processGlobalsRun, so menu and services_insta can call it too without
    // running any module's globals a second time.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        startpage1._process_globals();
		        menu._process_globals();
		        code._process_globals();
		        connectivityreceiver._process_globals();
        } catch (Exception e) {
			// Checked exceptions are wrapped because this method declares none.
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layout",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._startpage1.getObject()));
mostCurrent._activity.Finish();
return "";
}
}
