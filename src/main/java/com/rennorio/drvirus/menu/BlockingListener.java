package com.rennorio.drvirus.menu;

class BlockingListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    final SmoothnessDialog owner;

    BlockingListener(SmoothnessDialog smoothnessDialog) {
        super();
        this.owner = smoothnessDialog;
    }

    /**
     * Returns true for every event and position; only the shadow actor gets this listener.
     */
    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }
}
