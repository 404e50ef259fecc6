/*
 * Abstract Stack-based dialog that layers a tinted background, a title table, a content table and
 * a button table in that order, and starts hidden. Its constructor calls buildBackground and
 * buildContent before the layers are added and buildButtons after. Subclasses therefore fill their
 * tables while their own fields are still unassigned.
 */
package com.rennorio.drvirus.board.widget;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;

/**
 * base dialog with background dimmer and touch absorption
 */
public abstract class DialogBase extends Stack {

    protected Image background;

    protected Table titleTable;

    protected Table contentTable;

    protected Table buttonTable;

    public DialogBase(Anchor anchor, Stage stage) {
        // BOTTOM covers the whole stage. Any other anchor gets a fixed 600 by 854 box centred on
        // the origin, since -300 and -427 are half of each size.
        if (anchor == Anchor.BOTTOM) {
            setBounds(0f, 0f, stage.getWidth(), stage.getHeight());
        } else {
            setBounds(-300f, -427f, 600f, 854f);
        }

        background = new Image();
        titleTable = new Table();
        contentTable = new Table();
        buttonTable = new Table();

        buildBackground();
        buildContent();
        addActor(background);
        addActor(titleTable);
        addActor(contentTable);
        addActor(buttonTable);
        buildButtons();

        setVisible(false);
    }

    /**
     * will be called during dialog construction to fill the {@link #contentTable}
     */
    public abstract void buildContent();

    protected void buildBackground() {
        background.setDrawable(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.shadowColor));
        background.addListener(new TouchAbsorber(this));
    }

    /**
     * will be called during dialog construction to fill the {@link #buttonTable}
     */
    public abstract void buildButtons();
}
