/*
 * Starts an image download: a GET request for the URL is sent through f.f, and an
 * ImageResponseListener wrapping the callback later reports the Pixmap or the failure.
 */
package com.galtara.popper;

import com.badlogic.gdx.e.a;
import com.badlogic.gdx.f;
import com.badlogic.gdx.graphics.Pixmap;
import com.galtara.util.ResultCallback;

public final class ImageFetcher {
	private static a cache = new a();
	
	public static void fetchImage(String url, ResultCallback<Pixmap> callback) {
		com.badlogic.gdx.k.a request = new com.badlogic.gdx.k.a("GET");
		request.b = url;
		f.f.a(request, new ImageResponseListener(callback));
	}
}
