package com.rennorio.drvirus.board.dialog;

import c.a.a.d.b_2;
import c.a.a.g.a.b.E;
import c.a.a.g.a.b.G;
import c.a.a.g.a.b.e;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.c.m;
import c.a.a.g.a.i;

import com.rennorio.drvirus.DrVirusGame;
import com.rennorio.drvirus.board.widget.ActionDialogButton;
import com.rennorio.drvirus.board.widget.DialogBase;
import com.rennorio.drvirus.model.Anchor;
import com.rennorio.drvirus.utils.Assets;
import com.rennorio.drvirus.utils.GameConfig;

/**
 * dialog that opens after the player has just been placed in the highscore table
 */
public class SaveScoreDialog extends DialogBase {

    DrVirusGame game;
    i screen;
    G nameField;
    boolean saved;
    private final int dialogWidth = 390;
    private final int dialogHeight = 250;

    public SaveScoreDialog(DrVirusGame game, i stage) {
        super(Anchor.BOTTOM, stage);
        // game and screen are still null while the super constructor runs buildContent and
        // buildButtons. SaveScoreAction reads them only when clicked.
        this.game = game;
        screen = stage;
    }

    @Override
    public void buildContent() {
        g background = new g(Assets.dialogFrame);
        e cell = contentTable.c(background);
        cell.c((float) dialogWidth);
        cell.a((float) dialogHeight);
    }

    public void showDialog(i stage) {
        // Reset on each showing so one save is allowed per showing.
        saved = false;
        b(true);
        stage.c(nameField);
    }

    @Override
    public void buildButtons() {
        j.a_2 style = new j.a_2(Assets.font, b_2.e);
        E.a_2 saveScoreStyle = new E.a_2();
        saveScoreStyle.o = Assets.font;
        saveScoreStyle.p = b_2.e;
        saveScoreStyle.a = new c.a.a.g.a.c.j(Assets.buttonUp).a(b_2.a("34eb3a"));
        saveScoreStyle.b = new c.a.a.g.a.c.j(Assets.buttonDown).a(b_2.a("34eb3a"));
        G.g tfStyle = new G.g();
        tfStyle.a = Assets.font;
        tfStyle.b = b_2.d;
        tfStyle.e = new c.a.a.g.a.c.j(Assets.textBox);
        tfStyle.h = new m(Assets.cursor);

        tfStyle.e.a(2f);

        j titleLabel = new j(Assets.bundle.a("save.score.dialog"), style);
        titleLabel.a(1);
        // The field is created here, during construction, so showDialog can use it afterwards.
        nameField = new G(GameConfig.playerName, tfStyle);
        nameField.b(12);
        nameField.a(1);

        ActionDialogButton saveButton = new ActionDialogButton(Assets.bundle.a("btn.save"), saveScoreStyle, new SaveScoreAction(this));

        // Same 390 by 250 area as the frame cell in buildContent, so the controls sit over the
        // frame.
        buttonTable.b(0f, 0f, dialogWidth, dialogHeight);
        // build table
        buttonTable.ea().a(80f);
        buttonTable.c(titleLabel);
        buttonTable.ea().a(40f);
        // 390 - 90 = 300 for the name field.
        buttonTable.c(nameField).c(dialogWidth - 90f);
        buttonTable.ea().a(20f);
        buttonTable.Z();
        buttonTable.ea().a(60f);
        buttonTable.c(saveButton).c(160f);
        buttonTable.ea().a(20f);
        buttonTable.Z();
    }

}
