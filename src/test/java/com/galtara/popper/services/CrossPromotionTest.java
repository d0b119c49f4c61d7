/*
 * Runs the cross-promotion service against a local promo server that is started once for the class
 * from stubs/promo. The first test requests the config and turns the main loop until two promos
 * arrive. It then checks the saved config and its image files, rebuilds the promos from storage
 * with loadConfig, and feeds a 503 reply to ConfigFetchListener to show that the saved state stays
 * unchanged. The other tests check tag filtering in pickPromo, a failed image fetch, and an entry
 * without a probability. The static promo list is shared, so the tests that count promos clear it
 * first.
 */
package com.galtara.popper.services;

import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.galtara.popper.AppConfig;
import com.galtara.popper.ImageFetcher;
import com.galtara.popper.Settings;
import com.galtara.popper.services.CrossPromotionService.PromoEntry;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.PromoServer;

class CrossPromotionTest
{
    private static HttpServer server;

    @BeforeAll
    static void startPromoServer() throws IOException
    {
        // The service requests AppConfig.serverUrl, whose default points at this server.
        server = PromoServer.start(new File("stubs/promo"));
    }

    @AfterAll
    static void stopPromoServer()
    {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    // Each promo's name with the widths of its images.
    private static Map<String, String> promoImages()
    {
        Map<String, String> images = new TreeMap<>();
        for (PromoEntry promo : CrossPromotionService.promos)
        {
            // The widths are sorted because images may arrive in any order; Word Garden's two
            // images always read "[2, 4]".
            images.put(promo.campaignName, promo.pixmaps.stream().map(p -> p.image.getWidth()).sorted().toList().toString());
        }
        return images;
    }

    @Test
    void requestedPromosAreSavedAndBuiltBackAtTheNextStart() throws Exception
    {
        CrossPromotionService.promos.d();
        CrossPromotionService.requestConfig();
        long deadline = System.currentTimeMillis() + 10000;
        // Decoded images answer on the main loop, which nothing else drives here, so the test
        // turns it in 50 ms steps until there are two promos or 10 seconds have passed.
        while (CrossPromotionService.promos.size() < 2 && System.currentTimeMillis() < deadline)
        {
            Gdx.app.runNext(50);
        }
        Map<String, String> fetched = promoImages();
        assertEquals(Map.of("Tile Tower", "[2]", "Word Garden", "[2, 4]"), fetched);

        // The config saved under this key must parse as a JSON array of PromoConfig, one for each
        // promo.
        String saved = Settings.getPrefs().g("CrossPromotionService_PROMO_MEMORY_CONFIG");
        Array<PromoEntry.PromoConfig> configs = new Json().fromJson(Array.class, PromoEntry.PromoConfig.class, saved);
        assertEquals(2, configs.size());
        for (PromoEntry.PromoConfig config : configs)
        {
            for (String path : config.imagePaths)
            {
                // Each saved image path must exist in local storage, because the rebuild below
                // starts from these files.
                assertTrue(Gdx.files.c(path).e(), path);
            }
        }

        CrossPromotionService.promos.d();
        // loadConfig alone, with no request, must give back the same promos and image widths.
        CrossPromotionService.loadConfig();
        assertEquals(fetched, promoImages());

        // A reply that is not 200 leaves the saved promos and their images as they were.
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        failing.createContext("/", exchange -> {
            byte[] body = "{\"error\": \"unavailable\"}".getBytes();
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        CompletableFuture<Void> handled = new CompletableFuture<>();
        // Sends the request through Gdx.net and hands the raw reply to a new ConfigFetchListener,
        // so the 503 takes the same path as a fetched config.
        Gdx.net.sendHttpRequest(new HttpRequestBuilder().a().a("GET").b("http://localhost:" + failing.getAddress().getPort() + "/").b(),
                new Net.HttpResponseListener()
                {
                    @Override
                    public void handleHttpResponse(Net.HttpResponse response)
                    {
                        try
                        {
                            new ConfigFetchListener().handleHttpResponse(response);
                        }
                        finally
                        {
                            // Completing the future in finally, even when the listener throws,
                            // ends the wait below.
                            handled.complete(null);
                        }
                    }

                    @Override
                    public void failed(Throwable t)
                    {
                        // A network failure makes get throw, which fails the test.
                        handled.completeExceptionally(t);
                    }
                });
        handled.get(10, TimeUnit.SECONDS);
        failing.stop(0);
        // The saved config text must be exactly the same as before the 503.
        assertEquals(saved, Settings.getPrefs().g("CrossPromotionService_PROMO_MEMORY_CONFIG"));
        for (PromoEntry.PromoConfig config : configs)
        {
            for (String path : config.imagePaths)
            {
                assertTrue(Gdx.files.c(path).e(), path);
            }
        }
    }

    private static PromoEntry promo(String tag)
    {
        // Probability 1 and a single tag; the other fields keep their defaults.
        PromoEntry promo = new PromoEntry();
        promo.probability = 1;
        promo.tags = new Array<String>();
        promo.tags.add(tag);
        return promo;
    }

    @Test
    void pickPromoChoosesOnlyAmongPromosWithTheTag()
    {
        CrossPromotionService.promos.d();
        PromoEntry menu = promo("menu");
        PromoEntry levelEnd = promo("level_end");
        CrossPromotionService.promos.add(menu);
        CrossPromotionService.promos.add(levelEnd);

        Set<PromoEntry> picked = new HashSet<>();
        for (int i = 0; i < 50; i++)
        {
            // Only levelEnd has "level_end", so it is the only candidate on every draw.
            assertSame(levelEnd, CrossPromotionService.pickPromo("level_end"));
            // "default" is expected to draw from every promo, so 50 draws should include both.
            picked.add(CrossPromotionService.pickPromo("default"));
        }
        assertEquals(Set.of(menu, levelEnd), picked);
        // No promo has "shop", so nothing is picked.
        assertNull(CrossPromotionService.pickPromo("shop"));
    }

    @Test
    void failedImagesAndEntriesWithoutProbability() throws Exception
    {
        CompletableFuture<Pixmap> image = new CompletableFuture<>();
        // The promo server has no such image; on failure the callback passes on the pixmap it got,
        // which must be null.
        ImageFetcher.fetchImage(AppConfig.serverUrl + "/images/missing.png",
                (pixmap, success) -> image.complete(success ? new Pixmap(new byte[0], 0) : pixmap));
        assertNull(image.get(10, TimeUnit.SECONDS));

        // An entry with no probability field must be rejected.
        assertThrows(IllegalArgumentException.class, () -> PromoEntry.parseEntry(
                new JsonReader().parse("{\"target_url\": \"x\", \"images\": []}"), null));
    }
}
