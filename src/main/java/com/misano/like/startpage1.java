/*
 * Runs the app's start screen as an Android activity that hands each lifecycle step to the B4A
 * event runtime (BA) and then handles the resulting events in its static subs. onCreate builds the
 * process-wide BA on first use and polls with WaitForLayout until the layout has a width.
 * afterFirstLayout then raises globals, activity_create and activity_resume in that order. The
 * activity_create state machine loads the layout, waits for the advertising id, builds the support
 * label and the back-press timer, starts the connectivityreceiver service and requests the update
 * JSON. _jobdone parses the update and ad responses into static fields, which _activity_keypress,
 * _button_update_click and _img_ad_click later read, all through the shared mostCurrent instance.
 */
package com.misano.like;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import uk.co.martinpearman.b4a.squareup.picasso.Picasso;

public class startpage1 extends Activity implements B4AActivity{
	/**
	 * The instance whose events are handled; set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static subs reach views through it, so they only work while an
	 * instance is current.
	 */
	public static startpage1 mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width; each onCreate resets it so the new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; afterFirstLayout passes
	 * it as the firsttime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity; onCreate treats a null value as the first start
	 * in the process.
	 */
	public static BA processBA;
	/**
	 * Per-instance context. It stays null from onCreate until afterFirstLayout, and onResume uses
	 * that null to tell creation apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so at most one such instance is kept alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Keeps the advertising id once activity_create receives a non-empty one; otherwise it stays
     * at the empty string.
     */
    public static String _userid = "";
/**
 * Created in _process_globals and given a 2000 ms interval in activity_create; the first back
 * press enables it and its first tick disables it again.
 */
public static Timer _t = null;
public static boolean _loaded_ads = false;
/**
 * These three come from the last entry of the ads response and steer _img_ad_click; _globals sets
 * _status to "0", so the fallback branch runs until an ad arrives.
 */
public static String _link_button = "";
public static String _status = "";
public static String _typ = "";
/**
 * These three come from the last entry of the update response; _ejbari "1" hides the close button
 * and makes back exit the application.
 */
public static String _ejbari = "";
public static String _link_update = "";
public static String _typ_update = "";
/**
 * _globals replaces each view wrapper with a new empty one before activity_create runs, so a new
 * instance never reuses the views of an earlier one.
 */
public anywheresoftware.b4a.objects.PanelWrapper _button1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _button2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_sup = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_sup = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_ad = null;
/**
 * HTTP jobs whose results return to _jobdone under the job names ht_ads and ht_update.
 */
public com.misano.like.httpjob _ht_ads = null;
public com.misano.like.httpjob _ht_update = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_update = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title_update = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview_update = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_update = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_close_update = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_top = null;
/**
 * Handles to other modules; the code here uses their statics through mostCurrent, for example
 * _connectivityreceiver._start_page_is_open.
 */
public com.misano.like.main _main = null;
public com.misano.like.menu _menu = null;
public com.misano.like.services_insta _services_insta = null;
public com.misano.like.code _code = null;
public com.misano.like.connectivityreceiver _connectivityreceiver = null;
public com.misano.like.sefareshat _sefareshat = null;
public com.misano.like.starter _starter = null;
public com.misano.like.httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before WaitForLayout runs, because both it and afterFirstLayout stop when
		// they are not running on mostCurrent.
		mostCurrent = this;
        		// Only on the first creation in the process: build the BA, load its event subs and
        		// record the display density that the later dip-to-pixel conversions use.
        		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.misano.like", "com.misano.like.startpage1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused but unfinished earlier instance is finished here, so two copies of this
			// screen do not stay alive together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (startpage1).");
				p.finish();
			}
		}
        // The BA stays paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The platform requires requestFeature to run before setContentView, so this call must
        	// stay above it.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to the previous activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted after 5 ms only when StarterHelper returns true; the same
        // runnable is also passed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, then fixes the layout params to the
	 * measured pixel size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been laid out yet, so the runnable posts
			// itself again and returns.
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
        // A newer instance may have taken over while the layout was pending; only the current one
        // builds its BA and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.misano.like", "com.misano.like.startpage1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the id counter for the views that this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first start and CREATE on every start, and
        // then the activity wrapper is reattached.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.misano.like.startpage1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, through main's initializeProcessGlobals, and the module
        // globals after them, so that _globals runs before activity_create uses the views.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (startpage1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can end with another instance current or mostCurrent cleared; resume is
		// raised only if this instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (startpage1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection and only on API 11 and above, where the method exists;
				// it rebuilds the options menu so items added during create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		// Items collect here during create and become real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu. With no collected items, false is returned
        // and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul to match sub names; an item named "mnuHelp"
            // raises mnuhelp_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id raises activity_actionbarhomeclick and consumes the click; any other item
    // goes to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // activity_windowfocuschanged is raised only when such a sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is the sender, and the click is always consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object serves as this module's handle, both for httpjob callbacks and for the
     * JavaObject call in ResumableSub_GetAdvertisingId.
     */
    public static Class<?> getObject() {
		return startpage1.class;
	}
    /**
     * Cached answers from subExists; null means the question has not been asked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress handler and API 18 or above, back is handled on a later message and
			// consumed right away; other keys are handled in place and go to the platform only if
			// the handler declines them.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for back finishes the activity;
		 * for any other key it returns false, so the platform default applies.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order as onKeyDown: hook first, then activity_keyup if it exists, where a null or
        // true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later reads of the intent see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early before afterFirstLayout has run (no wrapper yet) and for an instance that
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (startpage1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (startpage1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops the next onCreate from finishing an instance that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation afterFirstLayout raises the resume itself; only a real resume posts a
        // ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * The resume is raised on a later message and skipped if another instance became current
     * meanwhile or this one was collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (startpage1) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA receives the full result; the hook gets only the two codes and not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and recreates the view wrappers and
		// per-instance strings.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Assumes permissions and grantResults have the same length. One event is raised per
        // permission, with true when the result is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static void initializeProcessGlobals() {
             try {
                // Resolved by name from the application package. Any failure, including an
                // exception inside main's method, becomes a RuntimeException that stops the
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is null. Every field this state machine reads through parent is static, so Java resolves
// it from the class and never dereferences the null.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * States: 0 loads the layout and waits for the id; 5 reads the id; 1 tests it; 3 stores it; 4
 * builds the UI and requests the update; -1 ends.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.misano.like.startpage1 parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.misano.like.startpage1 parent;
boolean _firsttime;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The layout must be loaded before _panel_top is used on the next line.
mostCurrent._activity.LoadLayout("startPage1",mostCurrent.activityBA);
// The radii are top-left, top-right, bottom-right and bottom-left as x,y pairs, so
// 0,0,0,0,40,40,40,40 dip rounds only the bottom corners of _panel_top.
_setcornerradii((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel_top.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// waits for the advertising id, which is handed over in state 5
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _getadvertisingid());
// Returning leaves the loop; resume runs again with the id in result when the resumable sub from
// _getadvertisingid completes.
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] is what ResumableSub_GetAdvertisingId returned, an empty string when the lookup
// failed.
_id = (String) result[0];
;
if (true) break;

case 1:
this.state = 4;
// An empty id skips state 3 and leaves _userid as it was.
if ((_id).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._userid = _id;
 if (true) break;

case 4:
this.state = -1;
parent.mostCurrent._code._setstatusbarcolor(parent.mostCurrent.activityBA,(int) (0xffec407a));
// _lbl is created in code rather than taken from the layout. It sits 10 dip inside scrollview1's
// panel, 20 dip narrower than the scroll view (300 dip wide gives 280 dip) and 100 dip high until
// _button_sup_click resizes it.
parent.mostCurrent._lbl.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._lbl.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_Bold.ttf"));
parent.mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._lbl.setTextSize((float) (16));
parent.mostCurrent._lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
parent.mostCurrent._scrollview1.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (parent.mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Prefix "t" routes ticks to _t_tick. The timer is not enabled here; the first back press in
// _activity_keypress enables it.
parent._t.Initialize(processBA,"t",(long) (2000));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(parent.mostCurrent._connectivityreceiver.getObject()));
// activity_pause and activity_resume keep this flag in step with whether the screen is visible.
parent.mostCurrent._connectivityreceiver._start_page_is_open = anywheresoftware.b4a.keywords.Common.True;
// Starts the update request; its answer arrives in _jobdone under ht_update.
_get_update();
if (true) break;

            }
        }
    }
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// With the update panel open, back either exits the application when _ejbari is "1" or just hides
// the panel.
if (mostCurrent._panel_update.getVisible()) { 
if ((_ejbari).equals("1")) { 
// After the toast the application exits; the False return then reaches runDirectly, which finishes
// the activity.
mostCurrent._code._toast(mostCurrent.activityBA,"بروزرسانی اجباری است!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._panel_update.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else 
{
// An open support panel is hidden with a 100 ms animation and the key is consumed.
if (mostCurrent._panel_sup.getVisible()) { 
mostCurrent._panel_sup.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// the first back press arms the timer, a second one within its interval exits
if (_t.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_toast("برای خروج کلید بازگشت را دوباره بزنید",anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }
 };
 };
 };
// Non-back keys, and a back press within 2000 ms of the first one while _t is still enabled,
// return false; for back, runDirectly then finishes the activity.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Lets connectivityreceiver see that the start page is no longer shown.
mostCurrent._connectivityreceiver._start_page_is_open = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._connectivityreceiver._start_page_is_open = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _button_about_click() throws Exception{
// Shows the fixed text through the code module's dialog helper, with the second string as title.
mostCurrent._code._msg_dialog(mostCurrent.activityBA,"استفاده‌ی شما از سرویس های این اپلیکیشن به منزله پذیرفتن تمامی قوانین زیر است:"+"\n"+"سیاست حفظ حریم خصوصی (شرایط):"+"\n"+"✅ دریافت هر گونه اطلاعات از کاربر در این برنامه، تنها برای انجام سفارشات می باشد و هیچ گونه اطلاعات شخصی مانند نام یا شماره تماس از کاربر دریافت نخواهد شد. همچنین تعهد می شود که اطلاعات دریافتی از کاربر مانند آی دی پیج و لینک پست نزد توسعه‌دهنده کاملا محفوظ است و به هیچ عنوان از آن‌ها سوء استفاده نخواهد شد و در اختیار شخص یا سازمان ثالثی قرار نخواهد گرفت .\n"+"✅ در این اپلیکیشن اطلاعاتی مثل کد ملی، ایمیل و اطلاعات شخصی دریافت نمی شود.\n✅کاربر موظف است قبل از ثبت لینک از عمومی بودن صفحه‌ی خود اطمینان حاصل کند و به هیچ عنوان صفحه مورد نظر خصوصی یا پرایویت نباشد.\n✅به دلیل اتوماتیک بودن سرویس ها مسئولیت محتوای صفحات اجتماعی که ما به آنها خدمات می دهیم به عهده ما نمی باشد.\n✅ در صورتی که کاربر لینک کانال یا پیج خود را اشتباه وارد کند مسئولیت آن بر عهده کاربر می باشد.\n✅ تمامی سفارش ها به صورت سیستمی انجام می شوند و تیم ما هیچ دخالتی در محتوای صفحات ندارد.\n✅اگر پیج یا کانالی که دراپلیکیشن ما ثبت سفارش می کند محتوای مجرمانه و خلاف قوانین جمهوری اسلامی داشت در صورت متوجه شدن، بدون پاسخ گویی به سفارش دهنده، به پلیس فتا گزارش داده می شود.\n✅به دلیل زیاد بودن سفارشات ممکن است روند تایید سفارش بیشتر از حد معمول طول بکشد.\n✅در صورت مشاهده و شناسایی افراد سودجو (مشهود بر کلاهبرداری)، که در اپلیکیشن ما فعالیت می کنند حساب کاربری ایشان مسدود خواهد شد و سریعا از طریق وکیل شکایت به پلیس فتا ارجاع داده می شود.\n✅ این اپلیکیشن همکاری کامل با مراجع ذی صلاح خواهد داشت و تابع قوانین داخلی جمهوری اسلامی ایران می باشد لذا از کلیه مشتریان خواهشمندیم کلیه قوانین را رعایت بفرمایند تا فعالیت سالم و مناسبی در فضای مجازی داشته باشند.","قوانین استفاده از این برنامه");
return "";
}
public static String  _button_close_update_click() throws Exception{
// Only hides the panel; the update fields keep their values.
mostCurrent._panel_update.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button_insta_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent = null;
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the browser with the account id taken from connectivityreceiver.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser("https://instagram.com/"+mostCurrent._connectivityreceiver._idinsta)));
return "";
}
/**
 * Any failure shows a toast and logs LastException; nothing else is tried.
 */
