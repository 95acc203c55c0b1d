// The start command: runs the app under Robolectric (its host here) and prints each screen. Each
// argument acts as a user: a view's name taps it, "back" presses back, "offline"/"online" change
// the connection. The arguments come from the command line or from the property like.args.
package com.misano.like.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {
	public static void main(String[] args) {
		// Command-line arguments, when given, replace like.args, joined by spaces as AppHost
		// splits them.
		if (args.length > 0)
			System.setProperty("like.args", String.join(" ", args));
		Result r = JUnitCore.runClasses(AppHost.class);
		for (Failure f : r.getFailures())
			System.out.println(f.getTrace());
		// Failure traces are printed, and the exit status is 0 only when the AppHost run
		// succeeded.
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
