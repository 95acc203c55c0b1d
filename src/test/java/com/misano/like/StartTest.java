/*
 * Checks startpage1 as main leaves it after launch: status bar colour, rounded panel_top, and the
 * receiver's open flag. It checks every scripted view position on a 1000 x 2000 px screen for the
 * start page and for a freshly built splash activity. It steps ResumableSub_Activity_Create by
 * hand to show it stops at state 5 until the advertising id result is delivered. Boxes read as
 * left, top, width and height in pixels.
 */
package com.misano.like;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.misano.like.run.Host;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class StartTest extends AppCase {
	@Test
	public void mainOpensTheStartPage() {
		assertTrue(h.top() instanceof startpage1);
		assertEquals(0xffec407a, h.top().getWindow().getStatusBarColor());
		// the bottom corners of panel_top get 40dip, 80 px at density 2
		assertArrayEquals(new float[] {0, 0, 0, 0, 80, 80, 80, 80},
				((GradientDrawable) page()._panel_top.getBackground()).getCornerRadii(), 0);
		assertTrue(connectivityreceiver._start_page_is_open);
	}

	/** The scripts' own example: a screen of 1000 x 2000 px at scale 2. */
	@Test
	@Config(qualifiers = "w500dp-h1000dp-xhdpi")
	public void scriptsPlaceTheViewsForTheScreenSize() throws Exception {
		startpage1 p = page();
		// panel_top sits at the top-left corner and is 340 px tall.
		assertArrayEquals(new int[] {0, 0, 340}, new int[] {box(p, R.id.panel_top)[0], box(p, R.id.panel_top)[1], box(p, R.id.panel_top)[3]});
		int[] b1 = box(p, R.id.button1);
		// button1 starts 40 px below panel_top's 340 px bottom, and button2 keeps the same 40 px
		// gap below button1.
		assertEquals(340 + 40, b1[1]);
		assertEquals(b1[1] + b1[3] + 40, box(p, R.id.button2)[1]);
		// panel2 is inset 5% of 1000 on each side, so left 50 and width 900, and it is 200 px
		// tall.
		assertArrayEquals(new int[] {50, box(p, R.id.panel2)[1], 900, 200}, box(p, R.id.panel2));
		// The four round buttons are 120 px squares 40 px from panel2's top, spaced 200 px apart
		// from 90 to 690.
		assertArrayEquals(new int[] {90, 40, 120, 120}, box(p, R.id.button_nazar));
		assertArrayEquals(new int[] {290, 40, 120, 120}, box(p, R.id.button_about));
		assertArrayEquals(new int[] {490, 40, 120, 120}, box(p, R.id.button_safhebazar));
		assertArrayEquals(new int[] {690, 40, 120, 120}, box(p, R.id.button_sup));
		// panel1 takes 10% margins: left 100, top 200, and 800 x 1600.
		assertArrayEquals(new int[] {100, 200, 800, 1600}, box(p, R.id.panel1));
		// button_insta is centred in panel1's 800 px width (330 + 70 = 400). Its top of 1420
		// leaves 40 px under it: 1600 - 140 - 40.
		assertArrayEquals(new int[] {330, 1420, 140, 140}, box(p, R.id.button_insta));
		// button_whatsapp and button_tel sit 160 px either side of button_insta's left of 330.
		assertEquals(170, box(p, R.id.button_whatsapp)[0]);
		assertEquals(490, box(p, R.id.button_tel)[0]);
		int[] label1 = box(p, R.id.label1), sv = box(p, R.id.scrollview1);
		// scrollview1 starts right under label1 and is inset 10 px each side, 800 - 20 = 780 wide.
		// It stops 120 px above panel1's bottom.
		assertArrayEquals(new int[] {10, label1[1] + label1[3], 780, 1600 - 120 - (label1[1] + label1[3])}, sv);

		Host.newProcess();
		main splash = Robolectric.buildActivity(main.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// A 400 px square whose centre falls at 500, 1000, the middle of the screen.
		assertArrayEquals(new int[] {300, 800, 400, 400}, box(splash, R.id.imageview1));
		int[] l1 = box(splash, R.id.label1);
		// label1 is 880 wide from left 60, and label2 starts where label1 ends.
		assertArrayEquals(new int[] {60, 800, 880}, new int[] {l1[0], l1[1], l1[2]});
		assertEquals(l1[1] + l1[3], box(splash, R.id.label2)[1]);
	}

	@Test
	public void createCarriesOnOnlyAfterTheAdvertisingIdArrives() throws Exception {
		String id = AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).getId();
		startpage1._userid = "before";
		// The sub is built without an activity and started directly, so the test controls each
		// resume.
		startpage1.ResumableSub_Activity_Create rs = new startpage1.ResumableSub_Activity_Create(null, false);
		rs.resume(startpage1.processBA, null);
		// State 5 is where the sub waits; _userid is untouched until the result arrives.
		assertEquals(5, rs.state);
		assertEquals("before", startpage1._userid);
		h.follow();
		// Once resumed with the result, the sub runs to the end, state -1, and stores the id.
		assertEquals(-1, rs.state);
		assertEquals(id, startpage1._userid);
		// an empty id leaves the one kept before
		rs = new startpage1.ResumableSub_Activity_Create(null, false);
		// Setting state 5 by hand re-enters the sub at its wait point with a chosen result.
		rs.state = 5;
		rs.resume(startpage1.processBA, new Object[] {""});
		assertEquals(id, startpage1._userid);
	}
}
