/*
 * Builds a hidden 229 by 144 group: a frame image with the localized game-over text centred over
 * it.
 */
package com.rennorio.drvirus.board.dialog;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.rennorio.drvirus.utils.Assets;
import com.badlogic.gdx.utils.Align;

/**
 * limited purpose dialog that just shows a game over message
 */
public class GameOverDialog extends Group {

    public GameOverDialog(Label.LabelStyle style) {
        Image background = new Image(Assets.dialogFrame);
        background.setSize(229f, 144f);

        Label gameOverLabel = new Label(Assets.bundle.get("game.over"), style);
        // Giving the label the frame's full bounds makes the centre alignment put the text in the
        // middle of the frame.
        gameOverLabel.setBounds(0f, 0f, 229f, 144f);
        gameOverLabel.setAlignment(Align.center);

        addActor(background);
        addActor(gameOverLabel);

        setVisible(false);
    }
}
