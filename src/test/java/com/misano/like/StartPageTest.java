/*
 * Drives startpage1 through its jobs, buttons and back key. The update panel is shown or hidden
 * from the ht_update answer, and its button picks a store page or a plain link. The ad image opens
 * its link, and back presses close panels before a timed double press exits. The support, about
 * and rating buttons build their intents, and the code module's helper subs are called directly.
 * Store presence is switched with installStore and versionName("1.0M"), so several cases depend on
 * the order of calls inside one test.
 */
package com.misano.like;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class StartPageTest extends AppCase {
	/**
	 * Package name passed to installStore so that the store's intents resolve.
	 */
	private static final String BAZAAR = "com.farsitel.bazaar";

	@Test
	public void updatePanelShowsTheServersNewVersion() throws Exception {
		JSONObject u = data("Update_app.json");
		assertTrue(page()._panel_update.getVisible());
		assertEquals(u.getString("title"), page()._label_title_update.getText().toString());
		assertEquals(u.getString("btn_txt"), page()._button_update.getText().toString());
		assertTrue(page()._button_close_update.getVisible());
		h.tap("button_close_update");
		assertFalse(page()._panel_update.getVisible());
	}

	/**
	 * Resets the panel to hidden and the close button to visible, then feeds a one-element update
	 * array. It returns whether the panel ended up shown, so each call is judged on its own.
	 */
	private static boolean update(String version, String status, String ejbari) throws Exception {
		page()._panel_update.setVisible(false);
		page()._button_close_update.setVisible(true);
		startpage1._jobdone(job("ht_update", true, "[{\"btn_txt\":\"b\",\"ejbari\":\"" + ejbari + "\",\"link\":\"l\",\"typ\":\"1\",\"title\":\"t\",\"matn\":\"m\",\"status\":\""
				+ status + "\",\"version\":\"" + version + "\"}]"));
		return page()._panel_update.getVisible();
	}

	@Test
	public void updateShowsOnlyForANewerVersionWithStatusOne() throws Exception {
		// Versions "1" and "0" count as not newer, so they stay hidden whatever the status. Status
		// "0" hides even version "2", and only version "2" with status "1" shows the panel.
		assertFalse(update("1", "1", "0"));
		assertFalse(update("0", "1", "1"));
		assertFalse(update("2", "0", "0"));
		assertTrue(update("2", "1", "1"));
		// With ejbari "1" the close button is hidden, so the update cannot be dismissed.
		assertFalse(page()._button_close_update.getVisible());
		page()._panel_update.setVisible(false);
		// A malformed body leaves the panel hidden and is only logged.
		startpage1._jobdone(job("ht_update", true, "{"));
		assertFalse(page()._panel_update.getVisible());
		assertTrue(lastLog().contains("JSONException"));
	}

	@Test
	public void updateButtonOpensTheStorePageOrTheLink() throws Exception {
		startpage1._link_update = "com.misano.like";
		startpage1._typ_update = "1";
		h.tap("button_update");
		// Without the store installed, opening it fails with this toast and falls back to the web
		// page of the same package.
		assertEquals("خطا در باز کردن نرم افزار بازار", ShadowToast.getTextOfLatestToast());
		assertEquals("android.intent.action.VIEW https://cafebazaar.ir/app/com.misano.like", opened());
		installStore(BAZAAR);
		h.tap("button_update");
		assertEquals("android.intent.action.VIEW com.farsitel.bazaar bazaar://details?id=com.misano.like", opened());
		// A version name of 1.0M switches to the other store's web page, even though a store is
		// now installed.
		versionName("1.0M");
		h.tap("button_update");
		assertEquals("android.intent.action.VIEW https://myket.ir/app/com.misano.like", opened());
		startpage1._typ_update = "2";
		startpage1._link_update = "https://example.com/new";
		h.tap("button_update");
		assertEquals("android.intent.action.VIEW https://example.com/new", opened());
		// typ "3" matches neither branch, so the count of launches recorded so far, n, must stay
		// the same.
		int n = h.outside.size();
		startpage1._typ_update = "3";
		h.tap("button_update");
		assertEquals(n, h.outside.size());
	}

	@Test
	public void adIsLoadedAndOpensItsLink() throws Exception {
		assertTrue(startpage1._loaded_ads);
		assertNotNull(((ImageView) page()._img_ad.getObject()).getDrawable());
		h.tap("img_ad");
		assertEquals("android.intent.action.VIEW " + data("Ads_app.json").getString("link_button"), opened());
		// With _status "0" the tap goes to the store's details page; with no store installed it
		// only logs NameNotFoundException and launches nothing.
		startpage1._status = "0";
		int n = h.outside.size();
		h.tap("img_ad");
		assertEquals(n, h.outside.size());
		assertTrue(lastLog().contains("NameNotFoundException"));
		installStore(BAZAAR);
		h.tap("img_ad");
		assertEquals("android.intent.action.VIEW com.farsitel.bazaar bazaar://details?id=com.example.app", opened());
	}

	@Test
	public void failedAdJobClearsLoadedAds() throws Exception {
		startpage1._jobdone(job("ht_ads", false, "refused"));
		assertFalse(startpage1._loaded_ads);
		// Setting the flag back to true makes the second check show that a parse failure clears it
		// too, not just a failed job.
		startpage1._loaded_ads = true;
		startpage1._jobdone(job("ht_ads", true, "<html>"));
		assertFalse(startpage1._loaded_ads);
	}

	@Test
	public void backHidesPanelsThenClosesOnASecondPressInTime() throws Exception {
		// The update panel is open after launch, so the first back only hides it.
		h.back();
		assertFalse(page()._panel_update.getVisible());
		h.tap("button_sup");
		h.back();
		assertFalse(page()._panel_sup.getVisible());
		// The third back with no panel open only arms the exit and shows the press-again toast.
		h.back();
		assertEquals("برای خروج کلید بازگشت را دوباره بزنید", ShadowToast.getTextOfLatestToast());
		// Idling 2000 ms lets the window lapse, so the next back counts as a first press again and
		// the page stays.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertFalse(startpage1._t.getEnabled());
		h.back();
		assertTrue(h.top() instanceof startpage1);
		// An immediate second press closes the page, leaving nothing on top.
		h.back();
		assertNull(h.top());
	}

	@Test
	public void backOnAForcedUpdateExits() throws Exception {
		// With a forced update, back shows the toast and exits through ExitApplication, which
		// finishes the activities and kills the process.
		startpage1._ejbari = "1";
		h.back();
		assertEquals("بروزرسانی اجباری است!", ShadowToast.getTextOfLatestToast());
		assertNull(h.top());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void supportPanelAndContactButtons() throws Exception {
		h.tap("button_sup");
		assertTrue(page()._panel_sup.getVisible());
		assertEquals(connectivityreceiver._txt_, page()._lbl.getText().toString());
		h.tap("button_insta");
		assertEquals("android.intent.action.VIEW https://instagram.com/" + connectivityreceiver._idinsta, opened());
		h.tap("button_whatsapp");
		assertEquals("chooser com.whatsapp https://api.whatsapp.com/send?phone=" + connectivityreceiver._num + "&text=", opened());
		h.tap("button_tel");
		assertEquals("chooser org.telegram.messenger https://telegram.me/" + connectivityreceiver._idtel, opened());
		// From here Robolectric throws ActivityNotFoundException for intents nothing resolves, so
		// the WhatsApp chooser fails. The page then shows an alert that carries the number
		// instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		h.tap("button_whatsapp");
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(connectivityreceiver._num));
	}

	@Test
	public void aboutRateAndDeveloperPage() throws Exception {
		h.tap("button_about");
		assertEquals("قوانین استفاده از این برنامه", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		h.tap("button_nazar");
		assertEquals("android.intent.action.EDIT bazaar://details?id=com.misano.like", opened());
		h.tap("button_safhebazar");
		assertEquals("ابتدا نرم افزار کافه بازار را روی گوشی خود نصب کنید!", ShadowToast.getTextOfLatestToast());
		installStore(BAZAAR);
		h.tap("button_safhebazar");
		// The developer id in the collection URI is expected to be developer-id.
		assertEquals("android.intent.action.VIEW com.farsitel.bazaar bazaar://collection?slug=by_author&aid=developer-id", opened());
		versionName("1.0M");
		h.tap("button_nazar");
		// Under 1.0M the rating goes through the other store, which is not installed, so only the
		// toast appears.
		assertEquals("برای نظر دادن نرم افزار مایکت را روی گوشی خود نصب کنید!", ShadowToast.getTextOfLatestToast());
		h.tap("button_safhebazar");
		assertEquals("android.intent.action.VIEW https://myket.ir/developer/dev-00000", opened());
	}

	@Test
	public void codeModuleSubs() throws Exception {
		BA ba = startpage1.processBA;
		code._setstatusbarcoloricon(ba, 0xff112233);
		assertEquals(0xff112233, h.top().getWindow().getStatusBarColor());
		// 0x2000 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, expected set after the status bar is
		// coloured.
		assertEquals(0x2000, h.top().getWindow().getDecorView().getSystemUiVisibility() & 0x2000);
		code._setcornerradii(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), page()._panel_top.getObject()), 1, 2, 3, 4, 5, 6, 7, 8);
		// GradientDrawable radii are x,y pairs for top-left, top-right, bottom-right and
		// bottom-left. Arguments 1 to 8 therefore give the four x radii first and the four y radii
		// after: {1,5,2,6,3,7,4,8}.
		assertArrayEquals(new float[] {1, 5, 2, 6, 3, 7, 4, 8}, ((android.graphics.drawable.GradientDrawable) page()._panel_top.getBackground()).getCornerRadii(), 0);
		page()._button1.getObject().setBackgroundColor(0xff112233);
		// A view whose background is a plain colour must also accept the radii without throwing.
		code._setcornerradii(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), page()._button1.getObject()), 1, 2, 3, 4, 5, 6, 7, 8);
		CSBuilder cs = code._converttocs(ba, "x", 14, true);
		assertEquals(14, cs.getObject().getSpans(0, 1, AbsoluteSizeSpan.class)[0].getSize());
		code._progress(ba, "wait");
		assertFalse(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).isCancelable());
		code._toast(ba, "hi", true);
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		// The third argument is the title and the second the message.
		code._msg_dialog(ba, "m", "t");
		assertEquals("t", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
	}
}
