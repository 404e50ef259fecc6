package com.rennorio.drvirus.board.widget;

import c.a.a.g.a.b.h;
import c.a.a.g.a.c.f;
import c.a.a.g.a.c.m;

import com.badlogic.gdx.graphics.g2d.p;

/**
 * a button that runs its click action, if one is set, when released
 */
public class ActionButton extends h {
    Runnable clickAction;

    public ActionButton(f up, f down) {
        super(up, down);

        initListeners();
    }

    /**
     * @param regions the up and down regions defining the button texture
     */
    public ActionButton(com.badlogic.gdx.utils.a_2<p.a_2> regions) {
        super(new m(regions.get(0)), new m(regions.get(1)));

        initListeners();
    }

    /**
     * Both constructors register the same listener, so clickAction can be set at any time after
     * construction.
     */
    private void initListeners() {
        a(new ButtonClickListener(this));
    }

    // fallback when no click action is set
    public void handleClick() {
        throw null;
    }
}
