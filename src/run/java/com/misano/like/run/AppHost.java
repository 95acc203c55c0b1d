// Runs one session of the app for the start command (see Start), inside Robolectric.
package com.misano.like.run;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric so the app has an Android runtime; Start invokes this class through
 * JUnit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
	@Test
	public void run() throws Exception {
		Host h = Host.start(System.out::println);
		h.show();
		String args = System.getProperty("like.args", "").trim();
		for (String a : args.isEmpty() ? new String[0] : args.split("\\s+")) {
			System.out.println("> " + a);
			// Stops reading arguments once every activity has finished, since no screen is left to
			// act on.
			if (h.top() == null)
				break;
			if (a.equals("back"))
				h.back();
			else if (a.equals("offline") || a.equals("online"))
				h.setNetwork(a.equals("online"));
			else
				h.tap(a);
			h.show();
		}
	}
}
