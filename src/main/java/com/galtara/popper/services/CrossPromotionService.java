/*
 * Keeps a list of cross-promotion entries, each with a target link, tags, a weight and images, and
 * picks one at random by weight. loadConfig first rebuilds entries from a JSON config saved in
 * preferences and fetches their images again. It asks the server for a fresh config when nothing
 * is saved, the saved one fails to load, or the stored recache time has passed. The server answer
 * reaches applyConfig through ConfigFetchListener. applyConfig stores the probability and recache
 * time, handles the image paths of any previously saved config, and parses each promo.
 * PromoSaveListener then adds each finished entry and saves the config list again.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.popper.AppConfig;
import com.galtara.popper.ImageFetcher;
import com.galtara.popper.Settings;
import com.galtara.util.ResultCallback;

import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.Timer;

public final class CrossPromotionService
{
    private static final String baseUrl    = AppConfig.serverUrl;
    /**
     * Starting value only; requestConfig replaces it with a URL that also carries the primary and
     * secondary paths and a language query.
     */
    private static       String configUrl = baseUrl + "/cross-promotion/" + PrefsNames.getPath();

    /**
     * Shared with PromoSaveListener, which appends entries as their images finish; applyConfig
     * empties it before a new config is parsed.
     */
    static Array<PromoEntry> promos = new Array<PromoEntry>();

    private static boolean enabled = AppConfig.crossPromotionEnabled;

    /**
     * Taken from the config's all_probability and saved to and restored from preferences;
     * pickPromo does not read it.
     */
    private static float probability = 0;
    private static int retryCount = 0;
    /**
     * Milliseconds until the config is fetched again; applyConfig never sets it below 86400000.
     */
    private static long cacheTime = 0 ;

    /**
     * Weighted random pick among the entries whose tags pass a(tag, false), or among all entries
     * when tag is default. Example: weights 1 and 3 give a total of 4; a draw of 2.5 minus 1
     * leaves 1.5, then minus 3 gives -1.5, so the second entry is returned. Returns null when
     * nothing matches.
     */
    public static PromoEntry pickPromo(String tag)
    {
        Array<PromoEntry> matching       = new Array<PromoEntry>();
        for (PromoEntry entry: promos)
        {
            if (entry.tags.a(tag, false) || tag.equals("default"))
            {
                matching.add(entry);
            }
        }

        double total = 0;
        for (PromoEntry promo : matching)
        {
            total += promo.probability;
        }

        // pick lies in [0, total), so subtracting the weights in order lands on each entry with a
        // chance proportional to its weight.
        double pick = Math.random() * total;
        for (PromoEntry entry: matching)
        {
            pick -= entry.probability;
            // If there are matches but every weight is 0, pick is 0 and the first match is
            // returned on the first subtraction.
            if (pick <= 0)
            {
                return entry;
            }
        }

        return null;
    }

    /**
     * Recreates a texture region for every held pixmap of every entry, creating the textures array
     * if it is absent and calling d() on it otherwise. In libGDX, new Texture needs a current GL
     * context.
     */
    public static void cacheImages()
    {
        for (PromoEntry entry : promos)
        {
            if (entry.textures == null)
            {
                entry.textures = new Array<o>();
            }
            else
            {
                entry.textures.d();
            }

            for (Pixmap pixmap : entry.pixmaps)
            {
                Texture texture = new Texture(pixmap);
                o textureRegion = new o(texture);
                textureRegion.a(false, true);
                entry.textures.add(textureRegion);
            }
        }
    }

    public static void loadConfig()
    {
        Json json = new Json();
        String memoryConfig = Settings.getPrefs().g("CrossPromotionService_PROMO_MEMORY_CONFIG");
        if(memoryConfig != null)
        {
            // Restores the recache time and probability that applyConfig saved.
            cacheTime = Settings.getPrefs().b("CrossPromotionService_RECACHE_TIME");
            probability = Settings.getPrefs().c("CrossPromotionService_PROBABILITY");
            try
            {
                Array<PromoEntry.PromoConfig> promoConfigs
                        = json.fromJson(Array.class, PromoEntry.PromoConfig.class, memoryConfig);

                for(PromoEntry.PromoConfig promoConfig : promoConfigs)
                {
                    PromoEntry entry = PromoEntry.fromConfig(promoConfig);
                    promos.add(entry);

                    // Every entry gets its own writer, but all writers share the same config list,
                    // so each image that finishes saves the whole list again.
                    ResultCallback<Pixmap> writeToMemory
                            = new PromoMemoryWriter(json, promoConfigs);
                    for (String url : entry.imageUrls)
                    {
                        // Each saved URL is fetched again; on success PromoImageListener updates
                        // the entry and its config and then calls the writer.
                        ImageFetcher.fetchImage(url, new PromoImageListener(entry, url, writeToMemory));
                    }
                }
            }
            catch (Exception e)
            {
                // Any exception, including FileNotFoundException from fromConfig, leads to a
                // server request; entries added before the failure stay in promos.
                requestConfig();
            }
        }

        // Requests when nothing was saved or the current time is past the stored recache value,
        // even if the catch block above has already requested.
        if(System.currentTimeMillis() > Settings
                .getPrefs().f("CrossPromotionService_RECACHE_TIME")
                || memoryConfig == null)
        {
            requestConfig();
        }
    }

    public static void applyConfig(String jsonData)
    {
        JsonReader reader    = new JsonReader();
        JsonValue  rootValue = reader.parse(jsonData);
        probability = rootValue.getFloat("all_probability", 0);

        JsonValue cacheTimeValue = rootValue.a("cache_time");
        // cache_time is used only when present and accepted by n(); otherwise it counts as 0.
        // Either way it is raised to at least 86400000.
        cacheTime = Math.max((cacheTimeValue == null || !cacheTimeValue.n() ? 0 : cacheTimeValue.d()), 86400000L);
        // The absolute refetch time is stored so a later loadConfig, for example after a restart,
        // can compare it with the clock.
        Settings.getPrefs().a("CrossPromotionService_RECACHE_TIME", System.currentTimeMillis()
                + cacheTime);
        Settings
                .getPrefs()
                .a("CrossPromotionService_PROBABILITY", probability);
        Settings.getPrefs().a();

        // java.util.Timer runs RecacheTask on its own background thread after cacheTime
        // milliseconds; each call creates a new Timer.
        Timer recacheTimer = new Timer();
        recacheTimer.schedule(new RecacheTask(), cacheTime);
        final Array<PromoEntry.PromoConfig> configs = new Array<PromoEntry.PromoConfig>();
        final Json json = new Json();

        // Emptied before PromoSaveListener begins adding entries from the new config.
        promos.d();

        String memoryCacheConfig = Settings.getPrefs().g("CrossPromotionService_PROMO_MEMORY_CONFIG");
        if (memoryCacheConfig != null)
        {
            // The old saved config is parsed here only to walk its image paths before its
            // preference key is handled with i().
            Array<PromoEntry.PromoConfig> savedConfigs = json.fromJson(Array.class, PromoEntry.PromoConfig.class, memoryCacheConfig);
            for (PromoEntry.PromoConfig config : savedConfigs)
            {
                for (String path : config.imagePaths)
                {
                    Gdx.files.c(path).p();
                }
                config.imagePaths.d();
            }
            Settings.getPrefs().i("CrossPromotionService_PROMO_MEMORY_CONFIG");
            Settings.getPrefs().a();
        }

        JsonValue arrayValue = rootValue.a("");

        for (int i = 0; i < arrayValue.size; i++)
        {
            JsonValue promoObject = arrayValue.a(i);
            // Each promo finishes on its own; configs and json are shared by every
            // PromoSaveListener, so the saved list grows as promos complete.
            PromoEntry.parseEntry(promoObject, new PromoSaveListener(configs, json));
        }
    }

    /**
     * Does nothing unless AppConfig enables cross-promotion; this check reads AppConfig directly,
     * not the enabled field.
     */
    public static void requestConfig()
    {
        if (AppConfig.crossPromotionEnabled)
        {
            // The language is the part of the default locale before the first underscore, so en_US
            // gives ?lang=en.
            configUrl = baseUrl + "/cross-promotion/" + PrefsNames.getPath()
                    + "" + PrefsNames.get().getPrimaryPath()
                    + "" + PrefsNames.get().getSecondaryPath()
                    + "?lang=" + Locale.getDefault().toString().split("_")[0];
            HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
            requestBuilder.a();
            requestBuilder.a("GET")
                    .b(configUrl)
                    .a("Content-Type", "text/plain");

            Net.HttpRequest request = requestBuilder.b();
            Gdx.app.a("CrossPromotionService", "Requesting cross promotion configurations");
            Gdx.net.sendHttpRequest(request, new ConfigFetchListener());
        }
    }


    /**
     * One promotion entry. Its public fields serve display and targeting, and its package fields
     * hold the weight, source pixmaps, image URLs and the saved config it came from. config is set
     * only by fromConfig, not by parseEntry.
     */
    public static final class PromoEntry
    {
        public String targetUrl;
        public String campaignName;
        public Array<o> textures;
        public Array<String> tags;

        float probability;
        Array<Pixmap> pixmaps;
        Array<String> imageUrls;

        PromoConfig config;

        /**
         * Builds an entry from a saved config and loads each saved image path into a pixmap and a
         * texture region. imageUrls and tags are the config's own arrays, not copies. Throws
         * FileNotFoundException for a missing path. On GdxRuntimeException it calls p() on the
         * file and rethrows, which ends loadConfig's loop.
         */
        public static PromoEntry fromConfig (PromoConfig config) throws FileNotFoundException
        {
            PromoEntry entry = new PromoEntry();
            entry.config = config;
            entry.targetUrl = config.targetUrl;
            entry.imageUrls = config.imageUrls;
            entry.probability = config.probability;
            entry.campaignName = config.campaignName;
            entry.tags = config.tags;
            entry.pixmaps = new Array<Pixmap>();
            entry.textures = new Array<o>();

            for (String path : config.imagePaths)
            {
                if (Gdx.files.c(path).e())
                {
                    try
                    {
                        Pixmap pixmap = com.badlogic.gdx.graphics.l.a.a(Gdx.files.c(path));
                        entry.pixmaps.add(pixmap);

                        Texture texture = new Texture(pixmap);
                        o textureRegion = new o(texture);
                        textureRegion.a(false, true);
                        entry.textures.add(textureRegion);
                    }
                    catch(GdxRuntimeException ex)
                    {
                        Gdx.files.c(path).p();
                        throw ex;
                    }
                }
                else
                {
                    throw new FileNotFoundException(path + " does not exists");
                }
            }

            return entry;
        }

        /**
         * Reads target_url, the required ad_probability, campaign_name (defaulting to None) and
         * optional tags. It then fetches each image URL, giving ImageListener the promo, the
         * images value, the index and the callback. Throws IllegalArgumentException when
         * ad_probability is absent.
         */
        public static void parseEntry(JsonValue  promoObject, ResultCallback<PromoEntry> callback)
        {
            PromoEntry promo = new PromoEntry();
            promo.targetUrl = promoObject.c("target_url");
            JsonValue probabilityValue = promoObject.a("ad_probability");
            if (probabilityValue == null)
            {
                throw new IllegalArgumentException("Named value not found: ad_probability");
            }
            promo.probability = probabilityValue.b();
            promo.campaignName = promoObject.getString("campaign_name", "None");
            promo.pixmaps = new Array<Pixmap>();
            promo.textures = new Array<o>();
            promo.imageUrls = new Array<String>();
            promo.tags = new Array<String>();

            JsonValue tags = promoObject.a("tags");
            if (tags != null)
            {
                for (int i = 0; i < tags.size; i++)
                {
                    promo.tags.add(tags.b(i));
                }
            }

            JsonValue images = promoObject.a("images");

            for (int i = 0; i < images.size; i++)
            {
                    String url = images.b(i);
                    ImageFetcher.fetchImage(url, new ImageListener(promo, images, i, callback));
            }
        }

        /**
         * JSON-serialisable form of an entry kept in preferences; imagePaths lists files this
         * service wrote under /promo/.
         */
        public static class PromoConfig
        {
            public String targetUrl;
            public String campaignName;
            public float probability;
            public Array<String> tags;
            public Array<String> imagePaths;
            public Array<String> imageUrls;
        }
    }
}
