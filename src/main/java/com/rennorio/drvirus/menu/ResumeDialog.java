package com.rennorio.drvirus.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;

/**
 * Both answers enter CHALLENGE mode on OptionsScreen and differ only in the GameConfig.isPaused
 * value they set.
 */
public class ResumeDialog extends DialogBase {
    private final int width = 440;
    private final int height = 200;
    DrVirusGame game;

    public ResumeDialog( DrVirusGame game, com.badlogic.gdx.scenes.scene2d.Stage stage ) {
        // game is set after super(); it is read only when an action runs.
        super( Anchor.CENTER, stage );this.game = game;
    }

    @Override
    public void buildContent() {
        com.badlogic.gdx.scenes.scene2d.ui.Image buttonBack = new com.badlogic.gdx.scenes.scene2d.ui.Image( Assets.dialogFrame );
        com.badlogic.gdx.scenes.scene2d.ui.Cell buttonCell = contentTable.add(buttonBack);
        buttonCell.width( width );
        buttonCell.height( height );
    }

    @Override
    public void buildButtons() {
        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(Assets.largeFont, com.badlogic.gdx.graphics.Color.BLACK);
        TextButton.TextButtonStyle yesButtonStyle = new TextButton.TextButtonStyle();
        yesButtonStyle.font = Assets.largeFont;
        yesButtonStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;
        yesButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable( Assets.buttonUp ).tint( com.badlogic.gdx.graphics.Color.valueOf( "34eb3a" ) );
        yesButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable( Assets.buttonDown ).tint( com.badlogic.gdx.graphics.Color.valueOf( "34eb3a" ) );

        TextButton.TextButtonStyle noButtonStyle = new TextButton.TextButtonStyle();
        noButtonStyle.font = Assets.largeFont;
        noButtonStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;
        noButtonStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable( Assets.buttonUp );
        noButtonStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable( Assets.buttonDown );
        com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label( Assets.bundle.get( "resume.dialog" ), labelStyle );
        label.setAlignment( 1 );
        ActionDialogButton yesButton = new ActionDialogButton( Assets.bundle.get("btn.yes"), yesButtonStyle, new ChallengeYesAction(this) );
        ActionDialogButton noButton = new ActionDialogButton( Assets.bundle.get("btn.no"), noButtonStyle, new ChallengeNoAction(this) );

        buttonTable.setBounds(0, 0, width, height);
        buttonTable.add( label ).colspan( 2 );
        buttonTable.row();
        buttonTable.add().height( 30 );
        buttonTable.row();
        buttonTable.add( noButton ).width( 160 );
        buttonTable.add( yesButton ).width( 160 );
    }
}