public static String  _button_nazar_click() throws Exception{
AriaMarkets _ariamarket = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
// version names ending in "M" mark the Myket build, all others the Cafe Bazaar build
if (anywheresoftware.b4a.keywords.Common.Application.getVersionName().endsWith("M")) { 
try {
_ariamarket = new AriaMarkets();
_ariamarket.Myket_SafheNazarDehi(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
_toast("برای نظر دادن نرم افزار مایکت را روی گوشی خود نصب کنید!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("41310728",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
try {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// An EDIT intent with the store's details URI for this package; if no app handles it, the catch
// shows a toast.
_intent.Initialize("android.intent.action.EDIT","bazaar://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
_toast("برای نظر دادن نرم افزار کافه بازار را روی گوشی خود نصب کنید!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("41310738",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Chooses the store by the version-name suffix, the same test as _button_nazar_click, opening a
 * web page for "M" builds and the library's developer page otherwise; a failure shows a toast and
 * is logged.
 */
public static String  _button_safhebazar_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent = null;
AriaMarkets _ariamarket = null;
if (anywheresoftware.b4a.keywords.Common.Application.getVersionName().endsWith("M")) { 
try {
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser("https://myket.ir/developer/dev-00000")));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
_toast("ابتدا نرم افزار مایکت را روی گوشی خود نصب کنید!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("41376265",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
try {
_ariamarket = new AriaMarkets();
_ariamarket.Cafebazaar_SafheToseDahande("developer-id");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
_toast("ابتدا نرم افزار کافه بازار را روی گوشی خود نصب کنید!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("41376274",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _button_sup_click() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _measuredheight = 0;
mostCurrent._panel_sup.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
// The text comes from connectivityreceiver's _txt_ at each click, so the panel shows the latest
// value.
mostCurrent._lbl.setText(BA.ObjectToCharSequence(mostCurrent._connectivityreceiver._txt_));
_su = new anywheresoftware.b4a.objects.StringUtils();
_measuredheight = 0;
_measuredheight = _su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl.getObject()),BA.ObjectToCharSequence(mostCurrent._lbl.getText()));
// The label grows to the measured text height plus 10 dip; a measured 240 px becomes 240 px plus
// DipToCurrent(10).
mostCurrent._lbl.setHeight((int) (_measuredheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public static String  _button_tel_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _tgintent = null;
JavaObject _jo = null;
try {
_tgintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tgintent.Initialize("android.intent.action.VIEW","https://telegram.me/"+mostCurrent._connectivityreceiver._idtel);
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tgintent.getObject());
// Restricting the intent to the messenger package makes it fail when that app is missing; the
// catch then resends an unrestricted VIEW intent for the same URL.
_jo.RunMethod("setPackage",new Object[]{"org.telegram.messenger"});
// createChooser is the static Intent method, called here through the wrapped instance with an
// empty title.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_jo.RunMethod("createChooser",new Object[]{_tgintent.getObject(),""}));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
_tgintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tgintent.Initialize("android.intent.action.VIEW","https://telegram.me/"+mostCurrent._connectivityreceiver._idtel);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_tgintent.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("41769485",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _button_update_click() throws Exception{
AriaMarkets _ariamarket = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent = null;
// typ_update "1": store page of the app, "2": plain web link
if ((_typ_update).equals("1")) { 
try {
if (anywheresoftware.b4a.keywords.Common.Application.getVersionName().endsWith("M")) { 
_ariamarket = new AriaMarkets();
_ariamarket.Myket_SafheBarname(_link_update);
 }else {
_ariamarket = new AriaMarkets();
_ariamarket.Cafebazaar_SafheBarname(_link_update);
 };
 } 
       catch (Exception e10) {
			// When the store library call fails, a toast is shown and the store's web page for
			// _link_update is opened in the browser instead; a second failure is only logged.
			processBA.setLastException(e10);
if (anywheresoftware.b4a.keywords.Common.Application.getVersionName().endsWith("M")) { 
mostCurrent._code._toast(mostCurrent.activityBA,"خطا در باز کردن نرم افزار مایکت",anywheresoftware.b4a.keywords.Common.False);
try {
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser("https://myket.ir/app/"+_link_update)));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("41966099","خطا در باز کردن لینک",0);
 };
 }else {
mostCurrent._code._toast(mostCurrent.activityBA,"خطا در باز کردن نرم افزار بازار",anywheresoftware.b4a.keywords.Common.False);
try {
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser("https://cafebazaar.ir/app/"+_link_update)));
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("41966108","خطا در باز کردن لینک",0);
 };
 };
 };
 }else if((_typ_update).equals("2")) {
try {
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser(_link_update)));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("41966120","خطا در باز کردن لینک",0);
 };
 };
return "";
}
public static String  _button_whatsapp_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intentwhatsapp = null;
JavaObject _jo = null;
try {
_intentwhatsapp = new anywheresoftware.b4a.objects.IntentWrapper();
// The phone number comes from connectivityreceiver's _num, with an empty text parameter.
_intentwhatsapp.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone="+mostCurrent._connectivityreceiver._num+"&text=");
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _intentwhatsapp.getObject());
_jo.RunMethod("setPackage",new Object[]{"com.whatsapp"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_jo.RunMethod("createChooser",new Object[]{_intentwhatsapp.getObject(),""}));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
// With no app for the restricted intent, a message box shows the number instead; there is no
// second attempt.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("واتساپ نصب نیست به شماره "+mostCurrent._connectivityreceiver._num+" پیام دهید و مشکلتون رو ذکر کنید!"),BA.ObjectToCharSequence("خطا"),processBA);
 };
return "";
}
public static String  _button1_click() throws Exception{
// Opens the menu activity; this screen stays in the back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._menu.getObject()));
return "";
}
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sefareshat.getObject()));
return "";
}
public static String  _get_ads() throws Exception{
// Registers this module as the target, so the answer reaches _jobdone with job name ht_ads.
mostCurrent._ht_ads._initialize(processBA,"ht_ads",startpage1.getObject());
mostCurrent._ht_ads._download("https://app-backend.example/Ads_app.php");
anywheresoftware.b4a.keywords.Common.LogImpl("41835011","ht_ads download",0);
return "";
}
public static String  _get_update() throws Exception{
// Same pattern as _get_ads; _jobdone tells the two apart by job name.
mostCurrent._ht_update._initialize(processBA,"ht_update",startpage1.getObject());
mostCurrent._ht_update._download("https://app-backend.example/Update_app.php");
anywheresoftware.b4a.keywords.Common.LogImpl("41900547","ht_update download",0);
return "";
}
/**
 * Starts the id lookup and returns its wrapper at once; activity_create waits on the wrapper's
 * complete event.
 */
public static Common.ResumableSubWrapper  _getadvertisingid() throws Exception{
ResumableSub_GetAdvertisingId rsub = new ResumableSub_GetAdvertisingId(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub));
}
/**
 * State 0 calls the static GetAdvertisingId and waits for advertisingid_ready; state 1 returns the
 * id, which completes the wrapper.
 */
public static class ResumableSub_GetAdvertisingId extends BA.ResumableSub {
public ResumableSub_GetAdvertisingId(com.misano.like.startpage1 parent) {
this.parent = parent;
}
com.misano.like.startpage1 parent;
JavaObject _jo = null;
boolean _success = false;
String _id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;}
case 0:
this.state = -1;
_jo = new JavaObject();
// The JavaObject wraps the class object, so RunMethod reaches the static method.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), startpage1.getObject());
// calls the static GetAdvertisingId below, which raises advertisingid_ready
_jo.RunMethod("GetAdvertisingId",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("advertisingid_ready", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// _success is read, but only the id is returned; after a failure that id is the empty string from
// the default array.
_success = (Boolean) result[0];
_id = (String) result[1];
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_id);return;

            }
        }
    }
}
public static void GetAdvertisingId() {
    // The lookup runs off the main thread, where the advertising id client may not be called. An
    // exception delivers the default array false, "" to advertisingid_ready instead of true and
    // the id.
    BA.runAsync(processBA, mostCurrent, "advertisingid_ready", new Object[] {false, ""}, new Callable<Object[]>() {
        public Object[] call() throws Exception {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(mostCurrent).getId();
            return new Object[] {true, id};
        }
    });
}
public static void  _advertisingid_ready(boolean _success,String _id) throws Exception{
}
public static void  _complete(String _id) throws Exception{
}
public static String  _globals() throws Exception{
mostCurrent._button1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel_sup = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button_sup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._img_ad = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ht_ads = new com.misano.like.httpjob();
mostCurrent._ht_update = new com.misano.like.httpjob();
mostCurrent._link_button = "";
// "0" means no loaded ad, so _img_ad_click uses its fallback branch until an ads response sets
// "1".
mostCurrent._status = "0";
mostCurrent._typ = "";
mostCurrent._panel_update = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_title_update = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview_update = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._button_update = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button_close_update = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ejbari = "";
mostCurrent._link_update = "";
mostCurrent._typ_update = "";
mostCurrent._panel_top = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _img_ad_click() throws Exception{
AriaMarkets _ariamarket = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent = null;
// status "1": an ad was loaded; typ "1": store page of the app, "2": plain web link
if ((_status).equals("1")) { 
// With an ad loaded but a _typ other than "1" or "2", the click does nothing.
if ((_typ).equals("1")) { 
try {
if (anywheresoftware.b4a.keywords.Common.Application.getVersionName().endsWith("M")) { 
_ariamarket = new AriaMarkets();
_ariamarket.Myket_SafheBarname(_link_button);
 }else {
_ariamarket = new AriaMarkets();
_ariamarket.Cafebazaar_SafheBarname(_link_button);
 };
 } 
       catch (Exception e4) {
			// When the store library call fails, a toast is shown and the store's web page for
			// _link_button is opened in the browser; a failure there is only logged.
			processBA.setLastException(e4);
if (anywheresoftware.b4a.keywords.Common.Application.getVersionName().endsWith("M")) { 
mostCurrent._code._toast(mostCurrent.activityBA,"خطا در باز کردن نرم افزار مایکت",anywheresoftware.b4a.keywords.Common.False);
try {
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser("https://myket.ir/app/"+_link_button)));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("4655380","خطا در باز کردن لینک",0);
 };
 }else {
mostCurrent._code._toast(mostCurrent.activityBA,"خطا در باز کردن نرم افزار بازار",anywheresoftware.b4a.keywords.Common.False);
try {
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser("https://cafebazaar.ir/app/"+_link_button)));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("4655389","خطا در باز کردن لینک",0);
 };
 };
 };
 }else if((_typ).equals("2")) {
try {
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser(_link_button)));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("4655401","خطا در باز کردن لینک",0);
 };
 };
 }else {
// With no loaded ad (status not "1"), a click opens a fixed app page in the store of this build;
// without that store it is only logged.
try {
if (anywheresoftware.b4a.keywords.Common.Application.getVersionName().endsWith("M")) { 
_ariamarket = new AriaMarkets();
_ariamarket.Myket_SafheBarname("com.example.app");
 }else {
_ariamarket = new AriaMarkets();
_ariamarket.Cafebazaar_SafheBarname("com.example.app");
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("4655410",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _jobdone(com.misano.like.httpjob _job) throws Exception{
String _linkaks = "";
anywheresoftware.b4a.objects.collections.Map _m_ads = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser_update = null;
anywheresoftware.b4a.BA.IterableList _list_update = null;
anywheresoftware.b4a.objects.collections.Map _m_update = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser_ads = null;
anywheresoftware.b4a.BA.IterableList _list_ads = null;
Picasso _picasso = null;
String _buttontext = "";
String _title_update = "";
String _matn = "";
int _version = 0;
String _status_update = "";
String _verstring = "";
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
// The job name picks the case: "ht_update" is 0, "ht_ads" is 1, and any other name matches no
// case.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"ht_update","ht_ads")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("4720900","ht_update: "+_job._getstring(),0);
try {
_parser_update = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser_update.Initialize(_job._getstring());
_list_update = _parser_update.NextArray();
_m_update = new anywheresoftware.b4a.objects.collections.Map();
// every entry overwrites the previous values, so the last one wins
for (int i = 0; i < _list_update.getSize(); i++) {
_m_update = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _list_update.Get(i));
_buttontext = BA.ObjectToString(_m_update.Get((Object)("btn_txt")));
_ejbari = BA.ObjectToString(_m_update.Get((Object)("ejbari")));
_link_update = BA.ObjectToString(_m_update.Get((Object)("link")));
_typ_update = BA.ObjectToString(_m_update.Get((Object)("typ")));
_title_update = BA.ObjectToString(_m_update.Get((Object)("title")));
_matn = BA.ObjectToString(_m_update.Get((Object)("matn")));
_status_update = BA.ObjectToString(_m_update.Get((Object)("status")));
_verstring = BA.ObjectToString(_m_update.Get((Object)("version")));
}
// The version is parsed as a double and truncated, so "12" and "12.0" both give 12; a value that
// is not a number is caught and logged, and the panel stays hidden.
_version = (int)(Double.parseDouble(_verstring));
mostCurrent._button_update.setText(BA.ObjectToCharSequence(_buttontext));
mostCurrent._label_title_update.setText(BA.ObjectToCharSequence(_title_update));
// A new label is added for each update response, so a second response adds a second label into the
// same panel.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_matn));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum).ttf"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (14));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._scrollview_update.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._scrollview_update.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))));
// The scroll panel is made 20 dip taller than the measured label so the whole text can be scrolled
// into view.
mostCurrent._scrollview_update.getPanel().setHeight((int) (_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The panel opens when the server version is newer than the version code and status is "1".
if (anywheresoftware.b4a.keywords.Common.Application.getVersionCode()<_version && (_status_update).equals("1")) { 
mostCurrent._panel_update.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// a forced update cannot be dismissed
if ((_ejbari).equals("1")) { 
mostCurrent._button_close_update.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
anywheresoftware.b4a.keywords.Common.LogImpl("4720944",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 break;
}
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("4720950",_job._getstring(),0);
try {
_parser_ads = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser_ads.Initialize(_job._getstring());
_list_ads = _parser_ads.NextArray();
_m_ads = new anywheresoftware.b4a.objects.collections.Map();
for (int i = 0; i < _list_ads.getSize(); i++) {
_m_ads = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _list_ads.Get(i));
// The key is "Status" with a capital S, unlike the update response.
_status = BA.ObjectToString(_m_ads.Get((Object)("Status")));
_linkaks = BA.ObjectToString(_m_ads.Get((Object)("linkaks")));
_link_button = BA.ObjectToString(_m_ads.Get((Object)("link_button")));
_typ = BA.ObjectToString(_m_ads.Get((Object)("typ")));
}
if ((_status).equals("1")) { 
// The image at _linkaks is loaded into _img_ad, and _loaded_ads is set only in this case.
_picasso = new Picasso();
_picasso.Initialize(processBA);
_picasso.LoadUrl(_linkaks).IntoImageView((android.widget.ImageView)(mostCurrent._img_ad.getObject()));
_loaded_ads = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
// A response that cannot be parsed clears _loaded_ads and is logged.
_loaded_ads = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("4720976",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 break;
}
}
 }else {
// A failed job of either kind, update included, clears _loaded_ads.
_loaded_ads = anywheresoftware.b4a.keywords.Common.False;
 };
// The job is released on every path, after success or failure.
_job._release();
return "";
}
public static String  _msg_dialog(String _txt,String _title) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _txt_cs = null;
anywheresoftware.b4a.objects.CSBuilder _title_cs = null;
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
_txt_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Message text in the regular asset font at size 14 and title in the bold font at size 19; the
// dialog is asynchronous and the sub returns at once.
_txt_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum).ttf")).Size((int) (14)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
_title_cs = new anywheresoftware.b4a.objects.CSBuilder();
_title_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_Bold.ttf")).Size((int) (19)).Append(BA.ObjectToCharSequence(_title)).PopAll();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_xui.MsgboxAsync(processBA,BA.ObjectToCharSequence(_txt_cs.getObject()),BA.ObjectToCharSequence(_title_cs.getObject()));
return "";
}
public static String  _panel_sup_click() throws Exception{
return "";
}
public static String  _panel_update_click() throws Exception{
// Only logs; the click is not passed on to the views behind the panel.
anywheresoftware.b4a.keywords.Common.LogImpl("42031617","Panel_update_Click",0);
return "";
}
/**
 * Runs once per process. _loaded_ads starts as False, so the first connection loads the ad;
 * _jobdone sets it after an ad is shown and clears it after a failed job or a failed ad parse.
 */
public static String  _process_globals() throws Exception{
_userid = "";
// The timer object is created once per process; activity_create sets its interval and event name.
_t = new anywheresoftware.b4a.objects.Timer();
_loaded_ads = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The radii are in pixels; the only shown caller passes values already converted with
 * DipToCurrent.
 */
public static String  _setcornerradii(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
// The radii go to the background drawable through reflection, which only a GradientDrawable takes.
// The array order is what GradientDrawable.setCornerRadii expects.
if (_v.getBackground() instanceof GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty})});
 };
return "";
}
public static String  _t_tick() throws Exception{
// The first tick, 2000 ms after the first back press, disables the timer, so the next back press
// counts as a first one again.
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _toast(String _txt,boolean _long) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The bold asset font at size 16; _long picks the long toast duration.
_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_Bold.ttf")).Size((int) (16)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),_long);
return "";
}
}
