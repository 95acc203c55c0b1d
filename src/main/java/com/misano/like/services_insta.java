/*
 * Runs the Instagram services screen with the same start as menu. It waits for the first layout,
 * builds its BA, runs the shared process globals and raises activity_create, which loads the
 * service_insta layout. It overrides neither onPause nor onResume. As a result its BA is marked
 * unpaused only once, after the first create, and no resume or pause event is ever raised.
 */
package com.misano.like;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The Instagram services screen, opened from the menu.
 */
public class services_insta extends Activity {
	public static services_insta mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Kept across instances; Host.newProcess sets it back to null to act as a new process.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.misano.like", "com.misano.like.services_insta");
			processBA.loadHtSubs(this.getClass());
		}
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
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
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.misano.like", "com.misano.like.services_insta");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Uses main's guard, so module globals are not run again when this screen opens later.
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (services_insta) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A newer instance may have taken over during activity_create; in that case this one
		// leaves the BA paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return services_insta.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("service_insta",mostCurrent.activityBA);
return "";
}
}
