// Stand-in for the Basic4Android runtime: the designer scripts' scaling of a loaded layout.
package anywheresoftware.b4a.keywords;

import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;
	/** Set by LoadLayout before the script runs. */
	public static LayoutValues screen;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Grows every view by the designer's auto-scale factor: the screen against the layouts' 360x640 variant. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> props) {
		double f = 1 + scaleRate * ((screen.Width + screen.Height) / (screen.Scale * (360 + 640)) - 1);
		for (ViewWrapperAndAnchor p : props.values()) {
			ViewWrapper<?> v = p.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			if (v.getWidth() > 0)
				v.setWidth((int) (v.getWidth() * f));
			if (v.getHeight() > 0)
				v.setHeight((int) (v.getHeight() * f));
			if (v.getObject() instanceof TextView) {
				TextView t = (TextView) v.getObject();
				t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}
}
