/*
 * Checks how connectivityreceiver reacts to connection changes and to the answers of its jobs. The
 * info fixture's fields are expected in its four contact fields, and bad, failed or empty answers
 * are fed straight to _jobdone. The status flag and reconnect toast are checked, and a loopback
 * HTTP server answers with an error. Every case starts from the state AppCase leaves after launch,
 * so _num already holds the fixture's value before each job is fed.
 */
package com.misano.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConnectivityTest extends AppCase {
	@Test
	public void connectedTakesTheSupportInfoOfTheLastElement() throws Exception {
		JSONObject last = data("getinfo.json");
		assertTrue(connectivityreceiver._status_internet);
		assertEquals(last.getString("munber"), connectivityreceiver._num);
		assertEquals(last.getString("info"), connectivityreceiver._txt_);
		assertEquals(last.getString("idtelegram"), connectivityreceiver._idtel);
		assertEquals(last.getString("idinstagram"), connectivityreceiver._idinsta);
	}

	@Test
	public void badOrFailedAnswersAreLoggedAndReleased() throws Exception {
		String num = connectivityreceiver._num;
		// A successful job whose body is HTML makes JSON parsing fail before any field is
		// assigned, which is why _num keeps its old value.
		httpjob j = job("ht", true, "<html>");
		connectivityreceiver._jobdone(j);
		assertEquals(num, connectivityreceiver._num);
		assertTrue(lastLog().contains("JSONException"));
		// After _jobdone the job's string is expected to read empty.
		assertEquals("", j._getstring());
		connectivityreceiver._jobdone(job("ht", false, "refused"));
		// A failed job logs "Error: " followed by its error message and changes no field.
		assertEquals("Error: refused", lastLog());
		assertEquals(num, connectivityreceiver._num);
		// an empty array still reaches the assignments
		connectivityreceiver._jobdone(job("ht", true, "[]"));
		// Concatenating the four fields gives "" only if every one of them is empty.
		assertEquals("", connectivityreceiver._num + connectivityreceiver._txt_ + connectivityreceiver._idtel + connectivityreceiver._idinsta);
	}

	@Test
	public void anyOtherStateClearsTheStatusAndAsksToReconnect() throws Exception {
		h.setNetwork(false);
		assertFalse(connectivityreceiver._status_internet);
		assertEquals(RECONNECT, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void httpJobReportsAServerError() throws Exception {
		// Port 0 lets the system pick a free loopback port, which is read back when the property
		// is built.
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		s.createContext("/", x -> {
			// The length 4 matches the four bytes of "down", so the client can read the whole body
			// that ends up in the error message.
			x.sendResponseHeaders(503, 4);
			x.getResponseBody().write("down".getBytes());
			x.close();
		});
		s.start();
		String server = System.getProperty("like.server");
		System.setProperty("like.server", "http://127.0.0.1:" + s.getAddress().getPort());
		try {
			h.setNetwork(true);
		} finally {
			// Restoring in finally puts the property back for later tests even when setNetwork
			// throws.
			System.setProperty("like.server", server);
			s.stop(0);
		}
		assertFalse(connectivityreceiver._ht._success);
		assertEquals("HTTP 503: down", connectivityreceiver._ht._errormessage);
		// The failed job leaves _num at the fixture's value.
		assertEquals(data("getinfo.json").getString("munber"), connectivityreceiver._num);
	}
}
