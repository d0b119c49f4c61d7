/*
 * Callback that, each time it runs, serialises the whole shared config list to JSON and stores it
 * under the saved promo config key, ignoring the pixmap and the success flag. loadConfig gives one
 * to each restored entry, so every finished image refreshes the saved list.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.galtara.popper.Settings;
import com.galtara.popper.services.CrossPromotionService.PromoEntry.PromoConfig;
import com.galtara.util.ResultCallback;

final class PromoMemoryWriter implements ResultCallback<Pixmap>
{
    final Json json;
    final Array<PromoConfig> configs;
    PromoMemoryWriter(Json json, Array<PromoConfig> configs)
    {
        this.json = json;
        this.configs = configs;
    }

    @Override
    public void onComplete(Pixmap pixmap, boolean success)
    {
        Settings
                .getPrefs()
                .a("CrossPromotionService_PROMO_MEMORY_CONFIG",
                        json.toJson(configs, Array.class, PromoConfig.class));
        Settings.getPrefs().a();
    }
}
