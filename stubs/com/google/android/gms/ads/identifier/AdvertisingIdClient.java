// Stand-in for the ad service's advertising id: one id per installation, kept in the app's
// preferences. No ad service is reached.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

public class AdvertisingIdClient {
	public static class Info {
		private final String id;

		Info(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}

	/**
	 * Works on any thread; the library throws on the main thread.
	 */
	public static Info getAdvertisingIdInfo(Context context) {
		SharedPreferences p = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
		String id = p.getString("id", null);
		if (id == null) {
			id = java.util.UUID.randomUUID().toString();
			p.edit().putString("id", id).apply();
		}
		return new Info(id);
	}
}
