/*
 * Decodes a downloaded byte array into a Pixmap and passes it, with true as the success flag, to
 * the callback held by the listener that created the task.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.Pixmap;

final class ImageDecodeTask implements Runnable {
		final ImageResponseListener listener;
		final byte[] data;
		
		ImageDecodeTask(ImageResponseListener listener, byte[] data) {
			this.listener = listener;
			this.data = data;
		}
		
		@Override
		public final void run() {
			Pixmap image = new Pixmap(data, data.length);
			listener.callback.onComplete(image, true);
		}
}
