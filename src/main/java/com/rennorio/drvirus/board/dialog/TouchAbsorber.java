package com.rennorio.drvirus.board.dialog;

import c.a.a.g.a.f;
import c.a.a.g.a.h;

class TouchAbsorber extends h {
    final PauseDialog owner;

    TouchAbsorber(PauseDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        return true;
    }
}
