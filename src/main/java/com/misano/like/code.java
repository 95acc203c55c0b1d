package com.misano.like;

import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.phone.Phone;

/**
 * Static helpers for styled text, dialogs, toasts and status bar styling. Each takes the caller's
 * BA, and UI calls prefer its processBA when set.
 */
public class code  {
	private static code mostCurrent = new code();
	public Common __c = null;
	public main _main = null;
	public startpage1 _startpage1 = null;
	public menu _menu = null;
	public services_insta _services_insta = null;
	public connectivityreceiver _connectivityreceiver = null;
	public sefareshat _sefareshat = null;
	public starter _starter = null;
	public httputils2service _httputils2service = null;
	public static Object getObject() {
		// A code module has only static subs and no instance to hand out, so this always throws.
		throw new RuntimeException("Code module does not support this method.");
	}

	
	
/**
 * Builds one styled run of text: the bold asset font when bold is true, the regular one otherwise,
 * at the given size. PopAll closes every span so the text carries no open style.
 */
public static CSBuilder _converttocs(BA _ba,String _text,int _size,boolean _bold)throws Exception{
CSBuilder _c = null;
 //BA.debugLineNum = 30;BA.debugLine="Sub ConvertToCS(Text As String, Size As Int, Bold As Boolean) As CSBuilder";
 //BA.debugLineNum = 31;BA.debugLine="Dim c As CSBuilder";
_c = new CSBuilder();
 //BA.debugLineNum = 32;BA.debugLine="If Bold Then";
if (_bold) { 
 //BA.debugLineNum = 33;BA.debugLine="c.Initialize.Typeface(Typeface.LoadFromAssets(\"I";
_c.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_Bold.ttf")).Size(_size).Append(BA.ObjectToCharSequence(_text)).PopAll();
 }else {
 //BA.debugLineNum = 35;BA.debugLine="c.Initialize.Typeface(Typeface.LoadFromAssets(\"I";
_c.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum).ttf")).Size(_size).Append(BA.ObjectToCharSequence(_text)).PopAll();
 };
 //BA.debugLineNum = 37;BA.debugLine="Return c";
return _c;
}
public static String  _msg_dialog(BA _ba,String _msg,String _title) throws Exception{
CSBuilder _p = null;
CSBuilder _p2 = null;
 //BA.debugLineNum = 13;BA.debugLine="Sub msg_dialog(msg As String, title As String)";
 //BA.debugLineNum = 14;BA.debugLine="Dim p As CSBuilder = ConvertToCS(msg, 14, False)";
_p = new CSBuilder();
// Message at size 14 regular, title at size 19 bold, so the title always stands out from the body.
_p = _converttocs(_ba,_msg,(int) (14),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 15;BA.debugLine="Dim p2 As CSBuilder = ConvertToCS(title, 19, True)";
_p2 = new CSBuilder();
_p2 = _converttocs(_ba,_title,(int) (19),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 16;BA.debugLine="xui.MsgboxAsync(p, p2)";
new B4XViewWrapper.XUI().MsgboxAsync(_ba.processBA != null ? _ba.processBA : _ba, BA.ObjectToCharSequence(_p.getObject()), BA.ObjectToCharSequence(_p2.getObject()));
 //BA.debugLineNum = 17;BA.debugLine="End Sub";
return "";
}
/**
 * Shows nothing and always returns an empty string, so callers get no dialog from it.
 */
public static String  _msg_support(BA _ba,String _msg,String _title) throws Exception{
 //BA.debugLineNum = 18;BA.debugLine="Sub msg_support(msg As String, title As String)";
 //BA.debugLineNum = 20;BA.debugLine="End Sub";
return "";
}
/**
 * The dialog is shown with cancelable set to False, so the user cannot dismiss it. The caller must
 * hide it once the work is done.
 */
public static String  _progress(BA _ba,String _text) throws Exception{
CSBuilder _c = null;
 //BA.debugLineNum = 39;BA.debugLine="Sub progress(text As String)";
 //BA.debugLineNum = 40;BA.debugLine="Dim c As CSBuilder";
_c = new CSBuilder();
 //BA.debugLineNum = 41;BA.debugLine="c.Initialize.Typeface(Typeface.LoadFromAssets(\"IR";
_c.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_Bold.ttf")).Size(16).Append(BA.ObjectToCharSequence(_text)).PopAll();
 //BA.debugLineNum = 42;BA.debugLine="ProgressDialogShow2(c, False)";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence(_c.getObject()),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 43;BA.debugLine="End Sub";
return "";
}
/**
 * Declares no process globals; always returns an empty string.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 6;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 10;BA.debugLine="End Sub";
return "";
}
/**
 * The first four floats are the corners' x radii and the last four their y radii, from the top left
 * clockwise; setCornerRadii takes them as one x/y pair per corner.
 */
public static String  _setcornerradii(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _topleftx,float _toprightx,float _bottomrightx,float _bottomleftx,float _toplefty,float _toprighty,float _bottomrighty,float _bottomlefty) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
float[] _r = null;
 //BA.debugLineNum = 63;BA.debugLine="Sub SetCornerRadii(v As View, topleftx As Float, t";
 //BA.debugLineNum = 64;BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 65;BA.debugLine="jo = v.Background";
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getBackground());
 //BA.debugLineNum = 66;BA.debugLine="If v.Background Is GradientDrawable Then";
// Only a GradientDrawable has setCornerRadii; any other background, or none, is left unchanged.
if (_v.getBackground() instanceof GradientDrawable) { 
 //BA.debugLineNum = 67;BA.debugLine="Dim r() As Float = Array As Float(...)";
_r = new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty};
 //BA.debugLineNum = 71;BA.debugLine="jo.RunMethod(\"setCornerRadii\", Array(r))";
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(_r)});
 };
 //BA.debugLineNum = 73;BA.debugLine="End Sub";
