package com.rennorio.drvirus.board.widget;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * a button that runs its click action, if one is set, when released
 */
public class ActionButton extends ImageButton {
    Runnable clickAction;

    public ActionButton(Drawable up, Drawable down) {
        super(up, down);

        initListeners();
    }

    /**
     * @param regions the up and down regions defining the button texture
     */
    public ActionButton(Array<TextureAtlas.AtlasRegion> regions) {
        super(new TextureRegionDrawable(regions.get(0)), new TextureRegionDrawable(regions.get(1)));

        initListeners();
    }

    /**
     * Both constructors register the same listener, so clickAction can be set at any time after
     * construction.
     */
    private void initListeners() {
        addListener(new ButtonClickListener(this));
    }

    // fallback when no click action is set
    public void handleClick() {
        throw null;
    }
}
