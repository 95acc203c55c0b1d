// Stand-in for the Basic4Android runtime: the activity's root panel and LoadLayout, which inflates
// res/layout/<name>.xml, binds each named view to the module's _name field and name_click sub,
// then runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}

	/**
	 * Reads an Android XML layout resource and uses each view's id name as both field and event
	 * name, unlike the runtime, which loads the designer's layout file from the assets and uses
	 * the event name set there.
	 */
	public LayoutValues LoadLayout(String name, BA ba) throws Exception {
		name = name.toLowerCase(BA.cul);
		BALayout root = getObject();
		int first = root.getChildCount();
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName()), root, true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < root.getChildCount(); i++)
			bind(root.getChildAt(i), ba, props);
		LayoutValues lv = new LayoutValues();
		lv.Width = getWidth();
		lv.Height = getHeight();
		lv.Scale = Common.Density;
		LayoutBuilder.screen = lv;
		Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class)
				.invoke(null, ba, root, lv, new java.util.HashMap<Object, Object>(), props, lv.Width, lv.Height, lv.Scale);
		return lv;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View v, BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> props) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId());
			ViewWrapper w = null;
			java.lang.reflect.Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + name);
				w = (ViewWrapper) f.get(ba.activity);
				if (w == null)
					w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
			} catch (NoSuchFieldException e) {
				w = new ConcreteViewWrapper();
			}
			AbsObjectWrapper.ConvertToWrapper(w, v);
			if (f != null)
				f.set(ba.activity, w);
			props.put(name, new LayoutBuilder.ViewWrapperAndAnchor(w));
			hookClick(v, ba, name);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, props);
		}
	}
}
