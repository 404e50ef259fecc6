/*
 * Close action for ControlsSettingsDialog: it stores GameConfig.buttonsOrder as its enum string
 * under "buttons_order", then hides the dialog, since the choice itself was already written by
 * applyButtonsOrder.
 */
package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.utils.GameConfig;
import com.rennorio.drvirus.utils.HighScores;

class ButtonsOrderCloseAction implements Runnable{
    final ControlsSettingsDialog owner;

    ButtonsOrderCloseAction(ControlsSettingsDialog controlsSettingsDialog) {
        this.owner = controlsSettingsDialog;
    }

    @Override
    public void run() {
        HighScores.putPreference("buttons_order", GameConfig.buttonsOrder.toString());
        owner.setVisible(false);
    }
}
