/*
 * Builds a start screen: after scaling every view, it sizes a top panel and insets panel1 with its
 * title, scroll area and three square buttons. It then lays out a bar, panel2, holding four square
 * icons spaced symmetrically about its centre, and stacks button1 and button2 under the top panel.
 * Later lines read sizes and positions set earlier, so the statements must keep their order, and
 * every name read must be in props.
 */
package com.misano.like.designerscripts;

public class LS_startpage1 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldChanges, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
_prefix: {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
}
;
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("panel_top").vw.setHeight((int) (0.17*height));
// panel1 keeps a tenth of the screen free on every side; width 1000 and height 2000 give 800 by
// 1600 at left 100, top 200.
props.get("panel1").vw.setTop((int) (0.1*height));
props.get("panel1").vw.setHeight((int) (0.9*height-0.1*height));
props.get("panel1").vw.setLeft((int) (0.1*width));
props.get("panel1").vw.setWidth((int) (0.9*width-0.1*width));
props.get("label1").vw.setLeft((int) (5.0*scale));
props.get("label1").vw.setWidth((int) (props.get("panel1").vw.getWidth()-5.0*scale-5.0*scale));
props.get("scrollview1").vw.setLeft((int) (5.0*scale));
props.get("scrollview1").vw.setWidth((int) (props.get("panel1").vw.getWidth()-5.0*scale-5.0*scale));
props.get("scrollview1").vw.setTop((int) (props.get("label1").vw.getTop()+props.get("label1").vw.getHeight()));
// The scroll area runs from label1's bottom to 60 scaled units above panel1's bottom, where the
// button row sits.
props.get("scrollview1").vw.setHeight((int) (props.get("panel1").vw.getHeight()-60.0*scale-(props.get("label1").vw.getTop()+props.get("label1").vw.getHeight())));
props.get("button_insta").vw.setHeight((int) (0.14*width));
props.get("button_insta").vw.setWidth((int) (props.get("button_insta").vw.getHeight()));
// The three buttons use panel1's width and height but not its left or top; with scale 2 the middle
// one is 140 square at top 1420, left 330.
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
props.get("panel2").vw.setWidth((int) (0.9*width));
props.get("panel2").vw.setLeft((int) (0.05*width));
props.get("panel2").vw.setHeight((int) (0.1*height));
// Icon side is 6% of the screen height, so height 2000 gives 120.
props.get("button_nazar").vw.setWidth((int) (0.06*height));
props.get("button_nazar").vw.setHeight((int) (props.get("button_nazar").vw.getWidth()));
props.get("button_about").vw.setWidth((int) (0.06*height));
props.get("button_about").vw.setHeight((int) (props.get("button_about").vw.getWidth()));
props.get("button_safhebazar").vw.setWidth((int) (0.06*height));
props.get("button_safhebazar").vw.setHeight((int) (props.get("button_safhebazar").vw.getWidth()));
props.get("button_sup").vw.setWidth((int) (0.06*height));
props.get("button_sup").vw.setHeight((int) (props.get("button_sup").vw.getWidth()));
props.get("button_about").vw.setLeft((int) (props.get("panel2").vw.getWidth()/(double)2-0.04*width-props.get("button_about").vw.getWidth()));
props.get("button_nazar").vw.setLeft((int) (props.get("button_about").vw.getLeft()-0.08*width-props.get("button_nazar").vw.getWidth()));
props.get("button_safhebazar").vw.setLeft((int) (props.get("panel2").vw.getWidth()/(double)2+0.04*width));
props.get("button_sup").vw.setLeft((int) (props.get("button_safhebazar").vw.getLeft()+props.get("button_safhebazar").vw.getWidth()+0.08*width));
// Vertically centres each icon in panel2; a 200-high bar and 120 icons give top 40.
props.get("button_nazar").vw.setTop((int) (props.get("panel2").vw.getHeight()/(double)2-(int)(props.get("button_nazar").vw.getHeight()/(double)2)));
props.get("button_about").vw.setTop((int) (props.get("panel2").vw.getHeight()/(double)2-(int)(props.get("button_about").vw.getHeight()/(double)2)));
props.get("button_safhebazar").vw.setTop((int) (props.get("panel2").vw.getHeight()/(double)2-(int)(props.get("button_safhebazar").vw.getHeight()/(double)2)));
props.get("button_sup").vw.setTop((int) (props.get("panel2").vw.getHeight()/(double)2-(int)(props.get("button_sup").vw.getHeight()/(double)2)));
// button1 starts 20 scaled units below panel_top's bottom, and this method leaves panel_top's top
// as it is; button2 follows the same gap below button1.
props.get("button1").vw.setTop((int) (props.get("panel_top").vw.getTop()+props.get("panel_top").vw.getHeight()+20.0*scale));
props.get("button2").vw.setTop((int) (props.get("button1").vw.getTop()+props.get("button1").vw.getHeight()+20.0*scale));
}
}
