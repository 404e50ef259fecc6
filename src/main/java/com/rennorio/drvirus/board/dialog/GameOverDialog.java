package com.rennorio.drvirus.board.dialog;

import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.e;

import com.rennorio.drvirus.utils.Assets;

/**
 * limited purpose dialog that just shows a game over message
 */
public class GameOverDialog extends e {

    public GameOverDialog(j.a_2 style) {
        g background = new g(Assets.dialogFrame);
        background.c(229f, 144f);

        j gameOverLabel = new j(Assets.bundle.a("game.over"), style);
        // The label bounds match the 229 by 144 frame, so its alignment is measured within the
        // frame.
        gameOverLabel.b(0f, 0f, 229f, 144f);
        gameOverLabel.a(1);

        b(background);
        b(gameOverLabel);

        b(false);
    }
}
