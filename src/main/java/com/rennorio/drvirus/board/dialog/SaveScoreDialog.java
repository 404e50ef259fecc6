/*
 * Bottom-anchored dialog for entering a name after a score earns a place in the high-score table.
 * buildContent puts a 390 by 250 frame in contentTable, and buildButtons lays a title, a name
 * field prefilled with GameConfig.playerName and a save button over it in buttonTable. showDialog
 * resets the saved flag, shows the dialog and focuses the field. SaveScoreAction then reads game,
 * stage, nameField and saved through this instance.
 */
package com.rennorio.drvirus.board.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * dialog that opens after the player has just been placed in the highscore table
 */
public class SaveScoreDialog extends DialogBase {

    DrVirusGame game;
    Stage stage;
    TextField nameField;
    /**
     * False after showDialog and set true by the first save press, which blocks repeated saves.
     */
    boolean saved;
    /**
     * Constant-initialized finals are compiled as literal values, so buildContent and buildButtons
     * see 390 and 250 even though they run from the super constructor before instance fields are
     * assigned.
     */
    private final int dialogWidth = 390;
    private final int dialogHeight = 250;

    public SaveScoreDialog(DrVirusGame game, Stage stage) {
        super(Anchor.BOTTOM, stage);
        // game and stage are still null while the super constructor runs buildContent and
        // buildButtons. SaveScoreAction reads them only when clicked.
        this.game = game;
        this.stage = stage;
    }

    @Override
    public void buildContent() {
        Image background = new Image(Assets.dialogFrame);
        Cell cell = contentTable.add(background);
        cell.width(dialogWidth);
        cell.height(dialogHeight);
    }

    /**
     * The stage parameter shadows the field, so focus goes to whichever stage is passed in.
     */
    public void showDialog(Stage stage) {
        saved = false;
        setVisible(true);
        stage.setKeyboardFocus(nameField);
    }

    @Override
    public void buildButtons() {
        Label.LabelStyle style = new Label.LabelStyle(Assets.largeFont, Color.BLACK);
        TextButton.TextButtonStyle saveScoreStyle = new TextButton.TextButtonStyle();
        saveScoreStyle.font = Assets.largeFont;
        saveScoreStyle.fontColor = Color.BLACK;
        saveScoreStyle.up = new NinePatchDrawable(Assets.buttonUp).tint(Color.valueOf("34eb3a"));
        saveScoreStyle.down = new NinePatchDrawable(Assets.buttonDown).tint(Color.valueOf("34eb3a"));
        TextField.TextFieldStyle tfStyle = new TextField.TextFieldStyle();
        tfStyle.font = Assets.largeFont;
        tfStyle.fontColor = Color.DARK_GRAY;
        tfStyle.background = new NinePatchDrawable(Assets.textBox);
        tfStyle.cursor = new TextureRegionDrawable(Assets.cursor);

        // Narrows the left inset that the field's background reserves to 2 pixels.
        tfStyle.background.setLeftWidth(2f);

        Label titleLabel = new Label(Assets.bundle.get("save.score.dialog"), style);
        titleLabel.setAlignment(Align.center);
        nameField = new TextField(GameConfig.playerName, tfStyle);
        // Caps typed input at 12 characters.
        nameField.setMaxLength(12);
        nameField.setAlignment(Align.center);

        ActionDialogButton saveButton = new ActionDialogButton(Assets.bundle.get("btn.save"), saveScoreStyle, new SaveScoreAction(this));

        buttonTable.setBounds(0f, 0f, dialogWidth, dialogHeight);
        // build table
        buttonTable.row().height(80f);
        buttonTable.add(titleLabel);
        buttonTable.row().height(40f);
        buttonTable.add(nameField).width(dialogWidth - 90f);
        buttonTable.row().height(20f);
        buttonTable.add();
        buttonTable.row().height(60f);
        buttonTable.add(saveButton).width(160f);
        buttonTable.row().height(20f);
        buttonTable.add();
    }

}
