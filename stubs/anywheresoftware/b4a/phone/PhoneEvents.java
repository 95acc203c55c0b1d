// Stand-in for the Basic4Android phone library: raises event_connectivitychanged (network type,
// state, intent) on each of Android's connectivity broadcasts.
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

@SuppressWarnings("deprecation")
public class PhoneEvents {
	private BroadcastReceiver receiver;

	public void Initialize(final BA ba, String eventName) {
		final String sub = eventName.toLowerCase(BA.cul) + "_connectivitychanged";
		if (receiver != null)
			BA.applicationContext.unregisterReceiver(receiver);
		receiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				NetworkInfo ni = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
				String type = ni == null ? "" : ni.getTypeName();
				String state = ni == null ? "DISCONNECTED" : ni.getState().name();
				ba.raiseEvent(null, sub, type, state, AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent));
			}
		};
		// Listens only for connectivity changes, where the library's PhoneEvents also raises
		// events for battery, screen and other broadcasts.
		BA.applicationContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
}
