/*
 * HTTP listener for the cross-promotion config request. A response whose code is not 200 is logged
 * and dropped; otherwise the response string goes to CrossPromotionService.applyConfig. Request
 * failures are only logged.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

final class ConfigFetchListener implements Net.HttpResponseListener
{
    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse)
    {
        if (httpResponse.c().a != 200)
        {
            Gdx.app.a("CrossPromotionService", "Http error code:" + httpResponse.c().a);
            return;
        }

        CrossPromotionService.applyConfig(httpResponse.b());
    }

    @Override
    public void failed(Throwable t)
    {
        Gdx.app.a("CrossPromotionService", "Http exception:", t);
    }
}
