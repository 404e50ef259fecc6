package com.rennorio.drvirus.board.dialog;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.rennorio.drvirus.utils.Assets;
import com.badlogic.gdx.utils.Align;

/**
 * limited purpose dialog that just displays that resuming a game from a save file has failed
 */
public class ResumeFailedDialog extends Group {

    public ResumeFailedDialog(Label.LabelStyle style) {
        Image background = new Image(Assets.dialogFrame);
        background.setSize(229f, 144f);

        Label resumeFailedLabel = new Label(Assets.bundle.get("resume.failed"), style);
        // The label bounds match the 229 by 144 frame, so alignment is measured within the frame.
        resumeFailedLabel.setBounds(0f, 0f, 229f, 144f);
        resumeFailedLabel.setAlignment(Align.center);

        addActor(background);
        addActor(resumeFailedLabel);

        setVisible(false);
    }
}
