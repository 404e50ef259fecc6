package com.rennorio.drvirus.board.widget;

import c.a.a.g.a.b.E;

/**
 * dialog button that will not call action on release if {@link c.a.a.g.a.b.E#ga} is {@code true}
 */
public class ActionDialogButton extends E {

    public ActionDialogButton(String text, E.a_2 style, Runnable action) {
        super(text, style);
        // Each button gets its own listener holding its action.
        a(new GuardedActionListener(this, action));
    }
}
