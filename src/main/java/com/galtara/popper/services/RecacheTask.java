/*
 * A timer task that requests the cross-promotion config again each time it runs.
 */
package com.galtara.popper.services;

import java.util.TimerTask;

final class RecacheTask extends TimerTask
{
    @Override
    public void run()
    {
        CrossPromotionService.requestConfig();
    }
}
