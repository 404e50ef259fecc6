/*
 * Centred dialog with a message and no and yes buttons. It fills the two DialogBase hooks:
 * buildContent puts a 440 by 200 frame image into contentTable, and buildButtons lays the message
 * and the buttons out in buttonTable over the same area. Both buttons set challenge mode and open
 * OptionsScreen through the game field; they differ only in the isPaused value they leave in
 * GameConfig.
 */
package com.rennorio.drvirus.menu;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class ResumeDialog extends DialogBase {
    /**
     * width and height size both the frame cell and buttonTable, so the buttons sit over the
     * frame.
     */
    private final int width = 440;
    private final int height = 200;
    /**
     * Package-private so ChallengeYesAction and ChallengeNoAction can call setScreen on it.
     */
    DrVirusGame game;

    public ResumeDialog( DrVirusGame game, Stage stage ) {
        super( Anchor.CENTER, stage );this.game = game;
    }

    @Override
    public void buildContent() {
        Image buttonBack = new Image( Assets.dialogFrame );
        Cell buttonCell = contentTable.add(buttonBack);
        buttonCell.width( width );
        buttonCell.height( height );
    }

    @Override
    public void buildButtons() {
        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.largeFont, Color.BLACK);
        TextButton.TextButtonStyle yesButtonStyle = new TextButton.TextButtonStyle();
        yesButtonStyle.font = Assets.largeFont;
        yesButtonStyle.fontColor = Color.BLACK;
        yesButtonStyle.up = new NinePatchDrawable( Assets.buttonUp ).tint( Color.valueOf( "34eb3a" ) );
        yesButtonStyle.down = new NinePatchDrawable( Assets.buttonDown ).tint( Color.valueOf( "34eb3a" ) );

        TextButton.TextButtonStyle noButtonStyle = new TextButton.TextButtonStyle();
        noButtonStyle.font = Assets.largeFont;
        noButtonStyle.fontColor = Color.BLACK;
        // The no button keeps the untinted nine-patches, while yes is tinted with 34eb3a.
        noButtonStyle.up = new NinePatchDrawable( Assets.buttonUp );
        noButtonStyle.down = new NinePatchDrawable( Assets.buttonDown );
        Label label = new Label( Assets.bundle.get( "resume.dialog" ), labelStyle );
        label.setAlignment( Align.center );
        ActionDialogButton yesButton = new ActionDialogButton( Assets.bundle.get("btn.yes"), yesButtonStyle, new ChallengeYesAction(this) );
        ActionDialogButton noButton = new ActionDialogButton( Assets.bundle.get("btn.no"), noButtonStyle, new ChallengeNoAction(this) );

        buttonTable.setBounds(0, 0, width, height);
        // The label spans both button columns, and the empty 30-high row below it separates it
        // from the buttons.
        buttonTable.add( label ).colspan( 2 );
        buttonTable.row();
        buttonTable.add().height( 30 );
        buttonTable.row();
        // No is added before yes, so it takes the left column.
        buttonTable.add( noButton ).width( 160 );
        buttonTable.add( yesButton ).width( 160 );
    }
}
