/* Stand-in for the app store's billing service: every purchase answers unpaid. */
package stubs;

import com.galtara.popper.services.PurchaseService;

public final class UnpaidBilling implements PurchaseService.PurchaseHandler {
    @Override
    public void purchase(PurchaseService.PurchaseItems items, PurchaseService.PurchaseCallback callback) {
        callback.onFailure(new PurchaseService.PurchaseResult(1, "Not paid: " + items.sku));
    }
}
