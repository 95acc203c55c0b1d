/*
 * Walks the menu screen opened from button1 on a 720 x 1280 px screen. It checks the scroll list,
 * the layout boxes and the contact links, and moving to services_insta and back. Along the way it
 * checks connectivityreceiver's _menu_is_open flag. The list is expected to fill only once the
 * connection is up, and only once.
 */
package com.misano.like;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppCase {
	/**
	 * Counts the child views of the scroll view's inner panel in the menu instance currently
	 * shown.
	 */
	private static int entries() {
		return menu.mostCurrent._scrollview1.getPanel().getObject().getChildCount();
	}

	/** The screen is 720 x 1280 px at scale 2. */
	@Test
	public void menuOpensInstagramServices() throws Exception {
		h.tap("button1");
		assertTrue(h.top() instanceof menu);
		assertTrue(connectivityreceiver._menu_is_open);
		assertTrue(menu._cat00);
		assertEquals(1, entries());
		// Each box reads as left, top, width and height. Here that is 10% of 720 = 72 and 10% of
		// 1280 = 128, then 80% of each, 576 and 1024.
		assertArrayEquals(new int[] {72, 128, 576, 1024}, box(h.top(), R.id.panel1));
		int[] info = box(h.top(), R.id.label_info), l3 = box(h.top(), R.id.label_3);
		// label_3 is centred under label_info: its left is the info centre minus half its own
		// width.
		assertEquals(info[0] + info[2] / 2 - l3[2] / 2, l3[0]);
		h.tap("button_insta");
		assertEquals("android.intent.action.VIEW https://instagram.com/" + connectivityreceiver._idinsta, opened());
		h.tap("button_tel");
		assertEquals("chooser org.telegram.messenger https://telegram.me/" + connectivityreceiver._idtel, opened());
		h.tap("خدمات_اینستاگرام");
		assertTrue(h.top() instanceof services_insta);
		assertFalse(connectivityreceiver._menu_is_open);
		int[] load = box(h.top(), R.id.panel_load);
		// A height of 384 with a top of 640 - 192 puts panel_load's centre at 640, half of the
		// 1280 px height.
		assertArrayEquals(new int[] {384, 640 - 192}, new int[] {load[3], load[1]});
		assertEquals(box(h.top(), R.id.label3)[3], box(h.top(), R.id.label_load)[1]);
		h.back();
		assertTrue(h.top() instanceof menu);
		// Coming back sets the open flag again, so it follows the screen in front rather than
		// staying cleared.
		assertTrue(connectivityreceiver._menu_is_open);
	}

	@Test
	public void button2OpensTheOrders() throws Exception {
		h.tap("button2");
		assertTrue(h.top() instanceof sefareshat);
		h.back();
		assertTrue(h.top() instanceof startpage1);
	}

	@Test
	public void checkWaitsForTheConnection() throws Exception {
		h.setNetwork(false);
		h.tap("button1");
		assertEquals(0, entries());
		assertFalse(menu._cat00);
		assertEquals(RECONNECT, ShadowToast.getTextOfLatestToast());
		h.setNetwork(true);
		// The entry appears when the connection returns, without another tap on button1.
		assertEquals(1, entries());
		assertTrue(menu._cat00);
		h.setNetwork(false);
		h.setNetwork(true);
		// A second offline/online cycle after the list is filled must not add a duplicate entry.
		assertEquals(1, entries());
	}
}
