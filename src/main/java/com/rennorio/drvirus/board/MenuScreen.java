/*
 * Swaps the frames shown on one actor: frame 0 at rest, frame 3 when hurt, and an attack that
 * shows frame 1 and then frame 2, each after 0.1 seconds.
 */
package com.rennorio.drvirus.board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rennorio.drvirus.board.widget.TextureActor;
import com.rennorio.drvirus.utils.Assets;

/**
 * The doctor beside the bottle, who throws each pill: idle, throwing and hurt frames.
 */
public class MenuScreen extends TextureActor {

    public MenuScreen() {
        super(Assets.doctor.get(0));
    }

    public void showIdle() {
        setRegion(Assets.doctor.get(0));
    }

    public void showHurt() {
        setRegion(Assets.doctor.get(3));
    }

    public void playAttackSequence() {
        // Clearing first drops any pending frame change, so a repeated attack restarts its timing.
        clearActions();
        addAction(Actions.sequence(
                Actions.delay(0.1f), Actions.run(new ShowFirstFrame(this)),
                Actions.delay(0.1f), Actions.run(new ShowSecondFrame(this))
        ));
    }

}
