/*
 * Completion callback for promos parsed from the server config. For a successful entry it adds the
 * entry to the live promo list and builds a matching PromoConfig. It writes each pixmap to its own
 * /promo/ file named by a random UUID, appends the config to the shared list and stores the whole
 * list as JSON. An unsuccessful result changes nothing.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.galtara.popper.Settings;
import com.galtara.popper.services.CrossPromotionService.PromoEntry;
import com.galtara.popper.services.CrossPromotionService.PromoEntry.PromoConfig;
import com.galtara.util.ResultCallback;

import java.util.UUID;

final class PromoSaveListener implements ResultCallback<PromoEntry>
{
    final Array<PromoConfig> promoConfigs;
    final Json json;

    PromoSaveListener(Array<PromoConfig> promoConfigs, Json json)
    {
        this.promoConfigs = promoConfigs;
        this.json = json;
    }

    @Override
    public void onComplete(PromoEntry entry, boolean success)
    {
        if (success)
        {
            CrossPromotionService.promos.add(entry);
            PromoConfig config = new PromoConfig();
            config.targetUrl = entry.targetUrl;
            // imageUrls and tags are the entry's own arrays, not copies.
            config.imageUrls = entry.imageUrls;
            config.probability = entry.probability;
            config.imagePaths = new Array<String>();
            config.campaignName = entry.campaignName;
            config.tags = entry.tags;
            for(Pixmap pixmap : entry.pixmaps)
            {
                String randomString = UUID.randomUUID().toString();
                com.badlogic.gdx.graphics.l.a.a(Gdx.files.c("/promo/" + randomString), pixmap);
                config.imagePaths.add("/promo/" + randomString);
            }
            promoConfigs.add(config);

            // The full list is written again each time, so after the last promo completes the
            // saved config holds all of them; stopping earlier leaves only the promos finished so
            // far.
            Settings
                    .getPrefs()
                    .a("CrossPromotionService_PROMO_MEMORY_CONFIG",
                            json.toJson(promoConfigs, Array.class, PromoConfig.class));
            Settings.getPrefs().a();
        }
    }
}