return "";
}
/**
 * Window.setStatusBarColor exists only from API 21, so older devices skip the whole block and keep
 * their default bar.
 */
public static String  _setstatusbarcolor(BA _ba,int _color) throws Exception{
// The window flags are changed before the color is set. _setstatusbarcoloricon repeats the same
// three calls in the same order.
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
 //BA.debugLineNum = 43;BA.debugLine="Sub SetStatusBarColor(Color As Int)";
 //BA.debugLineNum = 44;BA.debugLine="If Phone.SdkVersion >= 21 Then";
if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
 //BA.debugLineNum = 45;BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 46;BA.debugLine="jo.InitializeContext";
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
 //BA.debugLineNum = 47;BA.debugLine="Dim Window As JavaObject";
_window = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 48;BA.debugLine="Window = jo.RunMethod(\"getWindow\", Null)";
_window.setObject((java.lang.Object)(_jo.RunMethod("getWindow",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 //BA.debugLineNum = 49;BA.debugLine="Window.RunMethod(\"addFlags\", Array As Object(0x800";
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
 //BA.debugLineNum = 50;BA.debugLine="Window.RunMethod(\"clearFlags\", Array As Object(0x";
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
 //BA.debugLineNum = 51;BA.debugLine="Window.RunMethod(\"setStatusBarColor\", Array As Ob";
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
 //BA.debugLineNum = 53;BA.debugLine="End Sub";
return "";
}
/**
 * Same window steps as _setstatusbarcolor, then one more flag on the decor view.
 */
public static String  _setstatusbarcoloricon(BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
anywheresoftware.b4j.object.JavaObject _decor = null;
 //BA.debugLineNum = 57;BA.debugLine="Sub SetStatusBarColorIcon(Color As Int)";
 //BA.debugLineNum = 58;BA.debugLine="If Phone.SdkVersion >= 21 Then";
if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
 //BA.debugLineNum = 59;BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 60;BA.debugLine="jo.InitializeContext";
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
 //BA.debugLineNum = 61;BA.debugLine="Dim Window As JavaObject";
_window = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 62;BA.debugLine="Window = jo.RunMethod(\"getWindow\", Null)";
_window.setObject((java.lang.Object)(_jo.RunMethod("getWindow",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 //BA.debugLineNum = 63;BA.debugLine="Window.RunMethod(\"addFlags\", Array As Object(0x800";
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
 //BA.debugLineNum = 64;BA.debugLine="Window.RunMethod(\"clearFlags\", Array As Object(0x";
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
 //BA.debugLineNum = 65;BA.debugLine="Window.RunMethod(\"setStatusBarColor\", Array As Ob";
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 //BA.debugLineNum = 66;BA.debugLine="Dim decor As JavaObject";
_decor = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 67;BA.debugLine="decor = Window.RunMethod(\"getDecorView\", Null)";
_decor.setObject((java.lang.Object)(_window.RunMethod("getDecorView",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 //BA.debugLineNum = 68;BA.debugLine="decor.RunMethod(\"setSystemUiVisibility\", Array As";
// The new bit is ORed into the current visibility value, so bits that are already set stay set.
// Writing the flag alone would clear them.
_decor.RunMethod("setSystemUiVisibility",new Object[]{(Object)(Bit.Or(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,(int)(BA.ObjectToNumber(_decor.RunMethod("getSystemUiVisibility",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null))))))});
 };
 //BA.debugLineNum = 70;BA.debugLine="End Sub";
return "";
}
/**
 * long picks the long toast duration when true and the short one when false. Text is always bold,
 * size 16.
 */
public static String  _toast(BA _ba,String _text,boolean _long) throws Exception{
CSBuilder _c = null;
 //BA.debugLineNum = 26;BA.debugLine="Sub Toast(text As String, long As Boolean)";
 //BA.debugLineNum = 27;BA.debugLine="Dim c As CSBuilder";
_c = new CSBuilder();
 //BA.debugLineNum = 28;BA.debugLine="c.Initialize.Typeface(Typeface.LoadFromAssets(\"IR";
_c.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSans(FaNum)_Bold.ttf")).Size(16).Append(BA.ObjectToCharSequence(_text)).PopAll();
 //BA.debugLineNum = 29;BA.debugLine="ToastMessageShow(c,long)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_c.getObject()),_long);
 //BA.debugLineNum = 30;BA.debugLine="End Sub";
return "";
}
}
