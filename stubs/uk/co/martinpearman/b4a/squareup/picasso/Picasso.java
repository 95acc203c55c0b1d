// Stand-in for the Picasso wrapper library: hands on to the real com.squareup.picasso.
package uk.co.martinpearman.b4a.squareup.picasso;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class Picasso {
	private static com.squareup.picasso.Picasso picasso;

	public void Initialize(BA ba) {
		if (picasso == null)
			picasso = new com.squareup.picasso.Picasso.Builder(BA.applicationContext).build();
	}

	public RequestCreator LoadUrl(String url) {
		return new RequestCreator(picasso.load(url));
	}

	public static class RequestCreator {
		private final com.squareup.picasso.RequestCreator creator;

		RequestCreator(com.squareup.picasso.RequestCreator creator) {
			this.creator = creator;
		}

		/** Counted in BA.running until the picture is in place or has failed. */
		public void IntoImageView(ImageView view) {
			BA.running.incrementAndGet();
			creator.into(view, new com.squareup.picasso.Callback() {
				public void onSuccess() {
					BA.running.decrementAndGet();
				}

				public void onError(Exception e) {
					BA.running.decrementAndGet();
				}
			});
		}
	}
}
