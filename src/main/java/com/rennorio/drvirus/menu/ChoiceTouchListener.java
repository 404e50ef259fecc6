package com.rennorio.drvirus.menu;

import com.rennorio.drvirus.common.ImageActions;

class ChoiceTouchListener extends c.a.a.g.a.c.c_2 {
    final ChoiceOverlay owner;
    final int index;
    ChoiceTouchListener(ChoiceOverlay choiceOverlay, int index) {
        super();
        this.owner = choiceOverlay;
        this.index = index;
    }

    @Override
    public void b(c.a.a.g.a.f event, float x, float y) {
        // Reports the choice and then hides the overlay; ChoiceWidget hides without reporting.
        ImageActions.handleClick( index );
        owner.hide();
    }
}
