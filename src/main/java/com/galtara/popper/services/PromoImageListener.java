/*
 * Image callback for entries rebuilt from the saved config. On a successful fetch it calls c(url,
 * false) on the entry's and the config's URL lists and keeps the pixmap with a new texture region.
 * It then writes the pixmap to a new /promo/ file with a random UUID name, records that path in
 * the config and notifies the wrapped callback. Failed fetches are ignored and the callback is not
 * called.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.o;
import com.galtara.popper.services.CrossPromotionService.PromoEntry;
import com.galtara.util.ResultCallback;

import java.util.UUID;

final class PromoImageListener implements ResultCallback<Pixmap>
{
    final PromoEntry promo;
    final String imageUrl;
    final ResultCallback<Pixmap> callback;

    PromoImageListener(PromoEntry promo, String imageUrl, ResultCallback<Pixmap> callback)
    {
        this.promo = promo;
        this.imageUrl = imageUrl;
        this.callback = callback;
    }

    @Override
    public void onComplete(Pixmap pixmap, boolean success)
    {
        if (success)
        {
            promo.imageUrls.c(imageUrl, false);
            promo.pixmaps.add(pixmap);
            Texture texture = new Texture(pixmap);
            o textureRegion = new o(texture);
            textureRegion.a(false, true);
            promo.textures.add(textureRegion);
            // Needs promo.config to be set, which holds for entries built by fromConfig in
            // loadConfig.
            promo.config.imageUrls.c(imageUrl, false);
            // A fresh UUID per image gives each saved file a distinct name.
            String randomString = UUID.randomUUID().toString();
            com.badlogic.gdx.graphics.l.a.a(Gdx.files.c("/promo/" + randomString), pixmap);
            promo.config.imagePaths.add("/promo/" + randomString);
            callback.onComplete(pixmap, true);
        }
    }
}
