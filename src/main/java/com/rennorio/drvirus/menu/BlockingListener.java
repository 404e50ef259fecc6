package com.rennorio.drvirus.menu;

class BlockingListener extends c.a.a.g.a.h {
    final SmoothnessDialog owner;

    BlockingListener(SmoothnessDialog smoothnessDialog) {
        super();
        this.owner = smoothnessDialog;
    }

    /**
     * Returns true for every event and position; only the shadow actor gets this listener.
     */
    @Override
    public boolean a(c.a.a.g.a.f event, float x, float y, int pointer, int button) {
        return true;
    }
}
