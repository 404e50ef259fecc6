/*
 * Builds a hidden 229 by 226 panel: a frame with four labels. The first and third are left-aligned
 * and the second and fourth right-aligned, so each pair reads across two lines.
 */
package com.rennorio.drvirus.board.dialog;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.rennorio.drvirus.utils.Assets;
import com.badlogic.gdx.utils.Align;

/**
 * limited purpose dialog that just shows some info as to what happens next when a stage has been cleared
 */
public class StageClearDialog extends Group {

    public StageClearDialog(Label.LabelStyle style) {
        Image background = new Image(Assets.dialogFrame);
        background.setSize(229f, 226f);

        Actor stageLabel = new Label(Assets.bundle.get("label.stage"), style);
        Label clearLabel = new Label(Assets.bundle.get("label.clear"), style);
        clearLabel.setAlignment(Align.right);
        Actor tryLabel = new Label(Assets.bundle.get("label.try"), style);
        Label nextLabel = new Label(Assets.bundle.get("label.next"), style);
        nextLabel.setAlignment(Align.right);

        // Each label is 179 wide at x = 25, leaving 25 on both sides of the 229-wide frame. The
        // pairs stack with no gap (161 to 121, and 65 to 25), 16 separates the two pairs, and the
        // top and bottom margins are both 25.
        stageLabel.setBounds(25f, 161f, 179f, 40f);
        clearLabel.setBounds(25f, 121f, 179f, 40f);
        tryLabel.setBounds(25f, 65f, 179f, 40f);
        nextLabel.setBounds(25f, 25f, 179f, 40f);

        addActor(background);
        addActor(stageLabel);
        addActor(clearLabel);
        addActor(tryLabel);
        addActor(nextLabel);

        setVisible(false);
    }
}
