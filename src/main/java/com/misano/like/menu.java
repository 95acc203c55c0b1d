/*
 * Runs the menu screen, starting the same way main does after the first layout. It also raises
 * activity_resume and activity_pause, so connectivityreceiver's _menu_is_open tracks whether the
 * menu is in front. activity_create loads the menu layout and calls _check, which adds the
 * services label only when connectivityreceiver reports internet. The three contact handlers build
 * intents from connectivityreceiver's _idinsta, _num and _idtel. The WhatsApp and Telegram
 * handlers fall back when the targeted chooser throws.
 */
package com.misano.like;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

/**
 * The menu: lists the services while online and offers the three contact buttons.
 */
public class menu extends Activity {
	public static menu mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
/**
 * True only after a _check that found internet; _process_globals resets it to false.
 */
public static boolean _cat00 = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public com.misano.like.code _code = null;
public com.misano.like.connectivityreceiver _connectivityreceiver = null;
public com.misano.like.services_insta _services_insta = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.misano.like", "com.misano.like.menu");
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
		activityBA = new BA(this, layout, processBA, "com.misano.like", "com.misano.like.menu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create runs module code; if a newer instance became current
		// meanwhile, this one raises no resume.
		if (this != mostCurrent)
			return;
        // On the first start the resume event comes from here, because onResume ran before
        // activityBA existed and so posted nothing.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true when the activity is finishing, as after back, and
        // false when it is only covered.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, a pending ResumeMessage or WaitForLayout run returns without
        // acting.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        if (activityBA != null)
        	BA.handler.post(new ResumeMessage(mostCurrent));
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep a destroyed activity alive; run compares it with
    	 * mostCurrent.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if the activity paused again, or another instance became current,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    public static Class<?> getObject() {
		return menu.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
// _check runs once per create, so each create adds at most one services label.
_check();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Tells connectivityreceiver the menu is no longer in front; activity_resume sets the flag back to
// true.
mostCurrent._connectivityreceiver._menu_is_open = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._connectivityreceiver._menu_is_open = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Online, adds the Instagram services entry and sets cat00; offline, shows the reconnect toast.
 */
public static String  _check() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (mostCurrent._connectivityreceiver._status_internet) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix lbl_insta sends the label's click to _lbl_insta_click.
_lbl.Initialize(mostCurrent.activityBA,"lbl_insta");
_lbl.setText(BA.ObjectToCharSequence("خدمات اینستاگرام"));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_Bold.ttf"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (16));
// CENTER_HORIZONTAL and TOP are separate gravity bits, so adding them gives the same value as
// or-ing them.
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
// The label sits 10dip in from the left and top, spans the scroll view's width less 20dip and is
// 50dip tall. At density 3 with a 1080 px scroll view, that places it at 30,30 with a size of
// 1020x150 px.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_cat00 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_cat00 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._code._toast(mostCurrent.activityBA,"لطفا اینترنت گوشی خود را متصل کنید",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _lbl_insta_click() throws Exception{
// _services_insta holds null, but getObject is static, so the call resolves to
// services_insta.getObject() without reading the field.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._services_insta.getObject()));
return "";
}
public static String  _button_insta_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent = null;
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The address is the profile path plus _idinsta, and it opens in any browser.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.OpenBrowser("https://instagram.com/"+mostCurrent._connectivityreceiver._idinsta)));
return "";
}
public static String  _button_whatsapp_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intentwhatsapp = null;
JavaObject _jo = null;
try {
_intentwhatsapp = new anywheresoftware.b4a.objects.IntentWrapper();
// The link carries _num as the phone parameter and an empty text parameter.
_intentwhatsapp.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone="+mostCurrent._connectivityreceiver._num+"&text=");
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _intentwhatsapp.getObject());
// setPackage limits the intent to the com.whatsapp package; createChooser then wraps it with an
// empty title.
_jo.RunMethod("setPackage",new Object[]{"com.whatsapp"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_jo.RunMethod("createChooser",new Object[]{_intentwhatsapp.getObject(),""}));
 } 
       catch (Exception e7) {
			// If any step throws, the exception is stored as the last exception and a non-blocking
			// message box naming _num is shown instead.
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("واتساپ نصب نیست به شماره "+mostCurrent._connectivityreceiver._num+" پیام دهید و مشکلتون رو ذکر کنید!"),BA.ObjectToCharSequence("خطا"),processBA);
 };
return "";
}
public static String  _button_tel_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _tgintent = null;
JavaObject _jo = null;
try {
_tgintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tgintent.Initialize("android.intent.action.VIEW","https://telegram.me/"+mostCurrent._connectivityreceiver._idtel);
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tgintent.getObject());
// Limited to the org.telegram.messenger package inside a chooser, as with WhatsApp.
_jo.RunMethod("setPackage",new Object[]{"org.telegram.messenger"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_jo.RunMethod("createChooser",new Object[]{_tgintent.getObject(),""}));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
// The fallback starts the same link with no package set, so any app that handles it can open it;
// the recorded exception is then logged.
_tgintent = new anywheresoftware.b4a.objects.IntentWrapper();
_tgintent.Initialize("android.intent.action.VIEW","https://telegram.me/"+mostCurrent._connectivityreceiver._idtel);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_tgintent.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("41769485",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Called once per process from main.initializeProcessGlobals.
_cat00 = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
