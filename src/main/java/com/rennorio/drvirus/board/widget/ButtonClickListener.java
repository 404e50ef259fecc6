/*
 * Input listener for ActionButton: it plays the click sound at the configured volume on press. On
 * release it runs the owner's clickAction, or falls back to handleClick when none is set.
 */
package com.rennorio.drvirus.board.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;

class ButtonClickListener extends InputListener {
    final ActionButton owner;

    ButtonClickListener(ActionButton owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        Assets.buttonClickSound.play(GameConfig.soundVolume);
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (owner.clickAction != null) {
            owner.clickAction.run();
        } else {
            owner.handleClick();
        }
    }
}
