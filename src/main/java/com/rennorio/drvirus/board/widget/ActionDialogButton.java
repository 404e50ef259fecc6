package com.rennorio.drvirus.board.widget;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * dialog button that will not call action on release if {@link com.badlogic.gdx.scenes.scene2d.ui.TextButton#isDisabled} is {@code true}
 */
public class ActionDialogButton extends TextButton {

    public ActionDialogButton(String text, TextButton.TextButtonStyle style, Runnable action) {
        super(text, style);
        // Each button gets its own listener holding its action.
        addListener(new GuardedActionListener(this, action));
    }
}
