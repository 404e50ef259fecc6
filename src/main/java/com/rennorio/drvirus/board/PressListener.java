package com.rennorio.drvirus.board;

import c.a.a.g.a.f;
import c.a.a.g.a.h;

/**
 * Forwards touch down to {@link PressButton#onPress()} and touch up to {@link PressButton#onRelease()}.
 */
class PressListener extends h {
    final PressButton button;

    PressListener(PressButton button) {
        super();
        this.button = button;
    }

    /**
     * Always reports the press as handled, whatever the position, pointer or mouse button.
     */
    @Override
    public boolean a(f event, float x, float y, int pointer, int mouseButton) {
        button.onPress();
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int mouseButton) {
        button.onRelease();
    }
}
