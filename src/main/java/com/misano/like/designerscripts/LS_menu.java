/*
 * Lays out a framed screen: it scales every view in props, insets panel1 by a tenth of the screen
 * on each side, and fits label1 and scrollview1 inside it with 5-unit margins. It then puts three
 * equal square buttons in a centred row near panel1's bottom. Each step reads sizes set by earlier
 * steps, so the statements must keep their order. Every name read must be a key of props, or the
 * call throws NullPointerException.
 */
package com.misano.like.designerscripts;

public class LS_menu {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldChanges, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
_prefix: {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
}
;
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("panel1").vw.setTop((int) (0.1*height));
props.get("panel1").vw.setHeight((int) (0.9*height-0.1*height));
props.get("panel1").vw.setLeft((int) (0.1*width));
props.get("panel1").vw.setWidth((int) (0.9*width-0.1*width));
props.get("label1").vw.setLeft((int) (5.0*scale));
props.get("label1").vw.setWidth((int) (props.get("panel1").vw.getWidth()-5.0*scale-5.0*scale));
props.get("scrollview1").vw.setLeft((int) (5.0*scale));
props.get("scrollview1").vw.setWidth((int) (props.get("panel1").vw.getWidth()-5.0*scale-5.0*scale));
props.get("scrollview1").vw.setTop((int) (props.get("label1").vw.getTop()+props.get("label1").vw.getHeight()));
// Ends the scroll area 60 scaled units above panel1's bottom, which leaves room for the button
// row.
props.get("scrollview1").vw.setHeight((int) (props.get("panel1").vw.getHeight()-60.0*scale-(props.get("label1").vw.getTop()+props.get("label1").vw.getHeight())));
props.get("button_insta").vw.setHeight((int) (0.14*width));
props.get("button_insta").vw.setWidth((int) (props.get("button_insta").vw.getHeight()));
// With width 1000, height 2000 and scale 2, panel1 is 800 by 1600, so this square is 140 wide at
// top 1420 and left 330; the side buttons land at lefts 170 and 490.
props.get("button_insta").vw.setTop((int) (props.get("panel1").vw.getHeight()-20.0*scale-props.get("button_insta").vw.getHeight()));
props.get("button_insta").vw.setLeft((int) (props.get("panel1").vw.getWidth()/(double)2-(int)(props.get("button_insta").vw.getWidth()/(double)2)));
props.get("button_whatsapp").vw.setHeight((int) (0.14*width));
props.get("button_whatsapp").vw.setWidth((int) (props.get("button_whatsapp").vw.getHeight()));
props.get("button_whatsapp").vw.setTop((int) (props.get("panel1").vw.getHeight()-20.0*scale-props.get("button_whatsapp").vw.getHeight()));
props.get("button_whatsapp").vw.setLeft((int) (props.get("button_insta").vw.getLeft()-10.0*scale-props.get("button_whatsapp").vw.getWidth()));
props.get("button_tel").vw.setHeight((int) (0.14*width));
props.get("button_tel").vw.setWidth((int) (props.get("button_tel").vw.getHeight()));
props.get("button_tel").vw.setTop((int) (props.get("panel1").vw.getHeight()-20.0*scale-props.get("button_tel").vw.getHeight()));
props.get("button_tel").vw.setLeft((int) (props.get("button_insta").vw.getLeft()+props.get("button_insta").vw.getWidth()+10.0*scale));
// Centres label_3 on label_info's horizontal middle, using integer halves that drop odd pixels.
props.get("label_3").vw.setLeft((int) (props.get("label_info").vw.getLeft()+props.get("label_info").vw.getWidth()/2-props.get("label_3").vw.getWidth()/2));
}
}
