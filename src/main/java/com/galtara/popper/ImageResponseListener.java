/*
 * Receives the outcome of an image request and routes it to the wrapped callback, either by way of
 * ImageDecodeTask or directly with a failure result.
 */
package com.galtara.popper;

import com.badlogic.gdx.f;
import com.galtara.util.ResultCallback;

final class ImageResponseListener implements com.badlogic.gdx.k.c {
	final ResultCallback callback;

	ImageResponseListener(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void a(com.badlogic.gdx.k.b httpResponse) {
  		// Only status 200 counts as success. The body is cloned so the task owns its own copy, and
  		// decoding is handed to f.a.a instead of running here.
  		if (httpResponse.c().a == 200) {
  			byte[] data = httpResponse.a().clone();
  			f.a.a(new ImageDecodeTask(this, data));
		} else {
  			f.a.a("NetUtils", "Imager request failed with status: " + httpResponse.c());
  			// Both failure paths, a non-200 status and a thrown error, report null with false.
  			callback.onComplete(null, false);
		}
	} 

	@Override
	public final void a(Throwable t) {
		f.a.a("NetUtils", "Image request failed: ", t);
		callback.onComplete(null, false);
	}
}
