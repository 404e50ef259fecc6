package com.rennorio.drvirus.board.widget;

import c.a.a.g.a.b.D;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.x;
import c.a.a.g.a.c.m;
import c.a.a.g.a.i;

import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;

/**
 * base dialog with background dimmer and touch absorption
 */
public abstract class DialogBase extends x {

    protected g background;

    protected D titleTable;

    protected D contentTable;

    protected D buttonTable;

    /**
     * Subclass constructors run their own field assignments only after this returns. buildContent
     * and buildButtons therefore see those fields as null and must not use them.
     */
    public DialogBase(Anchor anchor, i stage) {
        if (anchor == Anchor.BOTTOM) {
            b(0f, 0f, stage.u(), stage.q());
        } else {
            // Centred on the origin: 600 wide from -300, 854 tall from -427.
            b(-300f, -427f, 600f, 854f);
        }

        background = new g();
        titleTable = new D();
        contentTable = new D();
        buttonTable = new D();

        // buildContent runs before the tables are attached and buildButtons after. The background
        // is attached first, ahead of the three tables.
        buildBackground();
        buildContent();
        b(background);
        b(titleTable);
        b(contentTable);
        b(buttonTable);
        buildButtons();

        b(false);
    }

    /**
     * will be called during dialog construction to fill the {@link #contentTable}
     */
    public abstract void buildContent();

    /**
     * Overridable; PauseDialog supplies its own tint instead of GameConfig.shadowColor.
     */
    protected void buildBackground() {
        background.a(new m(Assets.rectTint).a(GameConfig.shadowColor));
        background.a(new TouchAbsorber(this));
    }

    /**
     * will be called during dialog construction to fill the {@link #buttonTable}
     */
    public abstract void buildButtons();
}
