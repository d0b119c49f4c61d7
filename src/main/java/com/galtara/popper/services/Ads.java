/*
 * Gives game code access to an ad provider through a static instance chosen on first use. If
 * nothing has assigned the public provider field before the first getProvider call, a stub is
 * installed. The stub answers true for every feature and reports loads and shows to the listener
 * straight away. AdListener has empty default callbacks, so implementers override only the events
 * they need.
 */
package com.galtara.popper.services;

import com.galtara.popper.AppConfig;

public final class Ads
{
    public enum AdsType
    {
        BANNER,
        INTERSTITIAL,
        REWARDED,
        NATIVE
    }

    public interface AdsProvider
    {
        boolean isEnabled(String feature, boolean defaultValue);

        boolean loadAd(AdListener adListener, String... placements);
        boolean showAd(AdListener adListener, String ...placements);
    }

    public static abstract class AdListener
    {
        public void onAdLoaded(String placement)
        {

        }

        public void onAdFailed(String placement)
        {

        }

        public void onAdShown(String placement)
        {

        }

        public void onAdClosed()
        {

        }
    }

    public static final class StubAdsProvider implements AdsProvider
    {
        @Override
        public boolean isEnabled(String feature, boolean defaultValue)
        {
            return true;
        }

        @Override
        public boolean loadAd(AdListener adListener, String... placements)
        {
            // With no placements the listener receives the name NONE instead of indexing an empty
            // array.
            adListener.onAdLoaded(placements.length > 0 ? placements[0]:"NONE");
            return true;
        }

        @Override
        public boolean showAd(AdListener adListener, String... placements)
        {
            // Show is reported for the placement ALL and followed at once by a close, whatever
            // placements were passed.
            adListener.onAdShown("ALL");
            adListener.onAdClosed();
            return true;
        }
    }

    public static AdsProvider provider;

    public static AdsProvider getProvider()
    {
        if (provider == null)
        {
            provider = new StubAdsProvider();
        }

        return provider;
    }

    /**
     * Asks the current provider about the configured ads key; the stub ignores the default and
     * returns true.
     */
    public static boolean isAdEnabled(boolean defaultValue)
    {
        return getProvider().isEnabled(AppConfig.adsKey, defaultValue);
    }
}
