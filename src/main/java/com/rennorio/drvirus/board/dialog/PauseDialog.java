/*
 * Pause overlay built on DialogBase: a near-opaque black backdrop that swallows touches, and a
 * single column with a title, a continue button and a quit button. The base constructor calls
 * buildBackground, buildContent and buildButtons before the screen field is assigned, so the
 * button actions reach the screen through this dialog only when they are clicked. Like every
 * DialogBase, it starts hidden.
 */
package com.rennorio.drvirus.board.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.screen.GameScreen;
import com.rennorio.drvirus.utils.Assets;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * pause dialog that opens when the pause button is pressed
 */
public class PauseDialog extends DialogBase {

    /**
     * Package-private so the quit and resume actions can reach the screen through their owner.
     */
    GameScreen screen;

    public PauseDialog(GameScreen screen, Stage stage) {
        // The super constructor builds the buttons before screen is assigned. The actions read
        // owner.screen only when clicked, so they get the assigned value.
        super(Anchor.BOTTOM, stage);

        this.screen = screen;
    }

    /**
     * Left empty, so contentTable gets no children and only the background and the button table
     * show anything.
     */
    @Override
    public void buildContent() {
    }

    /**
     * Replaces the base shadow tint with black at 90% alpha and attaches this package's own
     * touch-absorbing listener instead of the widget one.
     */
    @Override
    protected void buildBackground() {
        background.setDrawable(new TextureRegionDrawable(Assets.rectTint).tint(new Color(0f, 0f, 0f, 0.9f)));
        background.addListener(new TouchAbsorber(this));
    }

    @Override
    public void buildButtons() {
        Label.LabelStyle style = new Label.LabelStyle(Assets.largeFont, Color.WHITE);

        TextButton.TextButtonStyle resumeStyle = new TextButton.TextButtonStyle();
        resumeStyle.font = Assets.largeFont;
        resumeStyle.fontColor = Color.BLACK;
        resumeStyle.up = new NinePatchDrawable(Assets.buttonUp);
        resumeStyle.down = new NinePatchDrawable(Assets.buttonDown);

        TextButton.TextButtonStyle quitStyle = new TextButton.TextButtonStyle();
        quitStyle.font = Assets.largeFont;
        quitStyle.fontColor = Color.WHITE;
        quitStyle.up = new NinePatchDrawable(Assets.buttonUp).tint(Color.valueOf("f54254"));
        quitStyle.down = new NinePatchDrawable(Assets.buttonDown).tint(Color.valueOf("f54254"));

        Group titleGroup = new Group();

        Label titleLabel = new Label(Assets.bundle.get("game.paused"), style);
        titleLabel.setAlignment(Align.center);
        titleLabel.setSize(200f, 40f);
        Image line = new Image(Assets.labelBorder);
        // The label has not been positioned yet, so this puts the border at x = -17, y = 0, 233
        // wide and 40 high. It overhangs the 200-wide label by 17 on the left and 16 on the right,
        // and because it is added second it draws over the label.
        line.setBounds(titleLabel.getX() - 17, titleLabel.getY(), 233f, titleLabel.getHeight());

        titleGroup.addActor(titleLabel);
        titleGroup.addActor(line);

        ActionDialogButton resumeButton = new ActionDialogButton(Assets.bundle.get("btn.continue"), resumeStyle, new ResumeAction(this));
        ActionDialogButton quitButton = new ActionDialogButton(Assets.bundle.get("btn.quit"), quitStyle, new QuitAction(this));

        // One 200-wide column: the title, a 20-high empty spacer row, continue, another spacer,
        // then quit.
        buttonTable.add(titleGroup).width(200f);
        buttonTable.row().height(20f);
        buttonTable.add();
        buttonTable.row();
        buttonTable.add(resumeButton).width(200f);
        buttonTable.row().height(20f);
        buttonTable.add();
        buttonTable.row();
        buttonTable.add(quitButton).width(200f);
    }
}
