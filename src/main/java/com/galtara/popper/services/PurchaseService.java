/*
 * Declares the purchase contract: a handler buys a PurchaseItems value and reports to a
 * PurchaseCallback, and PurchaseResult carries a failure code and message. The static handler
 * field is assigned from outside. MockPurchaser logs the SKU and then always calls onSuccess.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;

public final class PurchaseService
{
    public interface PurchaseCallback
    {
        void onSuccess();
        void onFailure(PurchaseResult result);
    }

    public interface PurchaseHandler
    {
        void purchase(PurchaseItems items, PurchaseCallback callback);
    }

    public enum PurchaseItems
    {
        FREE_ADS ("");
        
        public String sku;
        
        private PurchaseItems(String sku)
        {
            this.sku = sku;
        }
    }
    
    public static final class PurchaseResult
    {
        @SuppressWarnings("unused") 
        private String message;
        public int code;

        public PurchaseResult(int code, String message)
        {
            this.message = message;
            this.code    = code;
        }
    }

    /**
     * Unlike Ads.getProvider, nothing here supplies a default, so this stays null until assigned.
     */
    public static PurchaseHandler handler;

    public static final class MockPurchaser implements PurchaseHandler
    {
        @Override
        public void purchase(PurchaseItems items, PurchaseCallback callback)
        {
            Gdx.app.c("PurchaseService", "buying " + items.sku);
            new PurchaseResult(0, "Mockup success");
            callback.onSuccess();
        }
    }

}
