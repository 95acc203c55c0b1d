// Stand-in for the Basic4Android runtime: keeps the open dialog so a pausing activity closes it.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
	public static boolean isDismissing;
	public static WeakReference<Dialog> visible = new WeakReference<Dialog>(null);

	public static void dismiss(boolean onlyMsgboxes) {
		Dialog d = visible.get();
		if (d != null && d.isShowing()) {
			isDismissing = true;
			d.dismiss();
		}
	}
}
