package com.rennorio.drvirus.board;

import c.a.a.g.a.b.h;
import c.a.a.g.a.c.m;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.a_2;

/**
 * Button built from an up and a down frame that reports presses and releases.
 */
public class PressButton extends h {

    /**
     * Needs at least two frames in release. Entry 0 is passed first and entry 1 second.
     */
    public PressButton(a_2<p.a_2> release) {
        super(new m(release.get(0)), new m(release.get(1)));
        addPressListener();
    }

    private void addPressListener() {
        a(new PressListener(this));
    }

    public void onPress() {
        throw null;
    }

    public void onRelease() {
        throw null;
    }
}
