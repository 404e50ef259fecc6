package com.rennorio.drvirus.board;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * Button built from an up and a down frame that reports presses and releases.
 */
public class PressButton extends ImageButton {

    /**
     * Needs at least two frames. Entry 0 is passed first and entry 1 second.
     */
    public PressButton(Array<TextureAtlas.AtlasRegion> frames) {
        super(new TextureRegionDrawable(frames.get(0)), new TextureRegionDrawable(frames.get(1)));
        addPressListener();
    }

    private void addPressListener() {
        addListener(new PressListener(this));
    }

    public void onPress() {
        throw null;
    }

    public void onRelease() {
        throw null;
    }
}
