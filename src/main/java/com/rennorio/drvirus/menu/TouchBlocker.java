package com.rennorio.drvirus.menu;

class TouchBlocker extends c.a.a.g.a.h{
    final ControlsSettingsDialog owner;

    TouchBlocker(ControlsSettingsDialog controlsSettingsDialog) {
        super();
        this.owner = controlsSettingsDialog;
    }

    /**
     * Returns true for every event and position; only the shadow actor gets this listener.
     */
    @Override
    public boolean a(c.a.a.g.a.f event, float x, float y, int pointer, int button) {
        return true;
    }
}
