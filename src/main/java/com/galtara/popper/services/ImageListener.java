/*
 * Takes the result of one promo image download and records it on the PromoEntry it belongs to. A
 * decoded pixmap is kept and a texture made from it goes into promo.textures, and a failed image
 * puts its URL back on promo.imageUrls. Each listener knows its image's index in the promo's
 * images array, and the counts kept on the shared promo decide when all images have answered.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.popper.services.CrossPromotionService.PromoEntry;
import com.galtara.util.ResultCallback;

final class ImageListener implements ResultCallback<Pixmap>
{
    final PromoEntry promo;
    final JsonValue images;
    /**
     * Position of this image in images, used to put its URL back when it fails.
     */
    final int index;
    final ResultCallback<PromoEntry> callback;

    ImageListener(PromoEntry promo, JsonValue images, int index, ResultCallback<PromoEntry> callback)
    {
        this.promo = promo;
        this.images = images;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onComplete(Pixmap pixmap, boolean success)
    {
        // A failed image answers on the network thread, a decoded one on the main loop.
        synchronized (promo)
        {
            if (success)
            {
                promo.pixmaps.add(pixmap);
                o textureRegion = new o(new Texture(pixmap));
                textureRegion.a(false, true);
                promo.textures.add(textureRegion);
            }
            else
            {
                // Fetched again by loadConfig at a later start.
                promo.imageUrls.add(images.b(index));
            }

            // Answers are counted, not tracked per image: with 3 images, 2 decoded and 1 failed
            // give 2 + 1 = 3, so the answer that brings the total to 3 reports the promo, as a
            // success because 2 > 0.
            if (promo.pixmaps.size() + promo.imageUrls.size() == images.size)
            {
                callback.onComplete(promo, promo.pixmaps.size() > 0);
            }
        }
    }
}
