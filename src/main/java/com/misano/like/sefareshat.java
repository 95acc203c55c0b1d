/*
 * Shows an empty, untitled BALayout and nothing else; it builds no BA and raises no events, so
 * getObject is its only link to the other modules.
 */
package com.misano.like;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BALayout;

/**
 * The orders screen. It has no layout yet, so it shows an empty panel.
 */
public class sefareshat extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(new BALayout(this));
	}
    public static Class<?> getObject() {
		return sefareshat.class;
	}
}
