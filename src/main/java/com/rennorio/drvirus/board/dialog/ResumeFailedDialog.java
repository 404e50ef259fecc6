package com.rennorio.drvirus.board.dialog;

import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.e;

import com.rennorio.drvirus.utils.Assets;

/**
 * limited purpose dialog that just displays that resuming a game from a save file has failed
 */
public class ResumeFailedDialog extends e {

    public ResumeFailedDialog(j.a_2 style) {
        g background = new g(Assets.dialogFrame);
        background.c(229f, 144f);

        j resumeFailedLabel = new j(Assets.bundle.a("resume.failed"), style);
        // The label bounds match the 229 by 144 frame, so alignment is measured within the frame.
        resumeFailedLabel.b(0f, 0f, 229f, 144f);
        resumeFailedLabel.a(1);

        b(background);
        b(resumeFailedLabel);

        b(false);
    }
}
