/*
 * Sends each httpjob's GET request on a background thread through one shared HttpClient and
 * delivers the outcome as hc_response. hc_response copies the outcome into the job and queues
 * jobdone on the job's target. The first _submitjob builds the BA and the client, so callers need
 * no setup step.
 */
package com.misano.like;

import anywheresoftware.b4a.BA;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.Callable;

/**
 * Runs the jobs off the main thread and hands each result to its target module as jobdone.
 */
public class httputils2service {
public static BA processBA;
private static HttpClient client;
/**
 * With the Java system property like.server set (for example http://127.0.0.1:8642), requests go
 * to that scheme and host instead of the link's.
 */
private static String serverLink(String link) {
String server = System.getProperty("like.server");
if (server == null)
	return link;
URI u = URI.create(link);
// Only the link's path and query are kept. A link with path /a/b and query x=1 becomes the server
// value followed by /a/b?x=1, and no ? is added when the link has no query.
return server + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
}
public static String  _submitjob(final httpjob _job) throws Exception{
// processBA also serves as the first-use flag, so the client is built again whenever processBA has
// been reset to null.
if (processBA == null) {
	processBA = new BA(BA.applicationContext, null, null, "com.misano.like", "com.misano.like.httputils2service");
	processBA.loadHtSubs(httputils2service.class);
	client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).followRedirects(HttpClient.Redirect.NORMAL).build();
}
final String _link = serverLink(_job._link);
BA.runAsync(processBA, _job, "hc_response", new Object[] {_job, false, ""}, new Callable<Object[]>() {
	public Object[] call() {
		try {
			HttpResponse<String> r = client.send(HttpRequest.newBuilder(URI.create(_link)).build(), HttpResponse.BodyHandlers.ofString());
			// Only a 2xx status counts as success. A 404 gives the failure text HTTP 404: followed
			// by the body, and any thrown exception gives its toString.
			if (r.statusCode() >= 200 && r.statusCode() < 300)
				return new Object[] {_job, true, r.body()};
			return new Object[] {_job, false, "HTTP " + r.statusCode() + ": " + r.body()};
		} catch (Exception e) {
			return new Object[] {_job, false, e.toString()};
		}
	}
});
return "";
}
public static String  _hc_response(httpjob _job,boolean _success,String _text) throws Exception{
_job._success = _success;
if (_success) { 
_job._response = _text;
_job._errormessage = "";
 }else {
// On failure _response keeps whatever it held before.
_job._errormessage = _text;
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_job._target,"jobdone",_job);
return "";
}
}
