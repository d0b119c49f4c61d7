package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.galtara.popper.services.Analytics;
import com.galtara.popper.services.CrossPromotionService;
import com.galtara.popper.services.PurchaseService;

import stubs.UnpaidBilling;

public final class DesktopLauncher {
	public static void main(String[] args) throws InterruptedException {
		PurchaseService.handler = new UnpaidBilling();
		Assets.queueAssets();
		Assets.finishLoading();
		CrossPromotionService.loadConfig();
		Analytics.reportSoundPreference();
		// The main loop runs what the game posts, until the process is stopped.
		while (true) {
			Gdx.app.runNext(1000);
		}
	}
}
