/*
 * Scales all views, then centres panel_load vertically at 30% of the screen height and moves
 * label_load down by label3's height.
 */
package com.misano.like.designerscripts;

public class LS_service_insta {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldChanges, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
_prefix: {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
}
;
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("panel_load").vw.setHeight((int) (0.3*height));
// Height 2000 gives a 600-high panel at top 700.
props.get("panel_load").vw.setTop((int) (0.5*height-(int)(props.get("panel_load").vw.getHeight()/(double)2)));
props.get("label_load").vw.setTop((int) (props.get("label3").vw.getHeight()));
}
}
