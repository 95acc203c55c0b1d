/*
 * Positions the views of one layout: after a uniform scale pass over every view in props, it makes
 * imageview1 a square centred on the screen and stacks label2 directly under label1, both inset by
 * 30 scaled units on each side.
 */
package com.misano.like.designerscripts;

public class LS_layout {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldChanges, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
_prefix: {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
}
;
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// Width 1000 and height 2000 give a 400 square at left 300, top 800.
props.get("imageview1").vw.setWidth((int) (0.4*width));
props.get("imageview1").vw.setHeight((int) (props.get("imageview1").vw.getWidth()));
props.get("imageview1").vw.setLeft((int) (0.5*width-(int)(props.get("imageview1").vw.getWidth()/(double)2)));
props.get("imageview1").vw.setTop((int) (0.5*height-(int)(props.get("imageview1").vw.getHeight()/(double)2)));
props.get("label1").vw.setTop((int) (0.3*height+0.2*width));
props.get("label1").vw.setLeft((int) (30.0*scale));
// With scale 2 and width 1000 this gives 880.
props.get("label1").vw.setWidth((int) (1.0*width-30.0*scale-30.0*scale));
props.get("label2").vw.setTop((int) (props.get("label1").vw.getTop()+props.get("label1").vw.getHeight()));
props.get("label2").vw.setLeft((int) (30.0*scale));
props.get("label2").vw.setWidth((int) (1.0*width-30.0*scale-30.0*scale));
}
}
