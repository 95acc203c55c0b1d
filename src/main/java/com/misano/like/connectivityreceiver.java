package com.misano.like;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.PhoneEvents;

public class connectivityreceiver extends  android.app.Service{
	/**
	 * Forwards each broadcast to the service. When the intent is not null, it rides along as the
	 * "b4a_internal_intent" extra.
	 */
	public static class connectivityreceiver_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (connectivityreceiver) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, connectivityreceiver.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static connectivityreceiver mostCurrent;
	/**
	 * Static and created once per process; later instances of this service reuse it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
public static PhoneEvents _internet = null;
public static boolean _status_internet = false;
public static httpjob _ht = null;
public static String _idtel = "";
public static String _num = "";
public static String _txt_ = "";
public static String _idinsta = "";
public static boolean _menu_is_open = false;
public static boolean _start_page_is_open = false;
public main _main = null;
public startpage1 _startpage1 = null;
public menu _menu = null;
public services_insta _services_insta = null;
public code _code = null;
public sefareshat _sefareshat = null;
public starter _starter = null;
public httputils2service _httputils2service = null;
	public static Class<?> getObject() {
		return connectivityreceiver.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main's process globals and
        // loads the subs.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.misano.like", "com.misano.like.connectivityreceiver");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // A failure to reach main's initializeProcessGlobals is rethrown, so the service
                // fails to create rather than run with unset globals.
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
         if (BA.isShellModeRuntimeCheck(processBA)) {   
            processBA.raiseEvent2(null, true, "CREATE", true, "com.misano.like.connectivityreceiver", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. The runnable queued in
        // onStartCommand raises it later, just before the start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false); 
			BA.LogInfo("*** Service (connectivityreceiver) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The older start callback is routed through onStartCommand with zero flags and
			// startId.
			onStartCommand(intent, 0, 0);
		}
    @Override
   	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
   		// The waiting runnable raises service_create and then handleStart, keeping create before
   		// start.
   		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (connectivityreceiver) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY lets the system restart the service after it is killed, and the restart
		// intent may be null.
		return android.app.Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (connectivityreceiver) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The Intent is wrapped only when the service_start sub takes a parameter.
    		// _service_start takes one.
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (connectivityreceiver) Destroy **");
		// The destroy event is raised before service and mostCurrent are cleared, so the sub can
		// still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Only the exact string "CONNECTED" counts as online. Any other value sets the flag false and
 * shows the reconnect toast.
 */
public static String  _internet_connectivitychanged(String _event,String _connectivitytype,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
 //BA.debugLineNum = 33;BA.debugLine="Sub Internet_ConnectivityChanged (Event As String,";
 //BA.debugLineNum = 34;BA.debugLine="Log(\"وضعیت اینترنت: \" & connectivityType)";
anywheresoftware.b4a.keywords.Common.LogImpl("46356994","وضعیت اینترنت: "+_connectivitytype,0);
 //BA.debugLineNum = 35;BA.debugLine="If connectivityType = \"CONNECTED\" Then";
if ((_connectivitytype).equals("CONNECTED")) { 
 //BA.debugLineNum = 36;BA.debugLine="status_internet = True";
_status_internet = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 37;BA.debugLine="ht.Initialize(\"ht\", Me)";
_ht._initialize(processBA,"ht",connectivityreceiver.getObject());
 //BA.debugLineNum = 38;BA.debugLine="ht.Download(...)";
_ht._download("https://info.example/getinfo.php");
 //BA.debugLineNum = 39;BA.debugLine="If menu_is_open Then";
if (_menu_is_open) { 
 //BA.debugLineNum = 40;BA.debugLine="If menu.cat00 Then";
if (menu._cat00 /*boolean*/ ) { 
 }else {
 //BA.debugLineNum = 42;BA.debugLine="CallSubDelayed(menu,\"check\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(menu.getObject()),"check");
 };
 };
 //BA.debugLineNum = 44;BA.debugLine="If start_page_is_open Then";
if (_start_page_is_open) { 
 //BA.debugLineNum = 45;BA.debugLine="If loaded_ads Then";
if (startpage1._loaded_ads /*boolean*/ ) { 
 }else {
 //BA.debugLineNum = 47;BA.debugLine="CallSubDelayed(startpage1,\"get_ads\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(startpage1.getObject()),"get_ads");
 };
 };
 }else {
 //BA.debugLineNum = 50;BA.debugLine="status_internet = False";
_status_internet = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 51;BA.debugLine="code.Toast(\"لطفا اینترنت گوشی خود را متصل کنید\"";
mostCurrent._code._toast /*String*/ (processBA,"لطفا اینترنت گوشی خود را متصل کنید",anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 55;BA.debugLine="End Sub";
return "";
}

/**
 * Every job is released at the end, whether it failed or has a name other than "ht".
 */
public static String  _jobdone(httpjob _j) throws Exception{
String _number = "";
String _info = "";
String _idtelegram = "";
String _idinstagram = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
 //BA.debugLineNum = 56;BA.debugLine="Sub JobDone(j As HttpJob)";
 //BA.debugLineNum = 57;BA.debugLine="If j.Success Then";
if (_j._success /*boolean*/ ) { 
 //BA.debugLineNum = 58;BA.debugLine="Select j.JobName";
switch (BA.switchObjectToInt(_j._jobname /*String*/ ,"ht")) {
// The name "ht" maps to 0. Any other name matches no case and is only released.
case 0: {
 //BA.debugLineNum = 60;BA.debugLine="Log(j.GetString)";
anywheresoftware.b4a.keywords.Common.LogImpl("46488068",_j._getstring /*String*/ (),0);
 //BA.debugLineNum = 61;BA.debugLine="Try";
try { //BA.debugLineNum = 62;BA.debugLine="Dim Parser As JSONParser";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.debugLineNum = 63;BA.debugLine="Parser.Initialize(j.GetString)";
_parser.Initialize(_j._getstring /*String*/ ());
 //BA.debugLineNum = 64;BA.debugLine="Dim List1 As List";
_list1 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 65;BA.debugLine="List1 = Parser.NextArray";
_list1 = _parser.NextArray();
 //BA.debugLineNum = 66;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 67;BA.debugLine="Dim number,info,idtelegram,idinstagram As String";
_number = "";
_info = "";
_idtelegram = "";
_idinstagram = "";
 //BA.debugLineNum = 68;BA.debugLine="For i = 0 To List1.Size - 1";
{
final int step12 = 1;
// The limit is taken once before the loop. An empty array gives -1, so the loop body never runs.
final int limit12 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
// Each pass overwrites the four values, so only the last element is kept. With three maps, the
// globals get the fields of index 2.
for (;_i <= limit12 ;_i = _i + step12 ) {
 //BA.debugLineNum = 69;BA.debugLine="m = List1.Get(i)";
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list1.Get(_i)));
 //BA.debugLineNum = 70;BA.debugLine="number = m.Get(\"munber\")";
_number = BA.ObjectToString(_m.Get((Object)("munber")));
 //BA.debugLineNum = 71;BA.debugLine="info = m.Get(\"info\")";
_info = BA.ObjectToString(_m.Get((Object)("info")));
 //BA.debugLineNum = 72;BA.debugLine="idtelegram = m.Get(\"idtelegram\")";
_idtelegram = BA.ObjectToString(_m.Get((Object)("idtelegram")));
 //BA.debugLineNum = 73;BA.debugLine="idinstagram = m.Get(\"idinstagram\")";
_idinstagram = BA.ObjectToString(_m.Get((Object)("idinstagram")));
 }
};
 //BA.debugLineNum = 75;BA.debugLine="idtel = idtelegram";
_idtel = _idtelegram;
 //BA.debugLineNum = 76;BA.debugLine="num = number";
_num = _number;
 //BA.debugLineNum = 77;BA.debugLine="txt_ = info";
_txt_ = _info;
 //BA.debugLineNum = 78;BA.debugLine="idinsta = idinstagram";
_idinsta = _idinstagram;
 } 
       catch (Exception e31) {
			// Any parse or cast error lands here. The four globals are assigned only after the
			// loop, so a failure leaves them unchanged.
			processBA.setLastException(e31);
 //BA.debugLineNum = 80;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("46488085",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 // An empty array still reaches the assignments and sets all four globals to "", replacing the
 // default support text.
 break; }
}
;
 }else {
 //BA.debugLineNum = 83;BA.debugLine="Log(\"Error: \" & j.ErrorMessage)";
anywheresoftware.b4a.keywords.Common.LogImpl("46488091","Error: "+_j._errormessage /*String*/ ,0);
 };
 //BA.debugLineNum = 86;BA.debugLine="j.Release";
_j._release /*String*/ ();
 //BA.debugLineNum = 87;BA.debugLine="End Sub";
return "";
}
/**
 * Initial state until the first "ht" job succeeds. txt_ starts with a default support text.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 4;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 5;BA.debugLine="Dim internet As PhoneEvents";
_internet = new PhoneEvents();
 //BA.debugLineNum = 6;BA.debugLine="Dim status_internet As Boolean = False";
_status_internet = false;
 //BA.debugLineNum = 7;BA.debugLine="Private ht As HttpJob";
_ht = new httpjob();
 //BA.debugLineNum = 8;BA.debugLine="Dim idtel,num As String = \"\"";
_idtel = "";
_num = "";
 //BA.debugLineNum = 9;BA.debugLine="Dim txt_ As String = \"تیم پشتیبانی ما به صورت 24 س";
_txt_ = "تیم پشتیبانی ما به صورت 24 ساعته آماده پاسخگویی به سوالات شما عزیزان می باشد.\n\t"+
"شما عزیزان می توانید پیگیری سفارشات و سوالات قبل از خرید خود را با کارشناسان ما در میان بگذارید.\n\t"+
"ارتباط با پشتیبانی از طریق واتساپ، اینستاگرام و تلگرام امکان پذیر می باشد.";
 //BA.debugLineNum = 10;BA.debugLine="Dim idinsta As String = \"\"";
_idinsta = "";
 //BA.debugLineNum = 11;BA.debugLine="Public menu_is_open As Boolean = False";
_menu_is_open = false;
 //BA.debugLineNum = 12;BA.debugLine="Public start_page_is_open As Boolean = False";
_start_page_is_open = false;
 //BA.debugLineNum = 13;BA.debugLine="End Sub";
return "";
}
/**
 * Initialize with "internet" routes connectivity changes to _internet_connectivitychanged. It runs
 * again on every start of the service.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLineNum = 14;BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLineNum = 16;BA.debugLine="internet.Initialize(\"Internet\")";
_internet.Initialize(processBA,"internet");
 //BA.debugLineNum = 17;BA.debugLine="Service.StopAutomaticForeground";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLineNum = 18;BA.debugLine="End Sub";
return "";
}
public static String  _service_create() throws Exception{
 //BA.debugLineNum = 20;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 21;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 23;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 25;BA.debugLine="End Sub";
return "";
}
/**
 * This service cannot be bound; it is only started.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
