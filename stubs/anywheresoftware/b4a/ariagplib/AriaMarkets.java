// Stand-in for the store library: builds the Myket or Cafe Bazaar intent and starts it. A store
// that is not installed throws, as on a phone without it.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
	private static final String MYKET = "ir.mservices.market", BAZAAR = "com.farsitel.bazaar";

	private static void open(String store, String uri) throws Exception {
		Context ctx = BA.currentContext();
		ctx.getPackageManager().getPackageInfo(store, 0);
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(store);
		if (!(ctx instanceof android.app.Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	public void Myket_SafheBarname(String packageName) throws Exception {
		open(MYKET, "myket://details?id=" + packageName);
	}

	public void Myket_SafheNazarDehi(String packageName) throws Exception {
		open(MYKET, "myket://comment?id=" + packageName);
	}

	public void Cafebazaar_SafheBarname(String packageName) throws Exception {
		open(BAZAAR, "bazaar://details?id=" + packageName);
	}

	public void Cafebazaar_SafheToseDahande(String developerId) throws Exception {
		open(BAZAAR, "bazaar://collection?slug=by_author&aid=" + developerId);
	}
}
