// Stand-in for the Basic4Android runtime: a view with its place kept in its layout params, so
// positions hold before the first layout pass.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Makes clicks raise the sub eventName_click where the module has it. */
	public static void hookClick(final View v, final BA ba, String eventName) {
		final String sub = eventName.toLowerCase(BA.cul) + "_click";
		if (eventName.length() > 0 && ba.subExists(sub)) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View x) {
					ba.raiseEventFromUI(v, sub);
				}
			});
		}
	}

	/**
	 * Keeps place and size in AbsoluteLayout params, where the runtime keeps them in BALayout's
	 * own params; a view with other params ignores setLeft and setTop.
	 */
	private ViewGroup.LayoutParams lp() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	private void changed() {
		getObject().setLayoutParams(getObject().getLayoutParams());
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = lp();
		return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).x : getObject().getLeft();
	}

	public void setLeft(int left) {
		if (lp() instanceof AbsoluteLayout.LayoutParams) {
			((AbsoluteLayout.LayoutParams) lp()).x = left;
			changed();
		}
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = lp();
		return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).y : getObject().getTop();
	}

	public void setTop(int top) {
		if (lp() instanceof AbsoluteLayout.LayoutParams) {
			((AbsoluteLayout.LayoutParams) lp()).y = top;
			changed();
		}
	}

	public int getWidth() {
		return lp().width >= 0 ? lp().width : getObject().getWidth();
	}

	public void setWidth(int width) {
		lp().width = width;
		changed();
	}

	public int getHeight() {
		return lp().height >= 0 ? lp().height : getObject().getHeight();
	}

	public void setHeight(int height) {
		lp().height = height;
		changed();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(visible);
		getObject().setAlpha(visible ? 0 : 1);
		getObject().animate().alpha(visible ? 1 : 0).setDuration(duration);
	}

	public android.graphics.drawable.Drawable getBackground() {
		return getObject().getBackground();
	}
}
